/*
 * Single-instance Factory over AppModule.providePicasso: the first get builds Picasso, later calls
 * return the cached one, and null is rejected.
 */
package cn.garvevel.quickcalculation.ui;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public  enum  QuickCalculationModule_GetPicassoFactory implements Factory<Picasso> {
	 INSTANCE;

	    public static Factory<Picasso> create(){
	        return INSTANCE;
	    }

	    @Override
	    public Picasso get() {
	        return Preconditions.checkNotNull (AppModule.providePicasso(),"Cannot return null from a non-@Nullable @Provides method");
	    }
}
