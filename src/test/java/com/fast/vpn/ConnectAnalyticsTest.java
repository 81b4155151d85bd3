/*
 * Checks the analytics events that the app records during a launch and during a connect. It reads
 * them from the events list of the FirebaseAnalytics instance, as pairs of event name and
 * parameter Bundle. Each test launches through AppLauncher until Home is found, then scans every
 * recorded pair for a match rather than checking a fixed position, because other events are logged
 * around the one it wants.
 */
package com.fast.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.util.Pair;

import com.bribeza.base.auth.BaseAuthManager;
import com.fast.free.smart.vpn.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * A start logs the app-open event; a connect made from Home is logged to analytics, under the
 * signed-in visitor's id.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectAnalyticsTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppLauncher.startBackend();
    }

    @Test
    public void aFirstStartLogsTheOpenOfDayOne() throws Exception {
        HomeActivity home = AppLauncher.find(AppLauncher.launch(Duration.ofSeconds(5)), HomeActivity.class);
        boolean logged = false;
        for (Pair<String, Bundle> event : FirebaseAnalytics.getInstance(home).events) {
            // The |= keeps logged true once any event has matched, so later events that don't
            // match can't reset it; only an ud_open with day index 1 counts.
            logged |= event.first.equals("ud_open") && event.second.getInt("ud_open_day_index") == 1;
        }
        assertTrue(logged);
    }

    @Test
    public void aConnectIsLoggedForTheVisitor() throws Exception {
        HomeActivity home = AppLauncher.find(AppLauncher.launch(Duration.ofSeconds(5)), HomeActivity.class);
        home.findViewById(R.id.connect_btn_lottie_view).performClick();
        // Thirty seconds of looper time lets the connect finish before the events are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(home);
        boolean logged = false;
        for (Pair<String, Bundle> event : analytics.events) {
            logged |= event.first.equals("e_vpn_core_action") && "connect_success".equals(event.second.getString("e_action"))
                    && "normal".equals(event.second.getString("e_label"));
        }
        assertTrue(logged);
        // The user id on the analytics instance must equal the uid of the current auth user, so
        // the connect event is tied to the signed-in visitor.
        assertEquals(BaseAuthManager.Companion.getCurrentUser().getUid(), analytics.userId);
    }
}
