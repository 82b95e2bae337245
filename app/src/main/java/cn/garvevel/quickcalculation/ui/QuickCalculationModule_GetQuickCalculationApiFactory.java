/*
 * Enum singleton supplying AppModule's cached Retrofit ApiService through Dagger's Factory,
 * creating it on the first get and throwing NullPointerException if null comes back.
 */
package cn.garvevel.quickcalculation.ui;

import cn.garvevel.quickcalculation.network.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public enum QuickCalculationModule_GetQuickCalculationApiFactory implements Factory<ApiService>{
	 INSTANCE;

	    public static Factory<ApiService> create(){
	        return INSTANCE;
	    }

	    @Override
	    public ApiService get() {
	        return Preconditions.checkNotNull (AppModule.provideQuickCalculationApi(),"Cannot return null from a non-@Nullable @Provides method");
	    }
}
