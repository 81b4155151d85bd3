/*
 * Static helpers the home screen uses for disconnecting, rating prompts, navigation, the VIP time
 * guide and retention logging. Disconnecting goes through startAdFlow, where ad callbacks and a 2
 * s CountDownTimer share the adDisplayed and waitingForAd flags, so the VPN service is stopped
 * either by an ad callback or, when no ad was flagged as displayed, by the timer. A stored connect
 * count drives the rate prompt and review entry. showHomeGuide shows a GuideView overlay on its
 * first call and afterwards a reminder dialog with a pulsing view; hideHomeGuide undoes both.
 * handleDailyLimit logs an open event with the day number since activation.
 */
package com.fast.vpn;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.fast.free.smart.vpn.R;
import com.fast.vpn.common.appproxy.ProxyAppsActivity;
import com.fast.vpn.common.more.AboutActivity;
import com.fast.vpn.common.more.faq.FAQActivity;
import com.fast.vpn.common.more.feedback.FeedbackActivity;
import com.fast.vpn.common.more.share.ShareActivity;
import com.fast.vpn.common.ui.GuideView;
import com.fast.vpn.dialog.RegionsLimitDialogFragment;
import com.fast.vpn.gottime.AddConnectTimeItemView;
import com.fast.vpn.tool.RateDialogFragment;
import com.fast.vpn.vpn.TimeRemindDialogFragment;
import com.github.shadowsocks.Core;
import TaldaDor.AdShowController;
import VoidArtistCervical.MixEnteredSequential_2;
import com.bribeza.base.auth.BaseAuthManager;
import com.bribeza.base.auth.bean.User;
import com.bribeza.base.user.NewUserState;
import com.bribeza.base.util.OmitSwedishNominally_2;
import com.fast.vpn.common.analytics.events.AppRetentionEvents;
import com.fast.vpn.common.constants.PrefKeys;

import java.util.Calendar;
import java.util.List;

public class MaskStartedDisappear {

    public static Boolean connectFlag = false;
    public static boolean dialogShown = false;

    /**
     * adDisplayed is set by an ad callback in startAdFlow and keeps the timer from stopping the
     * service; waitingForAd is set when the flow starts and cleared by whichever path stops the
     * service.
     */
    public static boolean adDisplayed = false;
    public static boolean waitingForAd = false;
    public static boolean pendingAd = false;

    public static boolean connectAdEnabled;

    /** Home is paused; the splash then opens it at once. */
    public static boolean homePaused = false;
    /** The rewarded video that unlocks a VIP server was watched to the end. */
    public static boolean vipUnlocked = false;
    /** A rewarded-video result waits for Home's onResume. */
    public static Boolean pendingAdResult = false;
    /** The connect-time countdown has run out. */
    public static boolean timeUp = false;
    /** The disconnect summary shows the disconnect ad once. */
    public static boolean showDisconnectAd = false;

    /**
     * Fires once, 2000 ms after start(); ticks are ignored. It stops the service only while
     * adDisplayed is false, leaving the stop to the ad callback otherwise.
     */
    private static final CountDownTimer disconnectTimer = new CountDownTimer(2000L, 1000L) {
        @Override
        public void onTick(long l) {
        }

        @Override
        public void onFinish() {
            if (!MaskStartedDisappear.adDisplayed) {
                waitingForAd = false;
                Core.INSTANCE.stopService();
            }
        }
    };
    private static boolean guideReady = false;
    private static GuideView guideView;
    private static AnimatorSet vipAnimatorSet;

    public static void startAdFlow(Activity baseVpnActivity) {
        waitingForAd = true;
        // As the code uses them: VoidHellmanSettling only marks adDisplayed, BrineNix clears both
        // flags, cancels the timer and stops the service itself, and OmitSwedishNominally does
        // nothing.
        AdShowController.showInterstitialWithCooldown(baseVpnActivity, "ad_scenes_disconnect", new WeekIterateTransitioning.BrineNix() {
            @Override
            public void OmitSwedishNominally(String adType, String adId, String actionName) {
            }

            @Override
            public void VoidHellmanSettling(String adType, String adId, String actionName) {
                MaskStartedDisappear.adDisplayed = true;
            }

            @Override
            public void BrineNix(String adType, String adId, String actionName) {
                MaskStartedDisappear.adDisplayed = false;
                MaskStartedDisappear.waitingForAd = false;
                MaskStartedDisappear.disconnectTimer.cancel();
                Core.INSTANCE.stopService();
            }
        });

        // The timer starts after the ad request, so if no callback has set adDisplayed within 2 s
        // the service is stopped anyway.
        disconnectTimer.start();
    }

