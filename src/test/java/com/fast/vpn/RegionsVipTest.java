package com.fast.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.fast.vpn.RegionsListTest.connectsFromHome;
import static com.fast.vpn.RegionsListTest.openRegions;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.bribeza.base.auth.BaseAuthManager;
import com.fast.vpn.regions.RegionsActivity;
import com.google.android.gms.ads.AdActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** A new user sees the VIP servers; picking one needs the rewarded video first. */
@RunWith(RobolectricTestRunner.class)
public class RegionsVipTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppLauncher.startBackend();
    }

    @Test
    public void aVipServerConnectsAfterTheRewardedVideo() throws Exception {
        RegionsActivity regions = openRegions();
        // a list fetched before the visitor login came back has no VIP servers: refresh it as a user would
        for (int i = 0; i < 50 && BaseAuthManager.Companion.getCurrentUser() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(AppLauncher.click(regions.getWindow().getDecorView(), "Refresh"));
        for (int i = 0; i < 50 && !AppLauncher.texts(regions.getWindow().getDecorView()).contains("US VIP"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // the first tap asks for the video, the second shows it once it has loaded
        assertTrue(AppLauncher.click(regions.getWindow().getDecorView(), "US VIP"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(AppLauncher.click(regions.getWindow().getDecorView(), "US VIP"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Intent ad = shadowOf(regions).getNextStartedActivity();
        assertEquals(AdActivity.class.getName(), ad.getComponent().getClassName());
        ActivityController<AdActivity> video = Robolectric.buildActivity(AdActivity.class, ad).setup();
        assertTrue(AppLauncher.click(video.get().getWindow().getDecorView(), "Close"));
        video.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        connectsFromHome("United States - US VIP");
    }

}
