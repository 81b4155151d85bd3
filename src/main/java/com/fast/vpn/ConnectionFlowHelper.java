/*
 * Static helpers for the home screen's connection flow share process-wide flags. The disconnect
 * path coordinates ad callbacks with a two-second timer so that the VPN service is stopped once.
 * Connection counting and daily usage reporting both persist their state through PrefsStore keys.
 * The remaining methods open screens, tagging each Intent with a launch-source code, and show
 * dialogs and the user ID.
 */
package com.fast.vpn;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.fast.vpn.common.appproxy.ProxyAppsActivity;
import com.fast.vpn.common.constants.PrefKeys;
import com.fast.vpn.common.more.AboutActivity;
import com.fast.vpn.common.more.faq.FAQActivity;
import com.fast.vpn.common.more.feedback.FeedbackActivity;
import com.fast.vpn.common.more.share.ShareActivity;
import com.fast.vpn.common.report.ActivationReport;
import com.fast.vpn.common.report.events.UsageDaysReport;
import com.fast.vpn.common.ui.GuideView;
import com.fast.vpn.dialog.RegionsLimitDialogFragment;
import com.fast.vpn.tool.ConnectCountPrompt;
import com.fast.vpn.tool.RateDialogFragment;
import com.fast.vpn.vpn.TimeRemindDialogFragment;
import com.github.shadowsocks.Core;
import com.telsavio.telsavio.util.DateUtils;
import com.bribeza.base.auth.BaseAuthManager;
import com.bribeza.base.auth.bean.User;
import com.bribeza.base.user.NewUserState;
import com.bribeza.base.util.ActivityLauncher;

import java.util.Calendar;

import data.local.prefs.store.PrefsStore;

public class ConnectionFlowHelper {
    public static boolean hasConnected;
    private static AnimatorSet animatorSet;
    private static GuideView guideView;
    public static Boolean adEnabled = false;
    public static boolean isRunning = false;
    private static boolean pending = false;
    /**
     * Set when the disconnect ad reports VoidHellmanSettling; while true, the timer's finish
     * leaves the VPN service running.
     */
    public static boolean adConnected = false;
    /**
     * True from the start of showDisconnectAd until the timer's finish or the BrineNix callback
     * clears it.
     */
    public static boolean waitingForAd = false;

