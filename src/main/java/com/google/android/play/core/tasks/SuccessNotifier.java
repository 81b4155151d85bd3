/*
 * Queue entry that passes a succeeded task's result to a success listener on the given executor;
 * for tasks that failed it does nothing.
 */
package com.google.android.play.core.tasks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

final class SuccessNotifier<ResultT> implements Attrition<ResultT> {

    private final Executor executor;
    @Nullable
    final BrineNix_2<? super ResultT> listener;
    final Object lock = new Object();

    public SuccessNotifier(@NonNull Executor executor, @NonNull BrineNix_2<? super ResultT> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public final void OmitSwedishNominally(@NonNull VoidHellmanSettling_2<ResultT> task) {
        // The listener check made here under the lock is repeated by SuccessRunnable when it
        // actually runs.
        if (task.MixEnteredSequential()) {
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new SuccessRunnable(this, task));
            return;
        }

        return;
    }
}
