package com.fast.vpn.common.more.share;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

public class ShareIntentHelper {

    /**
     * Copies the intent, so the caller's one is never changed. With a resolve info the copy is
     * pinned to that activity. With null it stays implicit.
     */
    public static Intent buildTargetIntent(Intent intent, ResolveInfo resolveInfo) {
        Intent targetIntent = new Intent(intent);
        if (resolveInfo != null) {
            targetIntent.setComponent(new ComponentName(resolveInfo.activityInfo.applicationInfo.packageName, resolveInfo.activityInfo.name));
        }
        // FORWARD_RESULT hands any result back to the activity that started the caller.
        // PREVIOUS_IS_TOP makes the system treat the caller as finishing.
        targetIntent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT | Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);
        return targetIntent;
    }

    /**
     * Failures become an empty list, so callers can't tell them apart from no matches.
     */
    public static List<ResolveInfo> queryActivities(Context context, Intent intent, int flags) {
        PackageManager pm = context.getPackageManager();
        try {
            return pm.queryIntentActivities(intent, flags);
        } catch (RuntimeException e) {
            // The package manager may fail (e.g. binder errors); treat as no matches
            return new ArrayList<>();
        }
    }

    public static void launchTarget(Context context, Intent intent, ResolveInfo resolveInfo) {
        // The boolean from startActivitySafely is dropped, so a failed launch is silent.
        startActivitySafely(context, buildTargetIntent(intent, resolveInfo));
    }

    /**
     * Returns false instead of throwing, for example when no activity matches.
     */
    public static boolean startActivitySafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (Throwable e) {
            return false;
        }
        return true;
    }
}
