package com.fast.vpn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;

import ObsaRio.SettlingData;
import RenteNia.AttributionManager;
import TelreDor.InstallInfoManager;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;

import java.time.Duration;

/**
 * The app's start attributes the install (Play install referrer, AppsFlyer conversion data),
 * records it for the ad server client and has the backend resolve its channel.
 */
@RunWith(RobolectricTestRunner.class)
public class AttributionTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppLauncher.startBackend();
    }

    /** The Play Store's referrer service on this device answers the given install referrer. */
    static void playStoreReferrer(android.app.Application app, String referrer) {
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        PackageInfo vending = new PackageInfo();
        vending.packageName = "com.android.vending";
        vending.versionCode = 80837300;
        pm.installPackage(vending);
        ComponentName service = new ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        pm.addServiceIfNotPresent(service);
        pm.addIntentFilterForService(service, new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        shadowOf(app).setComponentNameAndServiceForBindService(service, new IGetInstallReferrerService.Stub() {
            @Override
            public Bundle c(Bundle request) {
                Bundle details = new Bundle();
                details.putString("install_referrer", referrer);
                return details;
            }
        });
    }

    public static class FromAdReferrer extends TestFastApplication {
        @Override
        public void onCreate() {
            playStoreReferrer(this, "utm_source=spring_ads&utm_campaign=launch&utm_medium=banner");
            super.onCreate();
        }
    }

    /** Runs the main looper until the app has recorded an install, 5 s at most. */
    static SettlingData awaitInstallInfo() throws InterruptedException {
        for (int i = 0; i < 50 && !VoidArtistCervical.MixEnteredSequential_2.BrineNix(VoidArtistCervical.BrineNix.RolesRotorsCommunication, false); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return AttributionManager.getInstallInfo();
    }

    @Test
    @Config(application = FromAdReferrer.class)
    public void firstStartRecordsTheReferrersCampaignAndChannel() throws Exception {
        AppLauncher.launch(Duration.ofSeconds(3));
        SettlingData install = awaitInstallInfo();
        assertEquals("spring_ads", install.getUtmSource());
        assertEquals("launch", install.getUtmCampaign());
        // AppsFlyer found it organic, so the Play referrer stands, marked as such
        assertEquals("gp_af", install.getInfoSource());
        // the channel the backend resolved from the referrer data
        assertEquals("spring_ads", install.getCnl());
        assertEquals("spring_ads", InstallInfoManager.getInstance().getInstallInfo().getUtmSource());
        // the install's campaign is reported to analytics
        Bundle utm = null;
        for (android.util.Pair<String, Bundle> event : FirebaseAnalytics.getInstance(null).events) {
            if (event.first.equals("ud_utm")) utm = event.second;
        }
        assertEquals("launch", utm.getString("ud_utm_campaign"));
        assertEquals("spring_ads", utm.getString("ud_utm_source"));
    }

}
