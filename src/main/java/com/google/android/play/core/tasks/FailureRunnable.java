/*
 * Runs on the failure notifier's executor and, under that notifier's lock, passes the task's
 * stored exception to the listener if one is held.
 */
package com.google.android.play.core.tasks;

final class FailureRunnable implements Runnable {
    final FailureNotifier notifier;
    final VoidHellmanSettling_2 task;

    FailureRunnable(FailureNotifier failureNotifier, VoidHellmanSettling_2 task) {
        this.notifier = failureNotifier;
        this.task = task;
    }

    public final void run() {
        synchronized (this.notifier.lock) {
            RolesRotorsCommunication_2 onFailureListener = this.notifier.listener;
            if (onFailureListener != null) {
                onFailureListener.onFailure(this.task.VoidHellmanSettling());
            }
        }
    }
}