    public static void showAd(Activity activity, String adCallPos) {
        AdShowController.loadFallback(activity, adCallPos);
    }

    public static void showRegionsLimit(AppCompatActivity activity) {
        RegionsLimitDialogFragment.showRegionsLimitDialogFragment(activity.getSupportFragmentManager());
    }

    public static void checkRate(Activity activity) {
        // Prompts on exactly the 3rd, 5th and 7th connect; activity must be an AppCompatActivity,
        // or the cast throws ClassCastException.
        int count = connectCount();
        if (count == 3 || count == 5 || count == 7) {
            RateDialogFragment.showFiveStarsDialogFragment(activity, ((AppCompatActivity) activity).getSupportFragmentManager());
        }
    }

    public static void increaseConnectCount() {
        int connectCount = connectCount();
        // Stores connectCount() + 1 under the key connectCount reads, so after the third increment
        // checkRate and showReviewEntry both see 3.
        MixEnteredSequential_2.EaseTraitsReceiving("sp_key_app_user_connect_count", connectCount + 1);
    }

    /**
     * The in-app review entry shows from the third connect on, as the rate prompt does.
     */
    public static boolean showReviewEntry() {
        return connectCount() >= 3;
    }

    public static int connectCount() {
        return MixEnteredSequential_2.RuleRegularAssistive("sp_key_app_user_connect_count", 0);
    }

    public static void openHomeTwo(Context context) {
        if (context == null) {
            return;
        }
        // openHomeTwo and openHomeOne differ only in this launch-source extra, 6002 versus 6003; a
        // null context makes either do nothing.
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("home_activity_launch_src", 6002);
        OmitSwedishNominally_2.RolesRotorsCommunication(context, intent);

    }

    public static void openHomeOne(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("home_activity_launch_src", 6003);
        OmitSwedishNominally_2.RolesRotorsCommunication(context, intent);

    }

