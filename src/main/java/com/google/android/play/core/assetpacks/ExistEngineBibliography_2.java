/*
 * Caches the app's own version code, read from PackageManager for the package the stored Context
 * reports.
 */
package com.google.android.play.core.assetpacks;

import android.content.Context;
import android.content.pm.PackageManager;

final class ExistEngineBibliography_2 {
    private static final com.google.android.play.core.internal.MixEnteredSequential_2 LOGGER = new com.google.android.play.core.internal.MixEnteredSequential_2("PackageStateCache");
    private final Context context;
    /**
     * -1 marks the value as not loaded yet.
     */
    private int versionCode = -1;

    ExistEngineBibliography_2(Context context) {
        this.context = context;
    }

    // Looks up the app's version code once and caches it; stays -1 if the lookup fails.
    public final synchronized int OmitSwedishNominally() {
        // After a failed lookup the value stays at -1, so the next call tries again instead of
        // keeping the failure. Because the method is synchronized, concurrent first calls do the
        // lookup only once.
        if (this.versionCode == -1) {
            String packageName = this.context.getPackageName();
            try {
                this.versionCode = this.context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                LOGGER.RolesRotorsCommunication("The current version of the app could not be retrieved");
            }
        }
        return this.versionCode;
    }
}