    public static boolean autoConnect = false;
    /**
     * A single shared two-second countdown; onTick does nothing, so only onFinish matters.
     */
    private static final CountDownTimer disconnectTimer = new CountDownTimer(2000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // Stops the service only if no ad callback has set adConnected within the two seconds.
            if (!adConnected) {
                waitingForAd = false;
                Core.INSTANCE.stopService();
            }
        }
    };

    /**
     * Despite its name, this returns midnight at the start of the day after the given time,
     * because nextDay is applied before the clock fields are zeroed.
     */
    private static long startOfDay(long time) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        cal = nextDay(cal);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    public static void showDisconnectAd(Activity activity) {
        // The timer is started after the ad request, so the VPN is stopped within about two
        // seconds unless an ad callback intervenes.
        waitingForAd = true;
        TaldaDor.AdShowController.showInterstitialWithCooldown(activity, "ad_scenes_disconnect", new WeekIterateTransitioning.BrineNix() {
            @Override
            public void VoidHellmanSettling(String adPlacement, String sceneId, String unit) {
                adConnected = true;
            }

            @Override
            public void OmitSwedishNominally(String adPlacement, String sceneId, String unit) {
                //ignore
            }

            @Override
            public void BrineNix(String adPlacement, String sceneId, String unit) {
                adConnected = false;
                waitingForAd = false;
                // Cancelling the timer here keeps onFinish from calling stopService a second time.
                disconnectTimer.cancel();
                Core.INSTANCE.stopService();
            }
        });
        disconnectTimer.start();
    }

    private static Calendar nextDay(Calendar cal) {
        // Calendar is lenient by default, so day 366 or 367 rolls over into the next year.
        cal.set(Calendar.DAY_OF_YEAR, cal.get(Calendar.DAY_OF_YEAR) + 1);
        return cal;
    }

    public static void showAdScene(Activity activity, String placement) {
        TaldaDor.AdShowController.showInterstitialWithCooldown(activity, placement, null);
    }


    public static void checkHomeRedirect(Activity activity) {
        int cc = connectCount();
        // The prompt shows only on the 3rd, 5th and 7th stored connects, not on every odd count.
        if (cc == 3 || cc == 5 || cc == 7) {
            ConnectCountPrompt.INSTANCE.show(activity);
        }
    }

    public static void showRegionsLimit(AppCompatActivity activity) {
        RegionsLimitDialogFragment.showRegionsLimitDialogFragment(activity.getSupportFragmentManager());
    }

    public static void launchSource1002(Activity activity, Class<?> clazz) {
        Intent intent = new Intent(activity, clazz);
        intent.putExtra("home_activity_launch_src", 1002);
        ActivityLauncher.launch(activity, intent);
    }

    public static void hideTimeRemind(@NonNull View view) {
        TimeRemindDialogFragment.hideTimeRemindDialogFragment();
        // Both static fields are only touched when non-null, so this works even if no animation or
        // guide was set up.
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        view.setVisibility(View.GONE);
        if (guideView != null) {
            guideView.hide();
        }
    }

    public static void openHomeSource6002(Context c) {
        // A null context returns silently without launching anything.
        if (c == null) {
            return;
        }
        Intent intent = new Intent(c, HomeActivity.class);
        intent.putExtra("home_activity_launch_src", 6002);
        ActivityLauncher.launchFromContext(c, intent);
    }

    public static void launchSource1003(Activity activity, Class<?> clazz) {
        Intent intent = new Intent(activity, clazz);
        intent.putExtra("home_activity_launch_src", 1003);
        ActivityLauncher.launch(activity, intent);
    }

    public static void countConnect() {
        // Read-then-write increment of the stored count, starting from 0 when the key is absent.
        PrefsStore.putInt("sp_key_app_user_connect_count", connectCount() + 1);
    }



    public static void openHomeSource6003(Context c) {
        if (c == null) {
            return;
        }
        Intent intent = new Intent(c, HomeActivity.class);
        intent.putExtra("home_activity_launch_src", 6003);
        ActivityLauncher.launchFromContext(c, intent);
    }

    public static void showUid(TextView uidTV) {
        User user = BaseAuthManager.Companion.getCurrentUser();
        if (user == null) {
            BaseAuthManager.Companion.getAuthManager()
                    .addAuthStateListener(() -> {
                        User userDone = BaseAuthManager.Companion.getCurrentUser();
                        if (userDone != null) {
                            uidTV.setText("UID: " + (userDone.getUid()));
                        }
                    });
            BaseAuthManager.Companion.getAuthManager().refreshVisitorLogin();
        } else {
            uidTV.setText("UID: " + (user.getUid()));
        }
    }

    //从激活那天起算的第几天，当天为第1天
    private static int daysBetween(long from, long to) {
        // Worked case: activation on day D at 15:00 gives a base of D+1 00:00; at D+2 10:00 that
        // is 34 h, which divides to 1, plus 1 is 2, and the extra step below makes 3. On day D
        // itself the negative gap truncates to 0, giving 1.
        int days = (int) ((to - startOfDay(from)) / (1000 * 60 * 60 * 24)) + 1;
        if (DateUtils.isSameDay(from, to)) {
            return days;
        }
        // Adds one on any day other than the activation day, because the base is the following
        // midnight rather than the activation day's own.
        days++;
        return days;
    }

    public static int connectCount() {
        return PrefsStore.getInt("sp_key_app_user_connect_count", 0);
    }

    public static void handleMenuItem(int id, AppCompatActivity activity) {
        // Ids 1 to 6 each open one screen or dialog; any other id does nothing.
        switch (id) {
            case 1:
                ActivityLauncher.openActivity(activity, ProxyAppsActivity.class);
                break;
            case 2:
                FeedbackActivity.openFeedBackActivity(activity, "https://docs.google.com/forms/d/e/YOUR_FORM_ID/viewform?usp=sf_link");
                break;
            case 3: {
                RateDialogFragment.showFiveStarsDialogFragment(activity.getApplicationContext(), activity.getSupportFragmentManager());
                break;
            }
            case 4:
                ActivityLauncher.openActivity(activity, ShareActivity.class);
                break;
            case 5:
                ActivityLauncher.openActivity(activity, FAQActivity.class);
                break;
            case 6:
                ActivityLauncher.openActivity(activity, AboutActivity.class);
                break;
            default:
                break;
        }
    }

    public static void handleConnect(Context context) {
        long start = PrefsStore.getLong(PrefKeys.LAST_REPORT_TIME, 0L);
        // Limits reporting to once per calendar day; a stored 0 never matches today, so it falls
        // through.
        if (DateUtils.isSameDay(start, System.currentTimeMillis())) {
            return;
        }
        //今天第一次连接
        if (!NewUserState.isNewUser() && start != 0L) {
            long activeMills = PrefsStore.getLong(PrefKeys.ACTIVATION_TIME, -1L);
            // Returning here leaves LAST_REPORT_TIME unchanged, so each later call that day
            // repeats this check.
            if (activeMills == -1L) {
                return;
            }

            int usedDays = daysBetween(activeMills, System.currentTimeMillis());

            // Written before the report so that a second call on the same day returns at the first
            // check.
            PrefsStore.putLong(PrefKeys.LAST_REPORT_TIME, System.currentTimeMillis());

            UsageDaysReport.reportUsedDays(context, usedDays);
        } else {
            //激活，按第一天上报
            ActivationReport.reportActivation(context.getApplicationContext());
            // Any new user, and any user with no stored report time, lands here and overwrites
            // ACTIVATION_TIME with now, so day counting restarts.
            PrefsStore.putLong(PrefKeys.ACTIVATION_TIME, System.currentTimeMillis());
            PrefsStore.putLong(PrefKeys.LAST_REPORT_TIME, System.currentTimeMillis());
            UsageDaysReport.reportUsedDays(context, 1);
        }
    }

    public static void goHome(AppCompatActivity activity) {
        try {
            Intent startMain = new Intent(Intent.ACTION_MAIN);
            // NEW_TASK is set so the launcher opens in its own task; any failure is printed and
            // swallowed.
            startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startMain.addCategory(Intent.CATEGORY_HOME);
            activity.startActivity(startMain);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
