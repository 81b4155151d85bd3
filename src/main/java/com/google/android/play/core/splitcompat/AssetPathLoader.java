/*
 * Adds files to an application's AssetManager by invoking its "addAssetPath" method by name
 * through PadBeginsProperties.OmitSwedishNominally. Each file's path is passed as a String, and
 * the Integer result is returned as an int.
 */
package com.google.android.play.core.splitcompat;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.android.play.core.internal.PadBeginsProperties;

import java.io.File;
import java.util.Set;

public final class AssetPathLoader {
    private final AssetLoadCallback callback;

    public AssetPathLoader(AssetLoadCallback assetLoadCallback) {
        this.callback = assetLoadCallback;
    }

    public static final int addAssetPath(AssetManager assetManager, File file) {
        Integer result = (Integer) PadBeginsProperties.OmitSwedishNominally(assetManager, "addAssetPath", Integer.class, String.class, file.getPath());
        new StringBuilder(39).append("addAssetPath completed with ").append(result);
        return result.intValue();
    }

    /**
     * Synchronized, so concurrent calls on one loader add their sets one after another; an empty
     * set changes nothing.
     */
    public final synchronized void addAssetPaths(Context context, Set<File> set) {
        AssetManager assets = context.getAssets();
        for (File assetPath : set) {
            addAssetPath(assets, assetPath);
        }
    }
}
