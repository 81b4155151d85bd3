// Stand-in for the AppsFlyer SDK (not served): no network; in-app events and the additional data are
// kept in memory, where a test can read them. The device's AppsFlyer id is made once and kept. With no
// attribution server, start() reports the install as organic (no campaign brought it) to the conversion
// listener on the main looper a second later (its answer would come over the network, after the
// on-device install referrer); only a test's own call (setConversionData, failConversion) makes
// it report a campaign's data or a failure.
package com.appsflyer;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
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
    private AppsFlyerConversionListener conversionListener;
    private Map<String, Object> conversionData;
    private String conversionError;

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public void setDebugLog(boolean debugLog) {
        // The stand-in writes no log.
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        conversionListener = listener;
        return this;
    }

    /** Events stay in memory; the conversion listener hears of this install. */
    public void start(Context context) {
        AppsFlyerConversionListener listener = conversionListener;
        if (listener == null) {
            return;
        }
        Map<String, Object> data = new HashMap<>();
        if (conversionData != null) {
            data.putAll(conversionData);
        } else {
            data.put("af_status", "Organic");
        }
        boolean firstLaunch = !context.getSharedPreferences("appsflyer-data", Context.MODE_PRIVATE).contains("uid");
        data.put("is_first_launch", firstLaunch);
        String error = conversionError;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (error != null) listener.onConversionDataFail(error);
            else listener.onConversionDataSuccess(data);
        }, 1000);
    }

    /** A test's own call: the install came from the campaign these conversion values describe. */
    public void setConversionData(Map<String, Object> data) {
        conversionData = data;
    }

    /** A test's own call: the conversion data can't be had. */
    public void failConversion(String error) {
        conversionError = error;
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