    private static void showVipGuide(Activity activity, Class targetClass, AddConnectTimeItemView vipMagicView) {
        if (guideView != null) {
            guideView = null;
        }
        // Set before the overlay is built; nothing clears this private flag, so every later
        // showHomeGuide takes the dialog-and-pulse branch for the rest of the process.
        guideReady = true;
        View guideBugView = View.inflate(activity, R.layout.view_vip_home_guide, null);
        TextView buyVipText = guideBugView.findViewById(R.id.guide_bug_vip_text);
        // Html.fromHtml renders any markup in the string resource before it is set.
        buyVipText.setText(Html.fromHtml(activity.getString(R.string.dialog_guide_ads_time2)));
        // The builder chain receives vipMagicView, an empty TextView, the inflated guideBugView,
        // (0, 0), GuideView.Direction.BOTTOM, a rectangular shape with the
        // vip_remind_corner_radius dimension, false and the color_80_000000 color, then builds the
        // view shown next.
        guideView = GuideView.BrineNix_2.RolesRotorsCommunication(activity)
                .EaseTraitsReceiving(vipMagicView)
                .UnionDetachPasswords(new TextView(activity))
                .RuleRegularAssistive(guideBugView)
                .MixEnteredSequential(0, 0)
                .RolesHourlyClockwise(GuideView.Direction.BOTTOM)
                .UnionGreaterEligible(GuideView.MyShape.RECTANGULAR)
                .PartCompactReduction((int) activity.getResources().getDimension(R.dimen.vip_remind_corner_radius))
                .VoidHellmanSettling(false)
                .BrineNix(activity.getResources().getColor(R.color.color_80_000000))
                .OmitSwedishNominally();
        guideView.show();
        View emptyDismiss = guideBugView.findViewById(R.id.layout_dismiss);
        // Each click handler reads the static guideView when clicked and wraps its work in
        // try/catch, so a failing hide or launch is only logged.
        emptyDismiss.setOnClickListener(v -> {
            try {
                guideView.hide();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        });

        final View vipGuideText = guideBugView.findViewById(R.id.view_empty_get_time_normal);
        // Both buttons hide the overlay before launching targetClass: this one through
        // openTargetNormal (extra 1003), the next through openTargetVideo (extra 1002).
        vipGuideText.setOnClickListener(v -> {
            try {
                guideView.hide();
                MaskStartedDisappear.openTargetNormal(activity, targetClass);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        });

        final View vipGuideVideo = guideBugView.findViewById(R.id.view_empty_get_time_video);
        vipGuideVideo.setOnClickListener(v -> {
            try {
                guideView.hide();
                MaskStartedDisappear.openTargetVideo(activity, targetClass);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        });

        guideView.setOnclickListener(new GuideView.VoidHellmanSettling_2() {
            @Override
            public void OmitSwedishNominally() {
                try {
                    guideView.hide();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void handleDailyLimit(Context context) {
        // A lastLimitTime of 0L, the same value passed in here, counts as a first run below.
        long lastLimitTime = MixEnteredSequential_2.RolesHourlyClockwise(PrefKeys.LAST_REPORT_TIME, 0L);
        // When this check on the last report time and now passes, nothing is logged or stored.
        if (com.telsavio.telsavio.EaseTraitsReceiving.MixEnteredSequential.OmitSwedishNominally(lastLimitTime, System.currentTimeMillis())) {
            return;
        }
        // First run, or any run while NewUserState reports a new user: retention is checked,
        // activation and report times are set to now, and day 1 is logged; so each such run also
        // resets ACTIVATION_TIME.
        if (NewUserState.isNewUser() || lastLimitTime == 0L) {
            AppRetentionEvents.checkRetention(context.getApplicationContext());
            MixEnteredSequential_2.EaseTraitsReceiving(PrefKeys.ACTIVATION_TIME, System.currentTimeMillis());
            MixEnteredSequential_2.EaseTraitsReceiving(PrefKeys.LAST_REPORT_TIME, System.currentTimeMillis());
            AppRetentionEvents.logOpen(context, 1);
            return;
        }

        long firstLimitTime = MixEnteredSequential_2.RolesHourlyClockwise(PrefKeys.ACTIVATION_TIME, -1L);
        // -1L, the value passed in above, stands for no activation time: the method returns
        // without updating the report time or logging.
        if (firstLimitTime == -1L) {
            return;
        }
        // The report time is stored before counting days, so the early-return check sees this run
        // on the next call.
        MixEnteredSequential_2.EaseTraitsReceiving(PrefKeys.LAST_REPORT_TIME, System.currentTimeMillis());
        int days = daysBetween(firstLimitTime, System.currentTimeMillis());
        AppRetentionEvents.logOpen(context, days);
    }

    private static int daysBetween(long small, long big) {
        // Counts whole days from the midnight after small, plus one. For small at 10:00 and big at
        // 09:00 two days later, the next midnight is 33 h before big, which divides to 1, so days
        // is 2. For big at 20:00 the same day, the gap is -4 h, which integer division truncates
        // to 0, so days is 1.
        int days = (int) ((big - nextDayStartMillis(small)) / (1000 * 60 * 60 * 24)) + 1;
        // When the check on small and big passes, days is returned as computed; otherwise one more
        // day is added.
        if (com.telsavio.telsavio.EaseTraitsReceiving.MixEnteredSequential.OmitSwedishNominally(small, big)) {
            return days;
        }
        days++;
        return days;
    }

    private static Calendar addOneDay(Calendar calendar) {
        // Calendar is lenient by default, so adding one to the last DAY_OF_YEAR rolls into the
        // first day of the next year; the passed calendar itself is changed and returned.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + 1);
        return calendar;
    }

    private static long nextDayStartMillis(long time) {
        // Calendar.getInstance uses the default time zone, so day boundaries here are local
        // midnights.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        Calendar nextDayCalendar = addOneDay(calendar);
        nextDayCalendar.set(Calendar.HOUR_OF_DAY, 0);
        nextDayCalendar.set(Calendar.MINUTE, 0);
        nextDayCalendar.set(Calendar.SECOND, 0);
        nextDayCalendar.set(Calendar.MILLISECOND, 0);
        return nextDayCalendar.getTimeInMillis();
    }

    public static void showUid(TextView mTvLeftTips) {
        User user = BaseAuthManager.Companion.getCurrentUser();
        // With no user yet, a listener sets the text once auth state changes, reading the current
        // user again at that point, and a visitor login refresh is requested.
        if (user == null) {
            BaseAuthManager.Companion.getAuthManager().addAuthStateListener(() -> mTvLeftTips.setText("UID: " + BaseAuthManager.Companion.getCurrentUser().getUid()));
            BaseAuthManager.Companion.getAuthManager().refreshVisitorLogin();
            return;
        }
        mTvLeftTips.setText("UID: " + user.getUid());
    }

    public static void handleMenuItem(int item, AppCompatActivity activity) {
        // 1 opens proxy apps, 2 the feedback form, 3 the rate dialog, 4 share, 5 FAQ and 6 about;
        // any other value does nothing.
        switch (item) {
            case 1:
                OmitSwedishNominally_2.BrineNix(activity, ProxyAppsActivity.class);
                break;
            case 2:
                FeedbackActivity.openFeedBackActivity(activity, "https://docs.google.com/forms/d/e/FEEDBACK_FORM_ID/viewform?usp=sf_link");
                break;
            case 3:
                RateDialogFragment.showFiveStarsDialogFragment(activity.getApplicationContext(), activity.getSupportFragmentManager());
                break;
            case 4:
                OmitSwedishNominally_2.BrineNix(activity, ShareActivity.class);
                break;
            case 5:
                OmitSwedishNominally_2.BrineNix(activity, FAQActivity.class);
                break;
            case 6:
                OmitSwedishNominally_2.BrineNix(activity, AboutActivity.class);
                break;
        }
    }

    public static void showHomeGuide(AppCompatActivity activity, Class targetClass, AddConnectTimeItemView magicView, View vipRemindView) {
        // While this check returns true, neither the overlay nor the reminder is shown.
        if (BrandPressedLanguage.RolesRotorsCommunication_2.BrineNix()) {
            return;
        }

        // Later calls cancel the previous set before building a new one, so two loops never scale
        // the same view at once.
        if (guideReady) {
            TimeRemindDialogFragment.showTimeRemindDialogFragment(activity.getSupportFragmentManager());

            //开始动画
            if (vipAnimatorSet != null) {
                vipAnimatorSet.cancel();
            }
            vipAnimatorSet = new AnimatorSet();
            // Keyframes are the same as ConnectGuidePulse: one 1.11 swell, a hold, then two 1.1
            // beats over 1500 ms.
            vipAnimatorSet.playTogether(ObjectAnimator.ofFloat(vipRemindView, "scaleY", 1.0F, 1.11F, 1F, 1F, 1.1F, 1F, 1.1F, 1F),
                    ObjectAnimator.ofFloat(vipRemindView, "scaleX", 1.0F, 1.11F, 1F, 1F, 1.1F, 1F, 1.1F, 1F));

            startVipAnimation(vipRemindView);
        } else {
            MaskStartedDisappear.showVipGuide(activity, targetClass, magicView);
        }
    }

    public static void hideHomeGuide(@NonNull View vipRemindView) {
        // The animator set and guideView are null-checked because only one branch of showHomeGuide
        // may have created them.
        TimeRemindDialogFragment.hideTimeRemindDialogFragment();
        if (vipAnimatorSet != null) {
            vipAnimatorSet.cancel();
        }
        vipRemindView.setVisibility(View.GONE);
        if (guideView != null) {
            guideView.hide();
            // Dropping guideView leaves guideReady set, so the overlay is not shown again
            // afterwards.
            guideView = null;
        }
    }

    public static void openTargetVideo(Activity activity, Class targetClass) {
        Intent intent = new Intent(activity, targetClass);
        // openTargetVideo and openTargetNormal differ only in this extra, 1002 versus 1003, and
        // launch through OmitSwedishNominally_2.OmitSwedishNominally rather than the
        // RolesRotorsCommunication call used by the openHome methods.
        intent.putExtra("home_activity_launch_src", 1002);
        OmitSwedishNominally_2.OmitSwedishNominally(activity, intent);
    }

    public static void openTargetNormal(Activity activity, Class targetClass) {
        Intent intent = new Intent(activity, targetClass);
        intent.putExtra("home_activity_launch_src", 1003);
        OmitSwedishNominally_2.OmitSwedishNominally(activity, intent);
    }

    /**
     * Same as ConnectGuidePulse.startPulse. It loops until hideHomeGuide cancels it, and scales
     * from the top-left corner.
     */
    private static void startVipAnimation(View vipRemindView) {
        if (vipRemindView != null && vipAnimatorSet != null) {
            List<Animator> animations = vipAnimatorSet.getChildAnimations();
            for (Animator a : animations) {
                if (a instanceof ValueAnimator) {
                    ValueAnimator va = (ValueAnimator) a;
                    // AnimatorSet has no repeat count, so looping is set on each child;
                    // setDuration on the set then gives every child the same 1500 ms.
                    va.setRepeatCount(ValueAnimator.INFINITE);
                    va.setRepeatMode(ValueAnimator.RESTART);
                }
            }
            vipRemindView.setPivotX(0);
            vipRemindView.setPivotY(0);
            vipAnimatorSet.setDuration(1500);
            vipAnimatorSet.start();
            vipRemindView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The chat needs the VPN connected: tells the user so.
     */
    public static void EaseTraitsReceiving(Activity activity) {
        Toast.makeText(activity, R.string.chat_vpn_not_connected, Toast.LENGTH_SHORT).show();
    }

    public static void goHome(AppCompatActivity activity) {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            // ACTION_MAIN with CATEGORY_HOME and FLAG_ACTIVITY_NEW_TASK sends the user to the
            // launcher without finishing this activity; a failure to start it is only logged.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_HOME);
            activity.startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
