/*
 * Counts started and stopped activities to find when the app comes to the foreground and when it
 * goes to the background, and reports both to one static listener. It also records whether the
 * most recently started activity was an AdActivity. When the last activity stops in that case,
 * HotSplashManager is enabled and no ad has been shown yet, it marks the ad as shown and asks the
 * stored displayer to show one with the saved parameters. Nothing runs until register is called.
 */
package com.telsavio.handler.hotsplash;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.AdActivity;

import GalsaZo.AdParams;
import WeekIterateTransitioning.AdDisplayer;

public class AppLifecycleTracker {

    private static LifecycleListener listener;

    private static boolean isAdActivity;

    private static Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {

        // Started-minus-stopped count across all activities; it goes from 0 to 1 when the app
        // comes forward and from 1 to 0 when its last visible activity stops, and the foreground
        // and background checks rely on exactly those two steps.
        private int startedCount = 0;

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            startedCount++;
            if (startedCount == 1 && listener != null) {
                listener.onForeground(activity);
            }
            // Overwritten on every start, so it reflects only the latest started activity; moving
            // from an AdActivity to another screen clears it before the app can go to the
            // background.
            if (activity instanceof AdActivity) {
                isAdActivity = true;
            } else {
                isAdActivity = false;
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedCount--;
            if (startedCount == 0) {
                if (shouldShowHotSplash()) {
                    AdParams adParams = HotSplashManager.getAdParams();
                    // Marked before showAd, so later background transitions skip this branch until
                    // HotSplashManager.setEnabled resets the flag.
                    HotSplashManager.markAdShown();
                    AdDisplayer displayer = HotSplashManager.getDisplayer();
                    if (displayer != null) {
                        displayer.showAd(adParams.getScene(), adParams.getUnitId(), adParams.getRetryCount(), 0);
                    }
                }
                if (listener != null) {
                    listener.onBackground();
                }
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    /**
     * Replaces any earlier listener; a null listener leaves only the ad step active.
     */
    public static void register(Application application, LifecycleListener listener) {
        AppLifecycleTracker.listener = listener;
        application.registerActivityLifecycleCallbacks(callbacks);
    }

    private static boolean shouldShowHotSplash() {
        if (!HotSplashManager.isEnabled()) return false;
        if (!isAdActivity) return false;
        return !HotSplashManager.adShown;
    }

    public interface LifecycleListener {
        void onForeground(Activity activity);

        void onBackground();
    }
}
