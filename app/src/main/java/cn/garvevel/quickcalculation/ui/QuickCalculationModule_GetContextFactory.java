/*
 * Adapts AppModule.provideContext to Dagger's Factory as a single enum instance, throwing
 * NullPointerException when the context has not been set yet.
 */
package cn.garvevel.quickcalculation.ui;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public enum QuickCalculationModule_GetContextFactory implements Factory<Context>{
	 INSTANCE;

	 public static Factory<Context> create(){
		 return INSTANCE;
     }

	@Override
	public Context get() {
		 return Preconditions.checkNotNull (AppModule.provideContext(),"Cannot return null from a non-@Nullable @Provides method");
	}

}
