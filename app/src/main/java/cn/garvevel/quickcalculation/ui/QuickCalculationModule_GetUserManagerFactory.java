/*
 * Factory enum returning AppModule's single UserRepository; the first get also builds the API and
 * file services it needs, and null triggers a NullPointerException.
 */
package cn.garvevel.quickcalculation.ui;

import cn.garvevel.quickcalculation.data.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public  enum  QuickCalculationModule_GetUserManagerFactory implements Factory<UserRepository> {
	 INSTANCE;

	    public static Factory<UserRepository> create(){
	        return INSTANCE;
	    }

	    @Override
	    public UserRepository get() {
	        return Preconditions.checkNotNull (AppModule.provideUserManager(),"Cannot return null from a non-@Nullable @Provides method");
	    }
}
