package com.fast.vpn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.telephony.TelephonyManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import DrariZo.AdConfigManager;

/**
 * At start the app asks the ad server for its ad config with the SIM's country (mcc 310); the
 * server's config for that country sets how long a loaded interstitial stays fresh (30 min, where
 * the default config says an hour).
 */
@RunWith(RobolectricTestRunner.class)
public class AdServerConfigTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppLauncher.startBackend();
    }

    @Test
    public void theAdServerAnswersTheSimsCountry() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setSimOperator("310260");
        AppLauncher.launch(Duration.ofSeconds(5));
        AppLauncher.awaitStored("file_key_cloud_app_update_time");
        assertEquals(30 * 60 * 1000L, AdConfigManager.getInstance().getRefreshInterval());
    }
}
