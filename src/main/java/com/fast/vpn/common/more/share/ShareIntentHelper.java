/*
 * Static helper that finds and launches apps that accept plain-text sends. init stores the
 * application context in a static field. loadChannels queries the package manager in a task passed
 * to the executor and posts ShareChannelInfo entries back through a main-looper handler. share
 * builds a send intent that launchTarget aims at one app's activity and starts, ignoring any
 * failure.
 */
package com.fast.vpn.common.more.share;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;

import com.bribeza.base.util.EaseTraitsReceiving_2;

import java.util.ArrayList;
import java.util.List;

public class ShareIntentHelper {

    private static Context sContext;

    public static void init(Context context) {
        // Keeping the application context avoids holding an activity in a static field. If init
        // was never called, loadChannels throws a NullPointerException.
        sContext = context.getApplicationContext();
    }

    /**
     * Lists the apps that take shared text, on the background pool; the callback runs on the
     * main thread. Needs init first.
     */
    public static void loadChannels(final ShareCallback<List<ShareChannelInfo>> callback) {
        // The handler is bound to the main looper whatever thread calls this, so the result is
        // always posted to the UI thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        EaseTraitsReceiving_2.RolesRotorsCommunication().execute(() -> {
            PackageManager pm = sContext.getPackageManager();
            List<ShareChannelInfo> infos = new ArrayList<>();
            // Flags are 0. A failed query gives an empty list, so the callback still runs, with no
            // channels.
            for (ResolveInfo resolveInfo : queryActivities(sContext, new Intent(Intent.ACTION_SEND).setType("text/plain"), 0)) {
                ShareChannelInfo info = new ShareChannelInfo();
                info.setResolveInfo(resolveInfo);
                info.setTitle(resolveInfo.loadLabel(pm).toString());
                info.setIcon(resolveInfo.loadIcon(pm));
                infos.add(info);
            }
            // The callback fires once, after every label and icon has been loaded.
            handler.post(() -> callback.onResult(infos));
        });
    }

    /**
     * Sends the message text, with the title as subject, to the channel's app.
     */
    public static void share(Activity activity, ShareChannelInfo channel, int msgRes, String title) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, activity.getString(msgRes))
                .putExtra(Intent.EXTRA_SUBJECT, title);
        launchTarget(activity, intent, channel.getResolveInfo());
    }

    public static Intent buildTargetIntent(Intent intent, ResolveInfo resolveInfo) {
        // The intent is copied so the caller's intent is not changed.
        Intent targetIntent = new Intent(intent);
        if (resolveInfo != null) {
            // An explicit component, built from the app's package name and activity name, sends
            // the intent straight to that activity.
            targetIntent.setComponent(new ComponentName(resolveInfo.activityInfo.applicationInfo.packageName, resolveInfo.activityInfo.name));
        }
        // These flags are added whether or not a component was set.
        targetIntent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT | Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);
        return targetIntent;
    }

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
        startActivitySafely(context, buildTargetIntent(intent, resolveInfo));
    }

    public static boolean startActivitySafely(Context context, Intent intent) {
        // Any Throwable, such as ActivityNotFoundException or SecurityException, turns into false;
        // launchTarget discards this result.
        try {
            context.startActivity(intent);
        } catch (Throwable e) {
            return false;
        }
        return true;
    }
}
