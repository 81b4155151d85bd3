/*
 * Runnable that deletes each named split through the context's storage.
 */
package com.google.android.play.core.splitcompat;

import java.util.Set;

final class DeleteSplitsTask implements Runnable {
    final SplitCompatContext context;
    final Set splitNames;

    DeleteSplitsTask(SplitCompatContext splitCompatContext, Set set) {
        this.context = splitCompatContext;
        this.splitNames = set;
    }

    public final void run() {
        try {
            // The catch sits outside the loop, so the first failing deletion ends it and later
            // names are not deleted.
            for (String splitName : (Set<String>) this.splitNames) {
                this.context.storage.deleteSplit(splitName);
            }
        } catch (Exception e) {
            // Failures are ignored.
        }
    }
}
