package com.fast.vpn.common.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.bribeza.base.auth.AuthSession;

public class AnalyticsLogger {

    public static void logEvent(Context context, String event, Bundle params) {
        // Drops the event when AuthSession reports analytics disabled; otherwise it goes to
        // Firebase Analytics.
        if (AuthSession.INSTANCE.isAnalyticsDisabled()) {
            return;
        }
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        mFirebaseAnalytics.logEvent(event, params);
    }
}
