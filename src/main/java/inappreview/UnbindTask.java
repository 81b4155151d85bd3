/*
 * Unbinds from the review service when one is held, resets the manager's connection state, and
 * then reports that unbinding has finished.
 */
package inappreview;

final class UnbindTask extends TaskRunnable {
    final ServiceConnectionManager computer;

    UnbindTask(ServiceConnectionManager computer) {
        this.computer = computer;
    }

    @Override // inappreview.TaskRunnable
    public final void runTask() {
        // With no stored service, unbinding is skipped, but onUnbindFinished still runs.
        if (ServiceConnectionManager.getService(this.computer) != null) {
            ServiceConnectionManager.getLogger(this.computer).debug("Unbind from service.");
            ServiceConnectionManager computer2 = this.computer;
            // Unbinding must happen before the connection is nulled below, because unbindService
            // needs the same ServiceConnection object that was bound.
            ServiceConnectionManager.getContext(computer2).unbindService(ServiceConnectionManager.getServiceConnection(computer2));
            ServiceConnectionManager.setBindingInProgress(this.computer, false);
            ServiceConnectionManager.setService(this.computer, null);
            ServiceConnectionManager.setServiceConnection(this.computer, null);
        }
        ServiceConnectionManager.onUnbindFinished(this.computer);
    }
}
