/*
 * Full-screen splash page shown when the app returns from the background. onCreate builds the
 * layout and a TextSwitcher that steps through loading messages every 1.5 s, then starts a
 * one-second polling runnable tied to the activity lifecycle. That runnable leaves the page after
 * two to four ticks. Leaving opens VpnRunningHintDialogActivity or requests an interstitial,
 * depending on an intent extra set by showHotSplashPage, and then finishes. Back presses are
 * ignored, so the page closes only through that path.
 */
package com.telsavio.handler.hotsplash;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.telsavio.handler.R;

import EightTennisBoldface.UiConfig;
import TaldaDor.AdShowController;
import com.bribeza.base.util.UnionGreaterEligible_2;

public class HotSplashPageActivity extends AppCompatActivity {

    private static final long HOT_SPLASH_WAIT_TIME_IN_MS = 4 * 1000; //4s

    private TextSwitcher mTvSwLoadingInfo;
    private int mTvLoadingIndex = 0;

    private String[] mHotSplashStrs;

    /**
     * Counts polling ticks; it is not reset on pause, so a pause and resume continue the count
     * instead of restarting it.
     */
    private int checkTimes = 0;
    /**
     * Ticks run one second apart. Tick 1 always reposts, ticks 2 and 3 leave early when both
     * checks pass, and tick 4 leaves regardless, so the page closes between about 2 and 4 s after
     * polling starts.
     */
    private Runnable countRunnable = new Runnable() {
        @Override
        public void run() {
            checkTimes++;
            if (checkTimes >= 4) { //底层跳转限制为4s
                ClockRandomConductor.RolesRotorsCommunication_2.OmitSwedishNominally().removeCallbacks(this);
                goHome();
                return;
            }
            if (checkTimes >= 2
                    & (UnionGreaterEligible_2.RolesRotorsCommunication(getApplicationContext())
                    && AdShowController.hasAnyAd(getApplicationContext()))) {
                ClockRandomConductor.RolesRotorsCommunication_2.OmitSwedishNominally().removeCallbacks(this);
                goHome();
            } else if (checkTimes < 4) { //底层跳转限制为4s
                ClockRandomConductor.RolesRotorsCommunication_2.OmitSwedishNominally().postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = UiConfig.splashLayoutId;
        // A positive layout id from UiConfig overrides the bundled layout; if the chosen layout
        // lacks tv_sw_loading_info, no messages are shown.
        if (layoutId > 0) {
            setContentView(layoutId);
        } else {
            setContentView(R.layout.activity_splash);
        }
        mTvSwLoadingInfo = findViewById(R.id.tv_sw_loading_info);
        if (mTvSwLoadingInfo != null) {
            String[] loadingStrings = UiConfig.loadingStrings;
            // A null or empty configured list falls back to two built-in messages, so index 0 is
            // valid whenever the switcher exists.
            if (loadingStrings == null || loadingStrings.length == 0) {
                mHotSplashStrs = new String[]{"Detecting server signal",
                        "Detecting server speed"};
            } else {
                mHotSplashStrs = loadingStrings;
            }
            mTvSwLoadingInfo.setFactory(new ViewSwitcher.ViewFactory() {
                @Override
                public View makeView() {
                    // Builds each child view the switcher needs; size defaults to 20 dip when
                    // UiConfig gives none, and colour is applied only for a positive resource id.
                    TextView textView = new TextView(getApplicationContext());
                    int loadingTextSize = UiConfig.loadingTextSize;
                    if (loadingTextSize > 0) {
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, loadingTextSize);
                    } else {
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                    }
                    if (UiConfig.loadingTextColor > 0) {
                        textView.setTextColor(getResources().getColor(UiConfig.loadingTextColor));
                    }
                    textView.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                    return textView;
                }
            });
        }
        // updateTvInfo shows message 0 and schedules the next one; checkAdToHome starts polling.
        updateTvInfo();
        checkAdToHome();
    }

    @Override
    public void onBackPressed() {
        // do nothing
    }

    /**
     * 广告逻辑
     */
    private void checkAdToHome() {
        getLifecycle().addObserver(new DefaultLifecycleObserver() {

            @Override
            public void onResume(@NonNull LifecycleOwner owner) {
                // Restarts polling after each resume; startCheckAd removes any pending copy first,
                // so this call and the direct call below never queue the runnable twice.
                startCheckAd();
            }

            @Override
            public void onPause(@NonNull LifecycleOwner owner) {
                pauseCheckAd();
            }

            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                pauseCheckAd();
            }
        });
        // Starts polling immediately instead of waiting for the observer; the first tick still
        // lands one second later.
        startCheckAd();
    }

    private void pauseCheckAd() {
        ClockRandomConductor.RolesRotorsCommunication_2.OmitSwedishNominally().removeCallbacks(countRunnable);
    }

    private void startCheckAd() {
        ClockRandomConductor.RolesRotorsCommunication_2.OmitSwedishNominally().removeCallbacks(countRunnable);
        ClockRandomConductor.RolesRotorsCommunication_2.OmitSwedishNominally().postDelayed(countRunnable, 1000);
    }

    private void goHome() {
        // A missing intent or extra counts as false, which selects the interstitial path.
        boolean serverRunning = getIntent() != null ? getIntent().getBooleanExtra("need_show_running_dialog", false) : false;
        HotSplashPageActivity.this.overridePendingTransition(0, 0);
        if (serverRunning) {
            VpnRunningHintDialogActivity.start(getApplication());
        } else {
            AdShowController.showInterstitialWithCooldown(HotSplashPageActivity.this, "ad_scenes_hot_splash", null);
        }
        // Runs in both branches, so the page closes whichever screen or ad follows.
        finish();
    }

    public static void showHotSplashPage(Application application, boolean needShowRunningDialog) {
        try {
            Intent intent = new Intent(application.getApplicationContext(), HotSplashPageActivity.class);
            intent.putExtra("need_show_running_dialog", needShowRunningDialog);
            // NEW_TASK is needed because the start comes from an Application context rather than
            // an Activity; any failure is printed and swallowed, so callers never see it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            application.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void switchServerInfo() {
        try {
            // new Handler() binds to the calling thread's looper, which is the main thread here
            // because the chain starts in onCreate.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Example with the two default messages: message 0 appears at start and
                    // message 1 after 1.5 s; at 3 s the index reaches 2 and the chain stops.
                    mTvLoadingIndex++;
                    if (mHotSplashStrs == null || mTvLoadingIndex >= mHotSplashStrs.length) {
                        return;
                    }
                    updateTvInfo();
                }
            }, 1500);


        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void updateTvInfo() {
        try {
            if (mTvSwLoadingInfo == null) {
                return;
            }
            // After the first call, switchServerInfo checks the index against the array length
            // before calling again, so this access stays in range.
            mTvSwLoadingInfo.setText(mHotSplashStrs[mTvLoadingIndex]);
            switchServerInfo();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
