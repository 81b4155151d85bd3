/*
 * Creation hooks for the app, a sub-process and the main screen; each body is empty, so calling
 * them sends no event.
 */
package com.fast.vpn.common.analytics;

import android.content.Context;

public class LifecycleEvents {

    public static void logAppCreate(Context context) {
    }

    public static void logSubProcessCreate(Context context) {
    }

    public static void logMainCreate(Context context) {
    }

}
