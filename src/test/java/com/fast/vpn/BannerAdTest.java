/*
 * Launches the app, connects and then stops the VPN on Home, and follows the started activities to
 * the disconnect summary. It then checks that the summary's banner container holds one ad view.
 */
package com.fast.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.fast.free.smart.vpn.R;
import com.fast.vpn.vpn.DisconnectSummaryActivity;
import com.google.android.gms.ads.AdView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Stopping the VPN on Home loads a banner, and the disconnect summary screen shows it. */
@RunWith(RobolectricTestRunner.class)
public class BannerAdTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppLauncher.startBackend();
    }

    @Test
    public void theDisconnectSummaryShowsTheBanner() throws Exception {
        HomeActivity home = AppLauncher.find(AppLauncher.launch(Duration.ofSeconds(5)), HomeActivity.class);
        home.findViewById(R.id.connect_btn_lottie_view).performClick();
        // Thirty seconds of looper time lets the connection finish before the stop control is
        // tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        home.findViewById(R.id.ll_stop_connect_container).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Intent intent;
        // Home can start other activities first, so intents are taken one by one until one names
        // DisconnectSummaryActivity.
        do {
            intent = shadowOf(home).getNextStartedActivity();
        } while (!DisconnectSummaryActivity.class.getName().equals(intent.getComponent().getClassName()));
        ViewGroup container = AppLauncher.start(intent).findViewById(R.id.rl_summary_ad_banner_container);
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one child, an AdView whose only text is "[Ad]", shows that the banner loaded on
        // Home is placed in the summary.
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);
        assertEquals("[Ad]", AppLauncher.texts(container).toString());
    }
}
