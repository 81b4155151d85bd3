/*
 * Writes a split APK holding one asset into a temporary folder, adds its path to the application's
 * asset manager through AssetPathLoader, and reads the asset back by name under Robolectric.
 */
package com.google.android.play.core.splitcompat;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;


import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** A split APK's assets become readable once its path is added to the asset manager. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AssetPathLoaderTest {
    /**
     * Gives each test a fresh folder that is deleted when the test ends.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void addedSplitAssetsCanBeOpened() throws Exception {
        File apk = folder.newFile("split.apk");
        // An APK is a zip archive. Closing it in the try block writes the archive completely
        // before the loader opens it. The entry sits under assets/, so it is opened below as plain
        // split.txt.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("assets/split.txt"));
            zip.write("from split".getBytes("UTF-8"));
        }
        Context context = RuntimeEnvironment.getApplication();
        new AssetPathLoader(null).addAssetPaths(context, Collections.singleton(apk));
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("split.txt"), "UTF-8"))) {
            assertEquals("from split", reader.readLine());
        }
    }
}
