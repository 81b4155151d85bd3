/*
 * Opens a private SharedPreferences file named by the constructor's key and reads strings from it,
 * returning null when a key is absent.
 */
package com.fast.vpn.common.appproxy;

import android.content.Context;
import android.content.SharedPreferences;

public class ProxyPreferences {
    SharedPreferences preferences;
    public ProxyPreferences(Context context, String key) {
        preferences = context.getSharedPreferences(key, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        String str = preferences.getString(key, null);
        return str;
    }
}
