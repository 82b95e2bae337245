/*
 * Returns a Retrofit builder for the base URL and client that parses bodies with Gson. Calls
 * become Observables that subscribe on the RxJava io scheduler, and the caller still calls build.
 */
package cn.garvevel.quickcalculation.network;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitFactory {
    public static Retrofit.Builder createRetrofit(String baseUrl, OkHttpClient client) {
        return new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).client(client).addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(rx.schedulers.Schedulers.io()));
    }
}
