/*
 * Holds an application Context for the providers and offers a static lookup of one string from the
 * application's manifest meta-data.
 */
package com.google.android.play.core.assetpacks;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.Nullable;

final class TordeVik {

    private final Context OmitSwedishNominally;

    public TordeVik(Context context) {
        this.OmitSwedishNominally = context;
    }

    /** Reads the "local_testing_dir" entry from the application's manifest meta-data. */
    @Nullable
    static String RolesRotorsCommunication(Context context) {
        Bundle metaData;
        try {
            metaData = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(),
                    PackageManager.GET_META_DATA
            ).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package gives null, the same result as an absent meta-data bundle.
            return null;
        }

        if (metaData == null) {
            return null;
        }
        // Bundle.getString also returns null when the key is absent or maps to a value that is not
        // a string.
        return metaData.getString("local_testing_dir");
    }

    final Context OmitSwedishNominally() {
        return OmitSwedishNominally;
    }
}
