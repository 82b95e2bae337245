/*
 * Static helpers that save, load and delete one object per class in a private SharedPreferences
 * file named after this class, using Gson for the JSON.
 */
package cn.garvevel.quickcalculation.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

// Keeps objects as JSON, keyed by the name of their class.
public class PreferenceStore {
    private static final String TAG = PreferenceStore.class.getName();

    public static <T> T get(Context context, Class<T> clz) {
        SharedPreferences preferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // A missing key yields null, and Gson's fromJson returns null for a null string, so get
        // returns null when nothing was saved.
        String json = preferences.getString(clz.getName(), null);
        return new Gson().fromJson(json, clz);
    }

    public static void save(Context context, Object t) {
        SharedPreferences.Editor editor = context.getSharedPreferences(TAG, Context.MODE_PRIVATE).edit();
        String json = new Gson().toJson(t);
        // The key is the runtime class, so a saved subclass instance is not found by get with its
        // parent class.
        editor.putString(t.getClass().getName(), json);
        editor.apply();
    }

    public static <T> void remove(Context context, Class<T> clz) {
        SharedPreferences.Editor editor = context.getSharedPreferences(TAG, Context.MODE_PRIVATE).edit();
        editor.remove(clz.getName());
        editor.apply();
    }
}
