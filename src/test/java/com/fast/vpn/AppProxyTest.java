/*
 * Drives the App Proxy screen end to end under Robolectric. openWithTwoApps installs two fake
 * packages, launches the app and opens the screen through Home's drawer. The tests then tap list
 * rows by their text and toolbar items by id. Lists load off the main thread, so each helper
 * alternates real sleeps with advancing the main looper until the state it expects appears. Both
 * tests end by checking the disallowed-app list ProxyAppManager reads back and the Home intent
 * started on leaving.
 */
package com.fast.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bribeza.base.util.EaseTraitsReceiving_2;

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
import java.util.concurrent.CountDownLatch;

/** An app picked in App Proxy (from Home's drawer) bypasses the VPN; leaving relaunches Home with 3002. */
@RunWith(RobolectricTestRunner.class)
public class AppProxyTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppLauncher.startBackend();
    }

    @Test
    public void pickedAppBypassesTheVpnAndHomeIsRelaunched() throws Exception {
        ProxyAppsActivity proxy = openWithTwoApps();
        // The first tap takes Mail out of the VPN. The taps after the two reloads put it back and
        // then take it out again, so after three taps Mail ends up disallowed.
        assertTrue(AppLauncher.click(proxy.getWindow().getDecorView(), "Mail"));
        // global mode and back reloads the lists: Mail can be let through the VPN again, and stays listed
        reload(proxy);
        assertTrue(AppLauncher.click(proxy.getWindow().getDecorView(), "Mail"));
        reload(proxy);
        assertTrue(AppLauncher.click(proxy.getWindow().getDecorView(), "Mail"));
        // Leaving through the toolbar back button is the step that stores the selection and starts
        // Home, which the lines below check.
        proxy.findViewById(R.id.iv_toolbar_back).performClick();

        // what the connect path (FoldBrowseUnadjusted) hands to the VPN engine's profile
        assertEquals("org.example.mail", ProxyAppManager.readDisallowedApps(proxy));
        Intent home = shadowOf(proxy).getNextStartedActivity();
        assertEquals(3002, home.getIntExtra("home_activity_launch_src", 0));
        // Resolving the intent through the package manager makes it explicit, so it names the Home
        // activity for AppLauncher.start to build.
        home.setComponent(home.resolveActivity(proxy.getPackageManager()));
        AppLauncher.start(home);
        // The toast is checked only after Home has been started from the relaunch intent.
        assertEquals("App proxy settings saved.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exportedListImportsBackAfterTheDialogIsGoneAndBackRelaunchesHomeOnce() throws Exception {
        ProxyAppsActivity proxy = openWithTwoApps();
        // Mail is disallowed before the export, so the exported list holds exactly that package
        // and the import must bring back the same one.
        assertTrue(AppLauncher.click(proxy.getWindow().getDecorView(), "Mail"));
        proxy.findViewById(R.id.menu_app_proxy_more).performClick();
        // Idling lets the options dialog fragment commit, so options() can find it by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        options(proxy).getView().findViewById(R.id.rl_proxy_option_output).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // the import's result comes after the dialog is dismissed
        CountDownLatch busy = new CountDownLatch(1);
        // Four tasks that block on the latch are handed to the executor from
        // RolesRotorsCommunication(). They are meant to hold it busy until busy.countDown() runs
        // after dismiss(), so that work queued behind them finishes only once the dialog is gone.
        for (int i = 0; i < 4; i++) {
            EaseTraitsReceiving_2.RolesRotorsCommunication().execute(() -> {
                try {
                    busy.await();
                } catch (InterruptedException ignored) {
                }
            });
        }
        proxy.findViewById(R.id.menu_app_proxy_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = options(proxy);
        // Import is tapped and the dialog is dismissed in the same main-thread turn, before the
        // looper runs again.
        dialog.getView().findViewById(R.id.rl_proxy_option_import).performClick();
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        busy.countDown();
        // This polls up to 20 rounds of 100 ms of real and looper time, about 2 s, and stops early
        // once the success toast is the latest one.
        for (int i = 0; i < 20 && !"Import Successful".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals("Import Successful", ShadowToast.getTextOfLatestToast());
        // The import leaves the one exported package disallowed.
        assertEquals("org.example.mail", ProxyAppManager.readDisallowedApps(proxy));

        // system back; on a device the back press then finishes the screen through finish()
        proxy.onBackPressed();
        proxy.finish();
        // One Home intent is expected even though both onBackPressed and finish ran: the first
        // read returns it, and the second finds nothing more started.
        assertEquals(3002, shadowOf(proxy).getNextStartedActivity().getIntExtra("home_activity_launch_src", 0));
        assertNull(shadowOf(proxy).getNextStartedActivity());
    }

    /** Mail and Maps installed (other uids), App Proxy opened from Home's drawer with its list loaded. */
    private static ProxyAppsActivity openWithTwoApps() throws Exception {
        // Both packages are installed before the app is launched, so the screen's first load can
        // list them.
        install("org.example.mail", "Mail", 0);
        install("org.example.maps", "Maps", 10_002);
        ProxyAppsActivity proxy = (ProxyAppsActivity) openFromDrawer("Apps using VPN");
        RecyclerView list = proxy.findViewById(R.id.app_proxy_list);
        // This waits until the adapter has at least one row, for up to 50 rounds of 100 ms (5 s).
        // If the list never fills, the helper still returns and the first click on a label fails.
        for (int i = 0; i < 50 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return proxy;
    }

    private static DialogFragment options(ProxyAppsActivity proxy) {
        // This returns null until a fragment with this tag has been committed, which is why
        // callers idle the looper first.
        return (DialogFragment) proxy.getSupportFragmentManager().findFragmentByTag("proxy_option_dialog_show_tag");
    }

    private static void install(String name, String label, int uid) {
        PackageInfo app = new PackageInfo();
        app.packageName = name;
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = name;
        app.applicationInfo.nonLocalizedLabel = label;
        app.applicationInfo.uid = uid;
        // Registering the package with Robolectric's shadow package manager makes it visible to
        // package queries in this test, labelled with nonLocalizedLabel, the text the tests click.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
    }

    private static void reload(ProxyAppsActivity proxy) throws InterruptedException {
        // Switching to global mode and back to custom mode makes the screen reload its lists.
        proxy.findViewById(R.id.rl_global_mode_status).performClick();
        proxy.findViewById(R.id.ll_custom_mode_status).performClick();
        // This wait has no exit condition: it always spends 10 rounds of 100 ms, about 1 s,
        // letting the reload finish.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Launches the app, opens Home's drawer with its toolbar button, taps the item and starts what it opens. */
    static android.app.Activity openFromDrawer(String item) throws Exception {
        HomeActivity home = AppLauncher.find(AppLauncher.launch(Duration.ofSeconds(5)), HomeActivity.class);
        home.findViewById(R.id.iv_toolbar_drawer).performClick();
        // the drawer slides in as it is drawn
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // Thirty steps of 20 ms advance 600 ms of looper time. Each step draws the decor view into
        // a 1x1 bitmap, so the drawer's slide runs and its items can be found by text.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            home.getWindow().getDecorView().draw(canvas);
        }
        assertTrue(AppLauncher.click(home.getWindow().getDecorView(), item));
        // The drawer item only starts an activity; the test takes that intent and builds the
        // activity itself.
        return AppLauncher.start(shadowOf(home).getNextStartedActivity());
    }
}
