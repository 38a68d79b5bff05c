/*
 * Thin wrappers that read and write strings and ints in the private "config" preferences file. Any
 * Context works because the file belongs to the whole app. Writes use apply(), which updates the
 * in-memory copy at once and writes to disk in the background, so a read right after a save sees
 * the new value.
 */
package com.tencent.RxRetrofitHttp.shardpreferences;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's stored values (token, city, user, isReal) in one preferences file. */
public class SharedPreferencesUtils {
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static void saveString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void saveInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }
}
