package com.fast.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.telsavio.handler.hotsplash.HotSplashPageActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import VoidArtistCervical.MixEnteredSequential_2;

/** Back in the foreground after more than a minute away, the hot splash opens, then moves on. */
@RunWith(RobolectricTestRunner.class)
public class HotSplashTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppLauncher.startBackend();
    }

    @Test
    public void returningAfterAMinuteOpensTheHotSplash() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<HomeActivity> home = AppLauncher.launchHome();
        home.pause().stop();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the cold-start ad Home asked for
        }
        // the looper does not move the wall clock: the leave time the app stored goes back a minute
        MixEnteredSequential_2.EaseTraitsReceiving("sp_key_app_leave_app_timestamp", System.currentTimeMillis() - 61_000);
        home.restart().resume();
        Intent hot = shadowOf(app).getNextStartedActivity();
        assertEquals(HotSplashPageActivity.class.getName(), hot.getComponent().getClassName());
        ActivityController<HotSplashPageActivity> page = Robolectric.buildActivity(HotSplashPageActivity.class, hot).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // the cold-start ad took the cached interstitial, so the page moves on without one
        assertTrue(page.get().isFinishing());
    }
}
