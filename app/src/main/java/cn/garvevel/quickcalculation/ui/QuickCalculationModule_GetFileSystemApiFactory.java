/*
 * Singleton factory handing out AppModule's cached file upload service, creating it on the first
 * get; checkNotNull turns a null result into a NullPointerException with the message shown.
 */
package cn.garvevel.quickcalculation.ui;

import cn.garvevel.quickcalculation.network.FileUploadService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public enum QuickCalculationModule_GetFileSystemApiFactory implements Factory<FileUploadService>{
	 INSTANCE;

	    public static Factory<FileUploadService> create(){
	        return INSTANCE;
	    }

	    @Override
	    public FileUploadService get() {
	        return Preconditions.checkNotNull (AppModule.provideFileSystemApi(),"Cannot return null from a non-@Nullable @Provides method");
	    }
}
