/*
 * Accepts file names that start with the pack name plus a hyphen and end in ".apk". With a null
 * pack name, the prefix becomes "null-".
 */
package com.google.android.play.core.assetpacks;

import java.io.File;
import java.io.FilenameFilter;

public final class RimEquallyExabytes_2 implements FilenameFilter {
    public final String OmitSwedishNominally;

    @Override
    public final boolean accept(File dir, String name) {
        return name.startsWith(String.valueOf(OmitSwedishNominally).concat("-")) && name.endsWith(".apk");
    }

    public RimEquallyExabytes_2(String packName) {
        this.OmitSwedishNominally = packName;
    }
}
