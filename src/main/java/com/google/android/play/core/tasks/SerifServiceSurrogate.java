package com.google.android.play.core.tasks;

/**
 * Owns one task and completes it. The task returned by BrineNix is the one listeners
 * attach to.
 */
public final class SerifServiceSurrogate<ResultT> {
    private final TaskImpl<ResultT> task = new TaskImpl<>();

    public final void OmitSwedishNominally(ResultT resultT) {
        this.task.setResult(resultT);
    }

    public final void RolesRotorsCommunication(Exception exception) {
        this.task.setException(exception);
    }

    /**
     * Uses the try variants and ignores the result, so a second completion is silently dropped.
     */
    public final void RuleRegularAssistive(ResultT resultT) {
        this.task.trySetResult(resultT);
    }

    public final void VoidHellmanSettling(Exception exception) {
        this.task.trySetException(exception);
    }

    public final VoidHellmanSettling_2<ResultT> BrineNix() {
        return this.task;
    }
}
