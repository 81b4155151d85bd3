/*
 * Runs DiffUtil.calculateDiff off the main thread through AsyncTask and applies the result to an
 * ItemAdapter on the main thread. The adapter and the optional listener are held weakly. The
 * result is applied only if the adapter still reports the snapshot id the task was created with,
 * so diffs from superseded updates are dropped. A failure during diffing is stored and rethrown on
 * the main thread.
 */
package com.xwray.groupie;

import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import java.lang.ref.WeakReference;

/**
 * Calculate diff on a background thread and update the view on main
 */
class DiffUpdateTask extends AsyncTask<Void, Void, DiffUtil.DiffResult> {

    /**
     * Held weakly so a pending task does not keep the adapter alive; once the adapter is
     * collected, isValid returns false and the result is dropped.
     */
    private final WeakReference<ItemAdapter> adapterRef;
    @NonNull
    private final DiffUtil.Callback diffCallback;
    private final boolean detectMoves;
    private final int expectedId;
    private Exception exception = null;

    @Nullable
    private WeakReference<UpdateListener> listenerRef;

    DiffUpdateTask(@NonNull ItemAdapter adapter,
                   @NonNull DiffUtil.Callback diffCallback,
                   int expectedId,
                   boolean detectMoves,
                   @Nullable UpdateListener listener) {
        this.diffCallback = diffCallback;
        this.adapterRef = new WeakReference<>(adapter);
        this.expectedId = expectedId;
        this.detectMoves = detectMoves;
        if (listener != null) {
            this.listenerRef = new WeakReference<>(listener);
        }
    }

    private boolean isValid(@Nullable DiffUtil.DiffResult diffResult, ItemAdapter adapter) {
        if (diffResult == null || adapter == null) {
            return false;
        }
        // Example: a task built with id 3 is discarded if a newer update has since moved the
        // adapter to id 4.
        return expectedId == adapter.getSnapshotId();
    }

    @Override
    @Nullable
    protected DiffUtil.DiffResult doInBackground(Void... voids) {
        try {
            return DiffUtil.calculateDiff(diffCallback, detectMoves);
        } catch (Exception e) {
            // Stored instead of thrown here, because onPostExecute rethrows it wrapped on the main
            // thread.
            exception = e;
            return null;
        }
    }

    @Override
    protected void onPostExecute(@Nullable DiffUtil.DiffResult diffResult) {
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        ItemAdapter adapter = adapterRef.get();
        if (!isValid(diffResult, adapter)) {
            return;
        }
        // The new item list is set before dispatching, so the update callback's list matches the
        // notifications it receives.
        adapter.getUpdateCallback().setItems(adapter.getItems());
        diffResult.dispatchUpdatesTo(adapter.getUpdateCallback());
        if (listenerRef != null && listenerRef.get() != null) {
            listenerRef.get().onUpdateFinished();
        }
    }

}
