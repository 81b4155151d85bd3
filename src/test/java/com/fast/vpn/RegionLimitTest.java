package com.fast.vpn;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.fast.vpn.dialog.RegionsLimitDialogFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** J11: in a limited region, Home shows the blocked dialog after asking the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "ru-rRU")
public class RegionLimitTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppLauncher.startBackend();
    }

    @Test
    public void limitedRegionShowsTheBlockedDialog() throws Exception {
        HomeActivity home = AppLauncher.find(AppLauncher.launch(Duration.ofSeconds(5)), HomeActivity.class);
        Fragment dialog = null;
        for (int i = 0; i < 50 && dialog == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            dialog = home.getSupportFragmentManager().findFragmentByTag(RegionsLimitDialogFragment.class.getSimpleName());
        }
        assertNotNull(dialog);
    }
}
