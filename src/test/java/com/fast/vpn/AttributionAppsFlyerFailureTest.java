/*
 * Checks install attribution when AppsFlyer reports a failure. A custom application class puts a
 * fake Play referrer service and a failing conversion in place, then the app is launched. The test
 * waits for the recorded install and inspects its fields.
 */
package com.fast.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ObsaRio.SettlingData;
import RenteNia.AttributionManager;

import com.appsflyer.AppsFlyerLib;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** When AppsFlyer's conversion data can't be had, the Play referrer's organic install is recorded. */
@RunWith(RobolectricTestRunner.class)
public class AttributionAppsFlyerFailureTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppLauncher.startBackend();
    }

    public static class AppsFlyerFails extends TestFastApplication {
        @Override
        public void onCreate() {
            // Both fakes are set before super.onCreate, so attribution started during application
            // creation already sees them.
            AttributionTest.playStoreReferrer(this, "utm_source=google-play&utm_medium=organic");
            AppsFlyerLib.getInstance().failConversion("network error");
            super.onCreate();
        }
    }

    @Test
    @Config(application = AppsFlyerFails.class)
    public void appsFlyerFailureLeavesThePlayReferrersOrganicInstall() throws Exception {
        AppLauncher.launch(Duration.ofSeconds(3));
        SettlingData install = AttributionTest.awaitInstallInfo();
        assertEquals("google-play", install.getUtmSource());
        // The info source marks the Play referrer's values as the ones kept.
        assertEquals("gp_af", install.getInfoSource());
        // The AppsFlyer referrer field records the failure rather than campaign data.
        assertTrue(install.getAfReferrer().startsWith("onAttributionFailure"));
        // After the failure, AttributionManager reports the install as not eligible for
        // attribution.
        assertEquals(false, AttributionManager.isEligibleForAttribution());
    }
}
