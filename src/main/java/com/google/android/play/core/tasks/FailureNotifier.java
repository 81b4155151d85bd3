/*
 * Queue entry that forwards a task's exception to a failure listener on the given executor. It
 * acts only when the task did not succeed; since TaskImpl drains its queue only after completion,
 * that means the task failed.
 */
package com.google.android.play.core.tasks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

final class FailureNotifier<ResultT> implements Attrition<ResultT> {

    private final Executor executor;
    @Nullable
    final RolesRotorsCommunication_2 listener;
    final Object lock = new Object();

    public FailureNotifier(@NonNull Executor executor, @NonNull RolesRotorsCommunication_2 listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public final void OmitSwedishNominally(@NonNull VoidHellmanSettling_2<ResultT> task) {
        // Successful tasks fall through to the final return without dispatch.
        if (!task.MixEnteredSequential()) {
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new FailureRunnable(this, task));
            return;
        }
        return;
    }
}
