package com.fast.vpn;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.util.Pair;

import com.google.android.gms.ads.AdActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

/** An interstitial shown starts a 5 s cooldown; the next scene asking within it is refused (10001). */
@RunWith(RobolectricTestRunner.class)
public class InterstitialCooldownTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppLauncher.startBackend();
    }

    @Test
    public void aSecondShowWithinTheCooldownIsRefused() throws Exception {
        List<Activity> first = AppLauncher.launch(Duration.ofSeconds(5));
        // Home's cold-start interstitial shows (the cooldown runs on the wall clock from here)
        Activity ad = first.get(first.size() - 1);
        assertTrue(ad instanceof AdActivity);
        assertTrue(AppLauncher.click(ad.getWindow().getDecorView(), "Close"));
        shadowOf(Looper.getMainLooper()).idle();
        List<Pair<String, Bundle>> events = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events;
        events.clear();
        // the user opens the app again at once: Home asks for the cold-start interstitial again
        List<Activity> second = AppLauncher.launch(Duration.ofSeconds(5));
        assertTrue(second.get(second.size() - 1) instanceof HomeActivity);
        boolean refused = false;
        for (Pair<String, Bundle> event : events) {
            refused |= event.first.equals("ad_show_fail") && event.second.getInt("code") == 10001
                    && "ad_scenes_clod_enter".equals(event.second.getString("ad_scenes"));
        }
        assertTrue(refused);
    }
}
