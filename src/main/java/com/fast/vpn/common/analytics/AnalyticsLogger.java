package com.fast.vpn.common.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.bribeza.base.auth.AuthState;

public class AnalyticsLogger {

    public static void logEvent(Context context, String event, Bundle params) {
        // Drops the event when AuthState reports analytics disabled; otherwise it goes to
        // Firebase Analytics.
        if (AuthState.isAnalyticsDisabled()) {
            return;
        }
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        mFirebaseAnalytics.logEvent(event, params);
    }
}
