/*
 * Opens a private SharedPreferences file by name and returns string values, or null for an absent
 * key.
 */
package com.fast.vpn.common.appproxy;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingsStore {

    SharedPreferences prefs;

    public SettingsStore(Context context, String prefsName) {
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return prefs.getString(key, null);
    }
}
