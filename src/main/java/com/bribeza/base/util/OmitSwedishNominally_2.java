/*
 * Starts activities and catches any Throwable from startActivity, printing it, so a missing or
 * refused target doesn't crash the caller.
 */
package com.bribeza.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Starts activities, swallowing a missing target.
 */
public class OmitSwedishNominally_2 {

    public static void OmitSwedishNominally(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * From a non-activity context the intent gets FLAG_ACTIVITY_NEW_TASK.
     */
    public static void RolesRotorsCommunication(Context context, Intent intent) {
        // A context that is not an activity has no task to start into, so the flag is required; it
        // is added to the passed intent itself.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds an explicit intent for the target class and starts it through the catching launcher
     * above.
     */
    public static void BrineNix(Activity activity, Class<?> target) {
        OmitSwedishNominally(activity, new Intent(activity, target));
    }
}
