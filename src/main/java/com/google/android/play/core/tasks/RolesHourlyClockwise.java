/*
 * Static helpers for tasks: build an already succeeded or already failed TaskImpl, and block the
 * caller until a task completes, then return its result or throw. Blocking registers one
 * BlockingResultListener for both outcomes and waits on its latch.
 */
package com.google.android.play.core.tasks;

import androidx.annotation.NonNull;

import com.google.android.play.core.internal.AdoptDefineClinical;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class RolesHourlyClockwise {
    public static <ResultT> VoidHellmanSettling_2<ResultT> OmitSwedishNominally(ResultT resultT) {
        TaskImpl<ResultT> taskImpl = new TaskImpl<>();
        taskImpl.setResult(resultT);
        return taskImpl;
    }

    public static <ResultT> ResultT RolesRotorsCommunication(@NonNull VoidHellmanSettling_2<ResultT> task) throws ExecutionException, InterruptedException {
        AdoptDefineClinical.VoidHellmanSettling(task, "Task must not be null");
        // Already complete, so the outcome is read directly without registering listeners or
        // waiting.
        if (task.RolesHourlyClockwise()) {
            return getResultOrThrow(task);
        }
        BlockingResultListener blockingResultListener = new BlockingResultListener();
        waitForCompletion(task, blockingResultListener);
        // Waits until either the success or the failure listener fires; an interrupt ends the wait
        // with InterruptedException.
        blockingResultListener.await();
        return getResultOrThrow(task);
    }

    private static void waitForCompletion(VoidHellmanSettling_2<?> task, BlockingResultListener blockingResultListener) {
        Executor executor = RuleRegularAssistive_2.RolesRotorsCommunication;
        task.BrineNix(executor, blockingResultListener);
        task.RolesRotorsCommunication(executor, blockingResultListener);
    }

    private static <ResultT> ResultT getResultOrThrow(VoidHellmanSettling_2<ResultT> task) throws ExecutionException {
        if (task.MixEnteredSequential()) {
            return task.RuleRegularAssistive();
        }
        // Not successful, so the stored exception is wrapped; callers reach this only after the
        // task has completed.
        throw new ExecutionException(task.VoidHellmanSettling());
    }

    public static <ResultT> VoidHellmanSettling_2<ResultT> BrineNix(Exception exception) {
        TaskImpl<ResultT> taskImpl = new TaskImpl<>();
        taskImpl.setException(exception);
        return taskImpl;
    }
}
