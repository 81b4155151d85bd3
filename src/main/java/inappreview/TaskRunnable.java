/*
 * Base for tasks that can fail a Tasks API completion source. run calls runTask and turns any
 * thrown Exception into trySetException on the source, when one exists.
 */
package inappreview;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskRunnable implements Runnable {

    @Nullable
    private final TaskCompletionSource taskSource;

    public final void setException(Exception exception) {
        TaskCompletionSource taskCompletionSource = this.taskSource;
        if (taskCompletionSource != null) {
            // trySetException does not throw if the task is already complete, so a failure after
            // completion is ignored.
            taskCompletionSource.trySetException(exception);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            runTask();
        } catch (Exception e) {
            setException(e);
        }
    }

    /**
     * Tasks built this way have no source, so their exceptions are swallowed.
     */
    TaskRunnable() {
        this.taskSource = null;
    }

    public TaskRunnable(@Nullable TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    protected abstract void runTask();

    @Nullable
    final TaskCompletionSource getTaskSource() {
        return this.taskSource;
    }
}
