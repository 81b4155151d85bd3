package com.fast.vpn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fast.vpn.tool.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as Android does: the manifest's MAIN/LAUNCHER activity, then each activity it
 * starts, with the main looper run in between.
 */
public final class AppLauncher {

    private AppLauncher() {
    }

    /**
     * Starts the backend stand-in on a free loopback port and points the app's hosts at it; call
     * before the application is created (from @BeforeClass).
     */
    public static void startBackend() throws Exception {
        String host = "http://127.0.0.1:" + backend.LoopbackBackend.start(0);
        System.setProperty("http_business", host);
        System.setProperty("http_common", host);
    }

    /**
     * Launches the launcher activity and follows the activities it starts for the given time;
     * returns them in the order they started, the one on top last.
     */
    public static List<Activity> launch(Duration runFor) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        List<Activity> started = new ArrayList<>();
        Activity current = start(intent);
        started.add(current);
        ShadowLooper looper = shadowOf(app.getMainLooper());
        for (int step = 0; step < runFor.toMillis() / 100; step++) {
            looper.idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                current = start(next);
                started.add(current);
            }
        }
        return started;
    }

    /** Runs the main looper until the app has stored a time under the key (a fetch came back), 5 s at most. */
    public static void awaitStored(String key) throws InterruptedException {
        for (int i = 0; i < 50 && VoidArtistCervical.MixEnteredSequential_2.RolesHourlyClockwise(key, 0L) == 0L; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        return controller.setup().get();
    }

    /** Starts the launcher and the Home it opens, keeping Home's controller. */
    public static ActivityController<HomeActivity> launchHome() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launch).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, shadowOf(splash.get()).getNextStartedActivity()).setup();
        splash.pause().stop().destroy();
        return home;
    }

    /** The last started activity of the given class. */
    public static <T extends Activity> T find(List<Activity> started, Class<T> cls) {
        for (int i = started.size() - 1; i >= 0; i--) {
            if (cls.isInstance(started.get(i))) {
                return cls.cast(started.get(i));
            }
        }
        throw new AssertionError(cls.getSimpleName() + " was not started: " + started);
    }

    /** Clicks the visible view under the given one whose text is the given text. */
    public static boolean click(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            // the row or container that holds the text takes the click where the text has none
            while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (click(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The texts of the visible text views under the view. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(texts(group.getChildAt(i)));
            }
        }
        return out;
    }
}
