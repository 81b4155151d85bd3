// Stand-in for the AppsFlyer SDK (not served): no network; in-app events and the additional data are
// kept in memory, where a test can read them. The device's AppsFlyer id is made once and kept.
package com.appsflyer;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AppsFlyerLib {
    private static final AppsFlyerLib instance = new AppsFlyerLib();
    /** Logged in-app events, oldest first: name and a copy of the values. */
    public final List<Pair<String, Map<String, Object>>> events = Collections.synchronizedList(new ArrayList<>());
    public final Map<String, Object> additionalData = Collections.synchronizedMap(new HashMap<>());

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public void setDebugLog(boolean debugLog) {
        // The stand-in writes no log.
    }

    /** The stand-in has no attribution server, so the listener never hears of a conversion. */
    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        return this;
    }

    public void start(Context context) {
        // Nothing to send: events stay in memory.
    }

    public synchronized String getAppsFlyerUID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("appsflyer-data", Context.MODE_PRIVATE);
        String uid = prefs.getString("uid", null);
        if (uid == null) {
            uid = System.currentTimeMillis() + "-" + Math.abs(new SecureRandom().nextLong());
            prefs.edit().putString("uid", uid).apply();
        }
        return uid;
    }

    public void setAdditionalData(Map<String, Object> data) {
        additionalData.putAll(data);
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        events.add(new Pair<>(eventName, eventValues == null ? null : new HashMap<>(eventValues)));
    }
}
