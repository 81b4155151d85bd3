/*
 * Stores each value as a UTF-8 file named by its key. BrineNix must run first to set the folder
 * that reads and writes use.
 */
package com.bribeza.storage.EaseTraitsReceiving;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * File storage: each "file" key is one file in the app's base_storage folder. Before BrineNix
 * reads give null and writes false.
 */
public class OmitSwedishNominally {
    private static File dir;

    public static void BrineNix(Context context) {
        dir = new File(context.getFilesDir(), "base_storage");
        // The result of mkdirs is ignored; if the folder can't be made, later writes fail in the
        // catch and return false.
        dir.mkdirs();
    }

    public static String OmitSwedishNominally(String key) {
        File file = dir == null ? null : new File(dir, key);
        // A missing file and a read error both give null, so null does not tell an unset key apart
        // from a failed read.
        if (file == null || !file.exists()) {
            return null;
        }
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean MixEnteredSequential(String key, String value) {
        if (dir == null) {
            return false;
        }
        // Writing replaces the file's whole content. A null value throws in getBytes, which is
        // caught, so false is returned.
        try (FileOutputStream out = new FileOutputStream(new File(dir, key))) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
