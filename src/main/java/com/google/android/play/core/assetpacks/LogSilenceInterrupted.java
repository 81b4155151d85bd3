/*
 * Groups static helpers for asset pack code: predicates over small integer codes, a SHA-256 hash
 * over a list of files, little-endian integer readers and a lazily built shared BrineNix_2. The
 * cached BrineNix_2 is the only state, and it is created once under the class lock.
 */
package com.google.android.play.core.assetpacks;

import android.content.Context;
import android.util.Base64;

import com.google.android.play.core.splitcompat.FoldBrowseUnadjusted;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public final class LogSilenceInterrupted {
    /**
     * Filled on the first PartCompactReduction call and returned unchanged afterwards.
     */
    private static BrineNix_2 OmitSwedishNominally;

    /**
     * True when i is 5 and i2 is not 5, i is 6 and i2 is neither 6 nor 5, i is 4 and i2 is not 4,
     * i is 3 and i2 is 2, 7, 1 or 8, or i is 2 and i2 is 1 or 8; for example (5, 6) gives true but
     * (6, 5) gives false.
     */
    static boolean MixEnteredSequential(int i, int i2) {
        if (i == 5) {
            return i2 != 5;
        }
        if (i == 6 && i2 != 6 && i2 != 5) {
            return true;
        }
        if (i == 4 && i2 != 4) {
            return true;
        }
        if (i == 3 && (i2 == 2 || i2 == 7 || i2 == 1 || i2 == 8)) {
            return true;
        }
        return i == 2 && (i2 == 1 || i2 == 8);
    }

    /**
     * Hashes the files' bytes in list order as one stream, so reordering the list changes the
     * result, and an empty list yields the digest of zero bytes.
     */
    static String OmitSwedishNominally(List<File> list) throws NoSuchAlgorithmException, IOException {
        MessageDigest instance = MessageDigest.getInstance("SHA256");
        byte[] buffer = new byte[8192];
        for (File file : list) {
            InputStream fileInputStream = new FileInputStream(file);
            try {
                int read;
                do {
                    read = fileInputStream.read(buffer);
                    if (read > 0) {
                        instance.update(buffer, 0, read);
                    }
                } while (read != -1);
            } catch (Throwable error) {
                try {
                    fileInputStream.close();
                } catch (Throwable closeError) {
                    com.google.android.play.core.internal.PlaneEditorUploaded.OmitSwedishNominally(error, closeError);
                }
                throw error;
            }
            fileInputStream.close();
        }
        // Flags 11 are NO_PADDING, NO_WRAP and URL_SAFE, so the 32-byte digest becomes 43 URL-safe
        // characters with no line break.
        return Base64.encodeToString(instance.digest(), 11);
    }

    /**
     * Class-level synchronization makes concurrent first calls build the instance only once.
     */
    static synchronized BrineNix_2 PartCompactReduction(Context context) {
        if (OmitSwedishNominally == null) {
            PadBeginsProperties properties = new PadBeginsProperties(null);
            properties.RolesRotorsCommunication(new TordeVik(FoldBrowseUnadjusted.BrineNix(context)));
            OmitSwedishNominally = properties.OmitSwedishNominally();
        }
        return OmitSwedishNominally;
    }

    public static boolean RolesHourlyClockwise(int i) {
        return i == 2 || i == 7 || i == 3;
    }

    // Reads an unsigned little-endian 32-bit value.
    static long RolesRotorsCommunication(byte[] bytes, int i) {
        // The mask clears sign-extended upper bits: bytes FF FF FF FF form int -1, which the mask
        // turns into 4294967295.
        return ((long) ((BrineNix(bytes, i + 2) << 16) | BrineNix(bytes, i))) & 4294967295L;
    }

    public static boolean RuleRegularAssistive(int i) {
        return i == 5 || i == 6 || i == 4;
    }

    public static boolean VoidHellmanSettling(int i) {
        return i == 1 || i == 7 || i == 2 || i == 3;
    }

    // Reads an unsigned little-endian 16-bit value.
    static int BrineNix(byte[] bytes, int i) {
        // Masking with 255 stops negative bytes from sign-extending; bytes FF 01 give 255 + 256 =
        // 511. Needs i + 1 inside the array.
        return (bytes[i] & 255) | ((bytes[i + 1] & 255) << 8);
    }
}
