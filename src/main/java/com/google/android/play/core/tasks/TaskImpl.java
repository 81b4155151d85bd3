/*
 * Single-completion task: it starts pending, is completed once with either a result or an
 * exception, and then notifies queued listeners. Completion fields are read and written under one
 * lock, while the callback queue is drained outside it. Listeners registered before completion
 * wait in the queue until a set call drains it; those registered after are run at once by
 * drainIfComplete.
 */
package com.google.android.play.core.tasks;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.play.core.internal.AdoptDefineClinical;

import java.util.concurrent.Executor;

final class TaskImpl<ResultT> extends VoidHellmanSettling_2<ResultT> {
    private final CallbackQueue<ResultT> callbacks = new CallbackQueue<>();
    private boolean complete;
    private Exception exception;
    private final Object lock = new Object();
    private ResultT result;

    private final void checkNotComplete() {
        AdoptDefineClinical.BrineNix(!this.complete, "Task is already complete");
    }

    /**
     * Called after each enqueue: if completion already happened, the new notifier runs now;
     * otherwise the later set call drains it. Because the queue polls each entry out, either order
     * delivers the notifier exactly once.
     */
    private final void drainIfComplete() {
        synchronized (this.lock) {
            if (!this.complete) {
                return;
            }
        }
        this.callbacks.drain(this);
    }

    private final void checkComplete() {
        AdoptDefineClinical.BrineNix(this.complete, "Task is not yet complete");
    }

    public final void setException(Exception exception) {
        synchronized (this.lock) {
            checkNotComplete();
            this.complete = true;
            this.exception = exception;
        }
        this.callbacks.drain(this);
    }

    public final boolean MixEnteredSequential() {
        boolean z;
        synchronized (this.lock) {
            // Success means complete with no stored exception; a task completed through
            // setException(null) therefore also counts as successful.
            z = this.complete && this.exception == null;
        }
        return z;
    }

    public final VoidHellmanSettling_2<ResultT> OmitSwedishNominally(OmitSwedishNominally<ResultT> onCompleteListener) {
        Executor executor = RuleRegularAssistive_2.OmitSwedishNominally;
        // Completion listeners are always dispatched on the static executor held in
        // RuleRegularAssistive_2, not on one supplied by the caller.
        this.callbacks.enqueue(new CompleteNotifier<>(executor, onCompleteListener));
        drainIfComplete();
        return this;
    }

    public final void setResult(ResultT resultT) {
        synchronized (this.lock) {
            checkNotComplete();
            this.complete = true;
            this.result = resultT;
        }
        this.callbacks.drain(this);
    }

    public final boolean RolesHourlyClockwise() {
        boolean z;
        synchronized (this.lock) {
            z = this.complete;
        }
        return z;
    }

    public final VoidHellmanSettling_2<ResultT> RolesRotorsCommunication(Executor executor, RolesRotorsCommunication_2 onFailureListener) {
        // Failure listeners use the caller's executor; FailureNotifier skips them if the task
        // succeeds.
        this.callbacks.enqueue(new FailureNotifier<>(executor, onFailureListener));
        drainIfComplete();
        return this;
    }

    public final ResultT RuleRegularAssistive() {
        synchronized (this.lock) {
            checkComplete();
            Exception exception = this.exception;
            if (exception != null) {
                // Reading the result of a failed task raises RuntimeExecutionException wrapping
                // the stored exception; on a pending task checkComplete applies first.
                throw new RuntimeExecutionException(exception);
            }
            return this.result;
        }
    }

    public final boolean trySetException(Exception exception) {
        synchronized (this.lock) {
            // Unlike setException, a second completion attempt is reported by returning false
            // instead of going through the precondition check.
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.exception = exception;
        }
        this.callbacks.drain(this);
        return true;
    }

    public final boolean trySetResult(ResultT resultT) {
        synchronized (this.lock) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.result = resultT;
        }
        this.callbacks.drain(this);
        return true;
    }

    @Nullable
    public final Exception VoidHellmanSettling() {
        Exception exception;
        synchronized (this.lock) {
            // Null while pending or after a successful completion.
            exception = this.exception;
        }
        return exception;
    }

    public final VoidHellmanSettling_2<ResultT> BrineNix(Executor executor, BrineNix_2<? super ResultT> onSuccessListener) {
        this.callbacks.enqueue(new SuccessNotifier<>(executor, onSuccessListener));
        drainIfComplete();
        return this;
    }
}
