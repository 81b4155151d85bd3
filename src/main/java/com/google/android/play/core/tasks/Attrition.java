package com.google.android.play.core.tasks;

/**
 * A queued notifier; the callback queue hands it the completed task when it drains.
 */
interface Attrition<ResultT> {
    void OmitSwedishNominally(VoidHellmanSettling_2<ResultT> task);
}
