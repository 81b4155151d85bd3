/*
 * Checks attribution when the Play install referrer service is absent. The application class only
 * feeds AppsFlyer a non-organic conversion before the app's own onCreate, so AppsFlyer is the only
 * source. The test then reads the install it records.
 */
package com.fast.vpn;

import static org.junit.Assert.assertEquals;

import ObsaRio.SettlingData;
import TelreDor.InstallInfoManager;

import com.appsflyer.AppsFlyerLib;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** With no install referrer service on the device, AppsFlyer's campaign data is recorded. */
@RunWith(RobolectricTestRunner.class)
public class AttributionNoReferrerTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppLauncher.startBackend();
    }

    public static class NoReferrerService extends TestFastApplication {
        @Override
        public void onCreate() {
            // This is conversion data for a non-organic install. No playStoreReferrer call is
            // made, so no referrer service is registered.
            Map<String, Object> conversion = new HashMap<>();
            conversion.put("af_status", "Non-organic");
            conversion.put("media_source", "Facebook Ads");
            conversion.put("campaign", "summer");
            AppsFlyerLib.getInstance().setConversionData(conversion);
            super.onCreate();
        }
    }

    @Test
    @Config(application = NoReferrerService.class)
    public void withoutTheReferrerServiceAppsFlyersCampaignIsRecorded() throws Exception {
        AppLauncher.launch(Duration.ofSeconds(3));
        SettlingData install = AttributionTest.awaitInstallInfo();
        // The media source "Facebook Ads" is recorded as utm source "Facebook", while the campaign
        // is kept as given.
        assertEquals("Facebook", install.getUtmSource());
        assertEquals("summer", install.getUtmCampaign());
        // The info source marks AppsFlyer as the origin of these values.
        assertEquals("af", install.getInfoSource());
        // InstallInfoManager holds the same source as the install returned by awaitInstallInfo.
        assertEquals("Facebook", InstallInfoManager.getInstance().getInstallInfo().getUtmSource());
    }

}
