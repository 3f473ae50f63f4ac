package com.zz.icebag.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Strings kept in the one preferences file "icebag" (token, userId, tel).
 */
public class SharedPreferencesUtils {

    private static final String FILE_NAME = "icebag";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return getSp(context).getString(key, defValue);
    }

    /**
     * Saves the value under the key; a null value removes the key.
     */
    public static void saveString(Context context, String key, String value) {
        SharedPreferences.Editor editor = getSp(context).edit();
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value);
        }
        editor.apply();
    }
}
