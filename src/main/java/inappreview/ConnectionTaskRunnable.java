/*
 * Wraps another task so that running it hands that task and the manager to
 * ServiceConnectionManager.executeWithConnection; if that call throws, the exception fails the
 * supplied completion source.
 */
package inappreview;

import com.google.android.gms.tasks.TaskCompletionSource;

final class ConnectionTaskRunnable extends TaskRunnable {
    final ServiceConnectionManager computer;
    final TaskRunnable receiving;

    ConnectionTaskRunnable(ServiceConnectionManager computer, TaskCompletionSource taskCompletionSource, TaskRunnable receiving) {
        super(taskCompletionSource);
        this.computer = computer;
        this.receiving = receiving;
    }

    @Override // inappreview.TaskRunnable
    public final void runTask() {
        ServiceConnectionManager.executeWithConnection(this.computer, this.receiving);
    }
}
