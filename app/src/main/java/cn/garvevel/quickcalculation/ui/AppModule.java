/*
 * Supplies the app's shared objects from static fields: a Context stored once by
 * QuickCalculationApplication, an OkHttpClient fetched from OkHttpClientFactory on every call, and
 * lazily built singletons for Picasso, two Retrofit services, the user repository and the account
 * manager. Each singleton is built on first request under the class lock and reused afterwards.
 * Several build on each other, so setContext must run before any provider that reads the context.
 */
package cn.garvevel.quickcalculation.ui;

import android.content.Context;

import cn.garvevel.quickcalculation.network.ApiService;
import cn.garvevel.quickcalculation.network.FileUploadService;
import cn.garvevel.quickcalculation.network.OkHttpClientFactory;
import cn.garvevel.quickcalculation.network.PicassoFactory;
import cn.garvevel.quickcalculation.network.RetrofitFactory;
import cn.garvevel.quickcalculation.data.repository.UserRepository;

import com.getui.demo.AccountManager;
import com.squareup.picasso.Picasso;

import dagger.Provides;

import okhttp3.OkHttpClient;

public class AppModule {


    /**
     * Null until setContext runs; providers called before then pass null into what they build.
     */
    private static Context context;
    private static Picasso picasso;
    private static ApiService quickCalculationApi;
    private static UserRepository userManager;
    static FileUploadService fileSystemApi;
    private static AccountManager pushUtil;

    @Provides
    public static Context provideContext() {
        return context;
    }

    public static void setContext(Context context) {
        AppModule.context = context;
    }

    @Provides
    public static OkHttpClient provideOkHttpClient() {
        return OkHttpClientFactory.getClient();
    }

    @Provides
    public static synchronized Picasso providePicasso() {
        if (picasso == null) {
            // Built once, using the client from provideOkHttpClient.
            picasso = PicassoFactory.createPicasso(provideContext(), provideOkHttpClient()).build();
        }
        return picasso;
    }

    @Provides
    public static synchronized ApiService provideQuickCalculationApi() {
        if (quickCalculationApi == null) {
            quickCalculationApi =
                    RetrofitFactory.createRetrofit("https://server.example:7777/klss/", provideOkHttpClient()).build().create
                            (ApiService.class);
        }
        return quickCalculationApi;
    }

    @Provides
    public static synchronized UserRepository provideUserManager() {
        if (userManager == null) {
            // Calling the other providers from inside this synchronized method cannot deadlock on
            // itself: all static synchronized methods here share the class lock, and Java monitors
            // are reentrant.
            userManager = new UserRepository(provideContext(), provideQuickCalculationApi(), provideFileSystemApi());
        }
        return userManager;
    }

    @Provides
    public static synchronized FileUploadService provideFileSystemApi() {
        if (fileSystemApi == null) {
            fileSystemApi =
                    RetrofitFactory.createRetrofit(
                            "https://server.example:7777/file-system/",
                            provideOkHttpClient())
                            .build().create(FileUploadService.class);
        }
        return fileSystemApi;
    }

    @Provides
    public static synchronized AccountManager providePushUtil() {
        if (pushUtil == null) {
            pushUtil = new AccountManager(provideQuickCalculationApi(), provideContext());
        }
        return pushUtil;
    }
}
