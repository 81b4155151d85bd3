package com.fast.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.fast.free.smart.vpn.R;
import com.fast.vpn.common.appproxy.ProxyAppManager;
import com.fast.vpn.common.appproxy.ProxyAppsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** J16: an app picked in App Proxy (from Home's drawer) bypasses the VPN; leaving relaunches Home with 3002. */
@RunWith(RobolectricTestRunner.class)
public class AppProxyTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppLauncher.startBackend();
    }

    @Test
    public void pickedAppBypassesTheVpnAndHomeIsRelaunched() throws Exception {
        PackageInfo mail = new PackageInfo();
        mail.packageName = "org.example.mail";
        mail.applicationInfo = new ApplicationInfo();
        mail.applicationInfo.packageName = mail.packageName;
        mail.applicationInfo.nonLocalizedLabel = "Mail";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(mail);

        ProxyAppsActivity proxy = (ProxyAppsActivity) openFromDrawer("Apps using VPN");
        RecyclerView list = proxy.findViewById(R.id.app_proxy_list);
        for (int i = 0; i < 50 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(AppLauncher.click(proxy.getWindow().getDecorView(), "Mail"));
        proxy.findViewById(R.id.iv_toolbar_back).performClick();

        // what the connect path (FoldBrowseUnadjusted) hands to the VPN engine's profile
        assertEquals("org.example.mail", ProxyAppManager.readDisallowedApps(proxy));
        Intent home = shadowOf(proxy).getNextStartedActivity();
        assertEquals(3002, home.getIntExtra("home_activity_launch_src", 0));
        home.setComponent(home.resolveActivity(proxy.getPackageManager()));
        AppLauncher.start(home);
        assertEquals("App proxy settings saved.", ShadowToast.getTextOfLatestToast());
    }

    /** Launches the app, opens Home's drawer with its toolbar button, taps the item and starts what it opens. */
    static android.app.Activity openFromDrawer(String item) throws Exception {
        HomeActivity home = AppLauncher.find(AppLauncher.launch(Duration.ofSeconds(5)), HomeActivity.class);
        home.findViewById(R.id.iv_toolbar_drawer).performClick();
        // the drawer slides in as it is drawn
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            home.getWindow().getDecorView().draw(canvas);
        }
        assertTrue(AppLauncher.click(home.getWindow().getDecorView(), item));
        return AppLauncher.start(shadowOf(home).getNextStartedActivity());
    }
}
