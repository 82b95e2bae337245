/*
 * Factory enum exposing AppModule's lazily created AccountManager; the first get also creates the
 * API service it depends on, and a null result throws.
 */
package cn.garvevel.quickcalculation.ui;

import com.getui.demo.AccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public  enum  QuickCalculationModule_GetPushUtilFactory implements Factory<AccountManager> {
	 INSTANCE;

	    public static Factory<AccountManager> create(){
	        return INSTANCE;
	    }

	    @Override
	    public AccountManager get() {
	        return Preconditions.checkNotNull (AppModule.providePushUtil(),"Cannot return null from a non-@Nullable @Provides method");
	    }
}
