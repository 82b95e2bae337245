/*
 * Enum-singleton Factory that delegates to AppModule.provideOkHttpClient on every get, returning
 * whatever client OkHttpClientFactory hands out and rejecting null.
 */
package cn.garvevel.quickcalculation.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public  enum  QuickCalculationModule_GetOkHttpClientFactory implements Factory<OkHttpClient> {
	 INSTANCE;

	    public static Factory<OkHttpClient> create () {
	        return INSTANCE;
	    }

	    @Override
	    public OkHttpClient get() {
	        return Preconditions.checkNotNull (AppModule.provideOkHttpClient(),"Cannot return null from a non-@Nullable @Provides method");
	    }
}
