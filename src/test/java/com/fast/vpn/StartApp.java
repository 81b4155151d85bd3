/*
 * Launches the app from its launcher against the backend, prints every started activity and the
 * texts of the one reached, and writes a screenshot of it. Native graphics mode is set so that
 * drawing the decor view into a bitmap produces real pixels for the PNG.
 */
package com.fast.vpn;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import static org.robolectric.Shadows.shadowOf;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

/**
 * The README's start command: starts the app from its launcher, prints the activity reached and
 * the texts on screen, and saves a screenshot to target/start-screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @BeforeClass
    public static void backend() throws Exception {
        AppLauncher.startBackend();
    }

    @Test
    public void start() throws Exception {
        List<Activity> started = AppLauncher.launch(Duration.ofSeconds(5));
        // The last started activity is the one on top.
        Activity activity = started.get(started.size() - 1);
        // When the top is the ad activity, the one below it is used instead. This needs at least
        // two started activities.
        if (activity instanceof com.google.android.gms.ads.AdActivity) {
            // The cold-start interstitial is on top of Home: close it as a user would.
            System.out.println("Closing the cold-start ad: " + AppLauncher.texts(activity.getWindow().getDecorView()));
            AppLauncher.click(activity.getWindow().getDecorView(), "Close");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            activity = started.get(started.size() - 2);
        }
        View root = activity.getWindow().getDecorView();
        for (Activity each : started) {
            System.out.println("Started: " + each.getClass().getName());
        }
        System.out.println("Activity reached: " + activity.getClass().getName());
        for (String text : AppLauncher.texts(root)) {
            System.out.println("  text: " + text);
        }
        // A view that was never laid out reports a size of 0. createBitmap rejects zero
        // dimensions, so 1080 by 1920 is used in that case.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so target must exist there or opening the
        // stream fails.
        File png = new File("target/start-screenshot.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
