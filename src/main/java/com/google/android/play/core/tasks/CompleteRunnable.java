/*
 * Runs on the notifier's executor and calls the completion listener with the task while holding
 * the notifier's lock, skipping the call when no listener is held.
 */
package com.google.android.play.core.tasks;

final class CompleteRunnable implements Runnable {
    final CompleteNotifier notifier;
    final VoidHellmanSettling_2 task;

    CompleteRunnable(CompleteNotifier completeNotifier, VoidHellmanSettling_2 task) {
        this.notifier = completeNotifier;
        this.task = task;
    }

    public final void run() {
        synchronized (this.notifier.lock) {
            OmitSwedishNominally onCompleteListener = this.notifier.listener;
            if (onCompleteListener != null) {
                onCompleteListener.OmitSwedishNominally(this.task);
            }
        }
    }
}
