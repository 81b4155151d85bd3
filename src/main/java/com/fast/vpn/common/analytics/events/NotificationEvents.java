/*
 * Logs notification clicks as ud_notification_click, sending 0 for the primary action and 1 for
 * the secondary action.
 */
package com.fast.vpn.common.analytics.events;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.fast.vpn.common.analytics.AnalyticsLogger;

public class NotificationEvents {

    /**
     * A shared helper, so the two public methods differ only in the action code they place under
     * ud_notification_action.
     */
    private static void sendNotificationAction(@NonNull Context context, int action) {
        Bundle bundle = new Bundle();
        bundle.putInt("ud_notification_action", action);
        AnalyticsLogger.logEvent(context, "ud_notification_click", bundle);
    }

    public static void reportPrimaryAction(@NonNull Context context) {
        sendNotificationAction(context, 0);
    }

    public static void reportSecondaryAction(@NonNull Context context) {
        sendNotificationAction(context, 1);
    }
}
