/*
 * Shows a splash screen that steps through three loading messages in a TextSwitcher, one per
 * second, then passes an Intent for HomeActivity to OmitSwedishNominally_2 and finishes. onCreate
 * sets up the switcher and messages, then selectActivity either leaves at once (when
 * MaskStartedDisappear.homePaused is set) or schedules the switch after SPLASH_WAIT_TIME_IN_MS and
 * starts the messages. updateTvInfo and switchServerInfo call each other through one-second
 * delayed posts until the index runs past the array.
 */
package com.fast.vpn.tool;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.fast.free.smart.vpn.R;
import com.fast.vpn.HomeActivity;
import com.fast.vpn.MaskStartedDisappear;
import com.fast.vpn.common.cloud.RuleRegularAssistive;
import com.fast.vpn.common.ui.CommonActivity;
import com.bribeza.base.util.OmitSwedishNominally_2;

public class SplashActivity extends CommonActivity {

    /**
     * Three seconds matches the three messages shown at one-second steps.
     */
    public static final long SPLASH_WAIT_TIME_IN_MS = 3000;

    // UI Members
    private TextSwitcher mTvSwLoadingInfo;
    /**
     * Index of the message on screen; it only grows, so the messages are shown once and not
     * repeated.
     */
    private int mTvLoadingIndex;
    private String[] mSplashLoadingInfo;
    /**
     * Only the delayed switchPage post goes through this handler, so it is the only post onDestroy
     * cancels; the message steps use their own Handlers.
     */
    private final Handler mSplashHandler = new Handler();

    public SplashActivity() {
        mTvLoadingIndex = 0;
        mSplashLoadingInfo = null;
    }

    /**
     * When homePaused is true no message is ever shown; otherwise the switch is scheduled first
     * and the first message appears right away.
     */
    private void selectActivity() {
        if (MaskStartedDisappear.homePaused) {
            switchPage();
        } else {
            mSplashHandler.postDelayed(() -> switchPage(), SPLASH_WAIT_TIME_IN_MS);
            updateTvInfo();
        }
    }

    private void switchPage() {
        final Intent permissionIntent = new Intent(SplashActivity.this, HomeActivity.class);
        OmitSwedishNominally_2.OmitSwedishNominally(this, permissionIntent);
        // finish ends the splash so it does not stay in the back stack behind the next screen.
        finish();
    }

    private void switchServerInfo() {
        // Each call schedules one step a second later: index 0 shows at once, 1 after one second,
        // 2 after two; at 3 the index equals the length and the chain stops.
        new Handler().postDelayed(() -> {
            ++mTvLoadingIndex;
            if (mTvLoadingIndex >= mSplashLoadingInfo.length) return;
            updateTvInfo();
        }, 1000);
    }

    private void updateTvInfo() {
        // A failure here, such as a switcher left without a factory, is only printed, and the
        // cycle stops because switchServerInfo is not reached.
        try {
            mTvSwLoadingInfo.setText(mSplashLoadingInfo[mTvLoadingIndex]);
            switchServerInfo();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        TorroTor.AdLauncher.startFirst(this);
        RuleRegularAssistive.getInstance().fetchConfig(getApplicationContext());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        try {
            mTvSwLoadingInfo = findViewById(R.id.tv_sw_loading_info);
            // The factory builds each TextView the switcher swaps between: 20 dp white text, top
            // aligned and centred horizontally; it must be set before any setText.
            mTvSwLoadingInfo.setFactory(() -> {
                final TextView tv = new TextView(getApplicationContext());
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                tv.setTextColor(getResources().getColor(R.color.white));
                tv.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                return tv;
            });
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // Filled before selectActivity, because that call may read index 0 at once.
        mSplashLoadingInfo = new String[]{
                getApplicationContext().getString(R.string.splash_loading_msg_1),
                getApplicationContext().getString(R.string.splash_loading_msg_2),
                getApplicationContext().getString(R.string.splash_loading_msg_3)
        };

        selectActivity();
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending post on this handler, so switchPage cannot run after
        // the splash is destroyed.
        mSplashHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
