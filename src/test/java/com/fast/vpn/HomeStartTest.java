/*
 * Launches through the splash until Home is reached, then checks its idle look: the connect button
 * shown, the connecting label gone and a non-empty server name.
 */
package com.fast.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.fast.free.smart.vpn.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The launcher opens the splash, which moves on to Home in the idle state with a server shown. */
@RunWith(RobolectricTestRunner.class)
public class HomeStartTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppLauncher.startBackend();
    }

    @Test
    public void launcherReachesIdleHome() throws Exception {
        HomeActivity activity = AppLauncher.find(AppLauncher.launch(Duration.ofSeconds(5)), HomeActivity.class);
        // isShown needs the view and each of its ancestors to be visible and attached to a window,
        // so it checks more than the view's own visibility.
        assertTrue(activity.findViewById(R.id.connect_btn_lottie_view).isShown());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_connecting).getVisibility());
        TextView server = activity.findViewById(R.id.tv_switch_servers);
        assertTrue(server.getText().length() > 0);
    }
}
