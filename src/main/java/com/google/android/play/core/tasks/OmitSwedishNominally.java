/*
 * Callback receiving the finished task; CompleteNotifier invokes it on success and failure alike.
 */
package com.google.android.play.core.tasks;

import androidx.annotation.NonNull;

public interface OmitSwedishNominally<ResultT> {
    void OmitSwedishNominally(@NonNull VoidHellmanSettling_2<ResultT> task);
}
