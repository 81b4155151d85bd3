/*
 * Robolectric tests of Home's add-time buttons against the loopback backend, which is started once
 * for the class. tapAndGrant first connects through ConnectTimeBudgetTest and drops the activities
 * the connection started. It then taps a button found by its label, plays through the rewarded
 * AdActivity when asked, and checks that the remaining time grew by about the configured grant and
 * that the result dialog is attached. The recreation test grants once, recreates Home, checks that
 * the restored dialog shows the formatted grant, then waits past the ten-second gap and grants
 * again. Each test ends by stopping the service and idling the looper.
 */
package com.fast.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import CeFieldsDuration.VoidHellmanSettling_2;
import com.fast.free.smart.vpn.R;
import com.fast.vpn.common.cloud.RuleRegularAssistive;
import com.fast.vpn.dialog.time.TimeResultDialogFragment;
import com.fast.vpn.vip.ConnectTimeManager;
import com.github.shadowsocks.Core;
import com.google.android.gms.ads.AdActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Home's add-time buttons grant the free time and the video time, with the result dialog. */
@RunWith(RobolectricTestRunner.class)
public class AddConnectTimeTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Runs before any test builds the application, so the app's hosts already point at the
        // loopback backend.
        AppLauncher.startBackend();
    }

    /** Taps the button labelled by the text view on Home, and checks the time and the dialog. */
    private static void tapAndGrant(int label, boolean video) throws Exception {
        // the panel shows once connected
        HomeActivity home = ConnectTimeBudgetTest.connect();
        // Read before the tap, so the grant is measured as a difference.
        long before = ConnectTimeManager.getInstance().remainingMillis();
        // drop the connect ad and summary screen it started
        while (shadowOf(home).getNextStartedActivity() != null) ;
        View root = home.getWindow().getDecorView();
        // Finds the visible text view carrying the button's own label and clicks it or its nearest
        // clickable ancestor. The call returns false when no such view exists.
        assertTrue(AppLauncher.click(root, ((TextView) home.findViewById(label)).getText().toString()));
        // Runs six seconds of main-looper tasks and delays, so the work the tap posted finishes
        // before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        if (video) {
            // The rewarded video is the next activity Home starts after the tap, and must be
            // AdActivity.
            Intent ad = shadowOf(home).getNextStartedActivity();
            assertEquals(AdActivity.class.getName(), ad.getComponent().getClassName());
            ActivityController<AdActivity> shown = Robolectric.buildActivity(AdActivity.class, ad).setup();
            // The ad is dismissed through its Close text, and its lifecycle is then finished
            // before the looper idles again.
            assertTrue(AppLauncher.click(shown.get().getWindow().getDecorView(), "Close"));
            shown.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        }
        // Grant in milliseconds from the config's seconds: a 1800 s setting gives 1,800,000 ms.
        // The video button and the normal button read different fields.
        long granted = 1000L * (video ? RuleRegularAssistive.getInstance().getConfig().getVpnTimeVideoSec()
                : RuleRegularAssistive.getInstance().getConfig().getVpnTimeNormalSec());
        // Allows 15 s of slack. With 600,000 ms before and a 1,800,000 ms grant, the remaining
        // time must exceed 2,385,000 ms.
        assertTrue(ConnectTimeManager.getInstance().remainingMillis() > before + granted - 15_000);
        // The dialog is looked up under its simple class name as tag.
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag(TimeResultDialogFragment.class.getSimpleName()));
        // Stopping the service and idling ten seconds lets the disconnect finish before the next
        // test.
        Core.INSTANCE.stopService();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    /** Home is recreated (turned) with the result dialog open: the dialog keeps its time, and the next grant shows again. */
    @Test
    public void resultDialogOutlivesHomesRecreation() throws Exception {
        // Keeps Home's controller, which recreate() below needs.
        ActivityController<HomeActivity> home = AppLauncher.launchHome();
        // Connects and idles 30 s before the add-time button is tapped.
        home.get().findViewById(R.id.connect_btn_lottie_view).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        tapNormal(home.get());
        // Destroys and rebuilds Home as a configuration change does. The fragment manager restores
        // the dialog fragment.
        home.recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // Expected text: "+" followed by VoidHellmanSettling_2's rendering of the normal grant in
        // seconds.
        String shown = "+" + VoidHellmanSettling_2.VoidHellmanSettling((int) RuleRegularAssistive.getInstance().getConfig().getVpnTimeNormalSec());
        DialogFragment restored = (DialogFragment) home.get().getSupportFragmentManager().findFragmentByTag(TimeResultDialogFragment.class.getSimpleName());
        assertEquals(shown, ((TextView) restored.getView().findViewById(R.id.tv_get_time)).getText().toString());
        // the next credit may be asked for 10 s (wall clock) after the last one
        Thread.sleep(10_500);
        tapNormal(home.get());
        assertEquals(2, home.get().getSupportFragmentManager().getFragments().size());
        Core.INSTANCE.stopService();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    /**
     * The same tap as in tapAndGrant but without the checks, so the recreation test can tap twice.
     */
    private static void tapNormal(HomeActivity home) {
        assertTrue(AppLauncher.click(home.getWindow().getDecorView(),
                ((TextView) home.findViewById(R.id.add_connect_time_normal_btn)).getText().toString()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    }

    @Test
    public void normalTimeAfterTheCredit() throws Exception {
        tapAndGrant(R.id.add_connect_time_normal_btn, false);
    }

    @Test
    public void videoTimeAfterTheRewardedVideo() throws Exception {
        tapAndGrant(R.id.tv_get_vip_video_reward, true);
    }
}
