/*
 * Holds static hot-splash state shared with AppLifecycleTracker and HotSplashPageActivity: an
 * enabled switch with a once-per-enable ad flag, the ad parameters and displayer used on
 * background, and a leave-time threshold. tryShow is the entry point. It does nothing when
 * disabled, opens the splash page directly when forceShow is set, and otherwise opens it only when
 * the time since the stored leave timestamp exceeds the threshold.
 */
package com.telsavio.handler.hotsplash;

import VoidArtistCervical.MixEnteredSequential_2;

import WeekIterateTransitioning.AdDisplayer;

import GalsaZo.AdParams;

import androidx.appcompat.app.AppCompatActivity;

public class HotSplashManager {

    private static long enabledAt;

    private static boolean enabled;

    public static boolean adShown;

    private static long maxBackgroundMs;

    private static AdParams adParams;
    private static AdDisplayer displayer;

    public static boolean forceShow = false;

    private static boolean disabled;

    /**
     * Every call, whether enabling or disabling, clears adShown, so one more background ad becomes
     * possible.
     */
    public static void setEnabled(boolean isOpen) {
        enabled = isOpen;
        if (isOpen) {
            enabledAt = System.currentTimeMillis();
        } else {
            enabledAt = 0;
        }
        adShown = false;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void markAdShown() {
        adShown = true;
    }

    public static void setMaxBackgroundMs(long ms) {
        maxBackgroundMs = ms;
    }

    public static long getMaxBackgroundMs() {
        //默认后台等待时间为1分钟
        if (maxBackgroundMs == 0) {
            // Written back into the field, so this branch runs again only after
            // setMaxBackgroundMs(0).
            maxBackgroundMs = 60 * 1000;
        }
        return maxBackgroundMs;
    }

    /**
     * @return 如果超过等待时间返回 true 并且更新记录的离开应用时间
     */
    public static boolean isLeaveTimeExceeded() {
        long lastBgTime = MixEnteredSequential_2.RolesHourlyClockwise("sp_key_app_leave_app_timestamp", 0L);
        //更新离开应用时间
        recordLeaveTime();
        // A value of zero or below returns false, so no splash follows from this check; the new
        // time has already been saved.
        if (lastBgTime <= 0) {
            return false;
        }
        return System.currentTimeMillis() - lastBgTime > getMaxBackgroundMs();
    }

    public static void setDisabled(boolean disabled) {
        HotSplashManager.disabled = disabled;
    }

    /**
     * 记录离开应用时间
     */
    public static void recordLeaveTime() {
        MixEnteredSequential_2.EaseTraitsReceiving("sp_key_app_leave_app_timestamp", System.currentTimeMillis());
    }

    public static void setAdParams(AdDisplayer displayer, String scene, String unitId, String tag, String source) {
        // One AdParams instance is reused and its fields overwritten; the retry count is not set
        // here.
        if (adParams == null) {
            adParams = new AdParams();
        }
        adParams.setScene(scene);
        adParams.setUnitId(unitId);
        adParams.setTag(tag);
        adParams.setSource(source);
        HotSplashManager.displayer = displayer;
    }

    public static AdParams getAdParams() {
        // Before setAdParams runs, each call returns a fresh empty AdParams that is not stored.
        return adParams == null ? new AdParams() : adParams;
    }

    public static AdDisplayer getDisplayer() {
        return displayer;
    }

    public static void clearDisplayer() {
        displayer = null;
    }

    public static void tryShow(AppCompatActivity activity, boolean serverRunning) {
        if (HotSplashManager.disabled) {
            return;
        }
        // forceShow skips isLeaveTimeExceeded, so this path does not refresh the leave timestamp;
        // disabled still takes priority over it.
        if (HotSplashManager.forceShow) {
            HotSplashPageActivity.showHotSplashPage(activity.getApplication(), serverRunning);
            return;
        }
        if (HotSplashManager.isLeaveTimeExceeded()) {
            HotSplashPageActivity.showHotSplashPage(activity.getApplication(), serverRunning);
        }
    }
}
