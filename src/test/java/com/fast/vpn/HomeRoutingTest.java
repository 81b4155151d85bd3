/*
 * Checks two routes out of Home. The fix-network item shows a toast when no VPN is connected. Home
 * started with the extra home_activity_launch_src set to 1001 goes on to RegionsActivity, and
 * other activities it starts on the way are skipped until the server list is found.
 */
package com.fast.vpn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.fast.free.smart.vpn.R;
import com.fast.vpn.regions.RegionsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Fix network refuses while not connected; launch source 1001 opens the server list. */
@RunWith(RobolectricTestRunner.class)
public class HomeRoutingTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppLauncher.startBackend();
    }

    @Test
    public void fixNetworkNeedsAConnection() throws Exception {
        HomeActivity home = AppLauncher.find(AppLauncher.launch(Duration.ofSeconds(5)), HomeActivity.class);
        home.findViewById(R.id.layout_fix_network).performClick();
        // The toast is read at once, with no looper idle, so it is shown directly from the click.
        assertEquals("Please connect firstly!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void launchSource1001OpensServerList() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("home_activity_launch_src", 1001);
        HomeActivity home = (HomeActivity) AppLauncher.start(intent);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next;
        // Pops started activities until one targets RegionsActivity; if none does, next ends up
        // null and the test fails.
        do {
            next = shadowOf(home).getNextStartedActivity();
        } while (next != null && !RegionsActivity.class.getName().equals(next.getComponent().getClassName()));
        assertEquals(RegionsActivity.class.getName(), next.getComponent().getClassName());
    }
}
