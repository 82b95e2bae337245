/*
 * Returns a Picasso builder whose image downloads go through the given OkHttpClient and its
 * settings; the caller still calls build.
 */
package cn.garvevel.quickcalculation.network;

import android.content.Context;

import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import okhttp3.OkHttpClient;

public class PicassoFactory {
    public static Picasso.Builder createPicasso(Context context, OkHttpClient client) {
        return new Picasso.Builder(context).downloader(new OkHttp3Downloader(client));
    }
}
