/*
 * Abstract task contract implemented by TaskImpl: completion queries, result and exception
 * accessors, and listener registration methods, which TaskImpl returns as itself for chaining.
 */
package com.google.android.play.core.tasks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

public abstract class VoidHellmanSettling_2<ResultT> {
    /**
     * True only when the task completed without an exception, unlike RolesHourlyClockwise, which
     * is true for any completion.
     */
    public abstract boolean MixEnteredSequential();

    @NonNull
    public abstract VoidHellmanSettling_2<ResultT> OmitSwedishNominally(@NonNull OmitSwedishNominally<ResultT> onCompleteListener);

    public abstract boolean RolesHourlyClockwise();

    @NonNull
    public abstract VoidHellmanSettling_2<ResultT> RolesRotorsCommunication(@NonNull Executor executor, @NonNull RolesRotorsCommunication_2 onFailureListener);

    @NonNull
    public abstract ResultT RuleRegularAssistive();

    @Nullable
    public abstract Exception VoidHellmanSettling();

    @NonNull
    public abstract VoidHellmanSettling_2<ResultT> BrineNix(@NonNull Executor executor, @NonNull BrineNix_2<? super ResultT> onSuccessListener);
}
