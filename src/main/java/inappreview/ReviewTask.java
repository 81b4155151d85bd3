/*
 * Runs when the service connects. It stores the service interface, notifies the manager, clears
 * the binding flag, then drains the queued tasks.
 */
package inappreview;

import android.os.IBinder;

import java.util.List;

final class ReviewTask extends TaskRunnable {
    final ManagedServiceConnection holder;
    final IBinder binder;

    ReviewTask(ManagedServiceConnection connection, IBinder binder) {
        this.holder = connection;
        this.binder = binder;
    }

    @Override // inappreview.TaskRunnable
    public final void runTask() {
        ServiceConnectionManager.setService(this.holder.manager, ReviewServiceStub.asInterface(this.binder));
        ServiceConnectionManager.handleServiceConnected(this.holder.manager);
        ServiceConnectionManager.setBindingInProgress(this.holder.manager, false);
        // The queued tasks run in list order only after the service has been set, so each one
        // finds a connection. The list is cleared after the loop rather than during it.
        for (Runnable runnable : (List<Runnable>) ServiceConnectionManager.getPendingTasks(this.holder.manager)) {
            runnable.run();
        }
        ServiceConnectionManager.getPendingTasks(this.holder.manager).clear();
    }
}
