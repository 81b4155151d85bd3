/*
 * Logs one step of the welcome funnel, passing the caller's action string as
 * ud_welcome_user_action in a ud_welcome_funnel event.
 */
package com.fast.vpn.common.analytics.events;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.fast.vpn.common.analytics.AnalyticsLogger;

public class WelcomeEvents {

    /**
     * 欢迎页加入的打点
     */
    public static void logWelcomeAction(@NonNull Context context, String action) {
        Bundle bundle = new Bundle();
        bundle.putString("ud_welcome_user_action", action);
        AnalyticsLogger.logEvent(context, "ud_welcome_funnel", bundle);
    }
}
