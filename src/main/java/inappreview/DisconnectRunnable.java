/*
 * Runs when the service disconnects. It tells the manager first, then clears the stored service
 * and the binding-in-progress flag. It has no completion source, so any exception it throws is
 * dropped.
 */
package inappreview;

final class DisconnectRunnable extends TaskRunnable {
    final ManagedServiceConnection holder;

    DisconnectRunnable(ManagedServiceConnection connection) {
        this.holder = connection;
    }

    @Override // inappreview.TaskRunnable
    public final void runTask() {
        ServiceConnectionManager.handleServiceDisconnected(this.holder.manager);
        ServiceConnectionManager.setService(this.holder.manager, null);
        ServiceConnectionManager.setBindingInProgress(this.holder.manager, false);
    }
}
