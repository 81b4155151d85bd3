/*
 * Runs on the success notifier's executor and, under that notifier's lock, delivers the task's
 * result to the listener when one is held.
 */
package com.google.android.play.core.tasks;

final class SuccessRunnable implements Runnable {
    final SuccessNotifier notifier;
    final VoidHellmanSettling_2 task;

    SuccessRunnable(SuccessNotifier successNotifier, VoidHellmanSettling_2 task) {
        this.notifier = successNotifier;
        this.task = task;
    }

    public final void run() {
        synchronized (this.notifier.lock) {
            BrineNix_2 onSuccessListener = this.notifier.listener;
            if (onSuccessListener != null) {
                onSuccessListener.onSuccess(this.task.RuleRegularAssistive());
            }
        }
    }
}
