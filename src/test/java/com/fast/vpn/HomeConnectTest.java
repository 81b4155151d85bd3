/*
 * Follows a connect and a stop made with Home's buttons, checking the VPN state stored in
 * MMKVStore and the summary screen each one opens. Started activities are read with nextStarted,
 * which skips ad activities so the summaries can be found after any ad Home shows. The second test
 * stops the service while Home is still handling the connect, and checks that Home goes back to
 * idle without opening the connected summary.
 */
package com.fast.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.fast.free.smart.vpn.R;
import com.fast.vpn.vpn.ConnectedSummaryActivity;
import com.fast.vpn.vpn.DisconnectSummaryActivity;
import com.github.shadowsocks.Core;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.preference.MMKVStore;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Connect from Home's button, then stop it again, over the VPN engine stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeConnectTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppLauncher.startBackend();
    }

    @Test
    public void connectThenDisconnectFromHome() throws Exception {
        HomeActivity home = AppLauncher.find(AppLauncher.launch(Duration.ofSeconds(5)), HomeActivity.class);
        home.findViewById(R.id.connect_btn_lottie_view).performClick();
        // Thirty seconds of looper time covers the connect and whatever Home does before opening
        // the summary.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(BaseService.State.Connected, MMKVStore.INSTANCE.getState());
        Intent summary = nextStarted(home);
        assertEquals(ConnectedSummaryActivity.class.getName(), summary.getComponent().getClassName());
        // AppLauncher.start turns the started intent into a running activity, so the region name
        // the summary fills in can be checked.
        TextView region = AppLauncher.start(summary).findViewById(R.id.tv_summary_regions_name);
        assertTrue(region.getText().length() > 0);

        home.findViewById(R.id.ll_stop_connect_container).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(BaseService.State.Stopped, MMKVStore.INSTANCE.getState());
        Intent disconnected = nextStarted(home);
        assertEquals(DisconnectSummaryActivity.class.getName(), disconnected.getComponent().getClassName());
        TextView duration = AppLauncher.start(disconnected).findViewById(R.id.tv_summary_connected_time);
        // The connected time must be hh:mm:ss with two digits in each part; for example "00:00:10"
        // passes and "1:02:03" fails.
        assertTrue(duration.getText().toString().matches("\\d\\d:\\d\\d:\\d\\d"));
    }

    /** The VPN stops while Home still runs its connect ad check: Home stays idle, with no connected summary. */
    @Test
    public void stoppedDuringTheAdCheckHomeStaysIdle() throws Exception {
        HomeActivity home = AppLauncher.find(AppLauncher.launch(Duration.ofSeconds(5)), HomeActivity.class);
        home.findViewById(R.id.connect_btn_lottie_view).performClick();
        // Idles 100 ms at a time for up to 300 rounds (30 s) and leaves the loop at the first step
        // where the state reads Connected, before Home's later steps run.
        for (int i = 0; i < 300 && MMKVStore.INSTANCE.getState() != BaseService.State.Connected; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Stopping as soon as the state is Connected puts the stop between the connect and Home's
        // reaction to it.
        Core.INSTANCE.stopService();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(BaseService.State.Stopped, MMKVStore.INSTANCE.getState());
        assertEquals(View.GONE, home.findViewById(R.id.ll_stop_connect_container).getVisibility());
        // Drains every activity Home started; none of them may be the connected summary.
        for (Intent started = nextStarted(home); started != null; started = nextStarted(home)) {
            assertNotEquals(ConnectedSummaryActivity.class.getName(), started.getComponent().getClassName());
        }
    }

    /**
     * Skips AdActivity intents by class name and returns the first other intent, an intent with no
     * component as it is, or null once no more activities were started.
     */
    private static Intent nextStarted(HomeActivity home) {
        Intent intent;
        do {
            intent = shadowOf(home).getNextStartedActivity();
        } while (intent != null && intent.getComponent() != null
                && intent.getComponent().getClassName().equals("com.google.android.gms.ads.AdActivity"));
        return intent;
    }
}
