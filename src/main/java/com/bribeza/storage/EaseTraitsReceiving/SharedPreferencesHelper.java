/*
 * Stores and reads string values in private SharedPreferences files chosen from the key's own
 * text, so related keys share one file. put writes String.valueOf(value) with a synchronous commit
 * and returns false on any Throwable. get casts the stored string to T without checking.
 */
package com.bribeza.storage.EaseTraitsReceiving;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class SharedPreferencesHelper {

    public static <T> T get(Context context, String key) {
        return (T) prefs(context, key).getString(key, null);
    }

    private static SharedPreferences.Editor editor(Context context, String key) {
        return prefs(context, key).edit();
    }

    public static <T> boolean put(Context context, String key, T value) {
        try {
            return editor(context, key).putString(key, String.valueOf(value)).commit();
        } catch (Throwable t) {
            t.printStackTrace();
            return false;
        }
    }

    private static SharedPreferences prefs(Context context, String key) {
        if (context == null) {
            return null;
        }
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        // For example, "sp_user_id" splits into ["sp","user","id"], giving "base_storage_user",
        // while "sp" alone falls back to "base_storage_common".
        String[] split = key.split("_");
        String name;
        // the segment after the first '_' selects the preferences file
        if (split.length > 1) {
            name = "base_storage_" + split[1];
        } else {
            name = "base_storage_common";
        }
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
