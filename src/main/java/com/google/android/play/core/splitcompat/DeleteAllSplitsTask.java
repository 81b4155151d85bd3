/*
 * Runnable that deletes every stored split through the context's storage and swallows any
 * exception, so run does not throw from that call.
 */
package com.google.android.play.core.splitcompat;

final class DeleteAllSplitsTask implements Runnable {
    final SplitCompatContext context;

    DeleteAllSplitsTask(SplitCompatContext splitCompatContext) {
        this.context = splitCompatContext;
    }

    public final void run() {
        try {
            this.context.storage.deleteAll();
        } catch (Exception e) {
            // Failures are ignored.
        }
    }
}
