/*
 * Queue entry that, whenever it is drained, hands the task to the completion listener on the given
 * executor, whether the task succeeded or failed.
 */
package com.google.android.play.core.tasks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

final class CompleteNotifier<ResultT> implements Attrition<ResultT> {

    private final Executor executor;
    @Nullable
    final OmitSwedishNominally<ResultT> listener;
    final Object lock = new Object();

    public CompleteNotifier(@NonNull Executor executor, @NonNull OmitSwedishNominally<ResultT> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public final void OmitSwedishNominally(@NonNull VoidHellmanSettling_2<ResultT> task) {
        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }
        // Dispatch happens outside the lock; CompleteRunnable checks the listener again under the
        // same lock when it actually runs.
        this.executor.execute(new CompleteRunnable(this, task));
    }
}
