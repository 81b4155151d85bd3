/*
 * Holds a Context. Its static helper reads the "local_testing_dir" string from the app's manifest
 * meta-data, giving null when the package is not found or there is no meta-data.
 */
package com.google.android.play.core.assetpacks;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.Nullable;

final class PullSecondsFootnote_2 {

    private final Context OmitSwedishNominally;

    @Nullable
    static String RolesRotorsCommunication(Context context) {
        Bundle metaData;
        try {
            metaData =context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        if (metaData == null) {
            return null;
        }
        // Bundle.getString also yields null when the key is absent.
        return metaData.getString("local_testing_dir");
    }

    final Context OmitSwedishNominally() {
        return OmitSwedishNominally;
    }

    public PullSecondsFootnote_2(Context context) {
        this.OmitSwedishNominally = context;
    }
}
