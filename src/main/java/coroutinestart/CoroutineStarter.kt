/*
 * Starts coroutines by wrapping them with the interceptor from their context and resuming them
 * with Unit in cancellable mode. Each entry point catches any throwable raised while starting. It
 * hands that throwable to a completion continuation through resumeWithException, then rethrows it
 * to its own caller.
 */
@file:OptIn(InternalCoroutinesApi::class)

package coroutinestart

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

object CoroutineStarter {
    // Fails the given continuation with the exception, then rethrows it
    private fun resumeWithException(completion: Continuation<*>, e: Throwable) {
        completion.resumeWith(Result.failure(e))
        // Because the error is rethrown after the completion is resumed, the caller sees the
        // failure as well as the completion.
        throw e
    }

    @JvmStatic
    fun createCoroutineCatching(completion: Continuation<Unit>, fatalCompletion: Continuation<*>) {
        try {
            completion.intercepted().resumeCancellableWith(Result.success(Unit))
        } catch (e: Throwable) {
            // The failure goes to fatalCompletion, not to the continuation that was being resumed.
            resumeWithException(fatalCompletion, e)
        }
    }

    @JvmStatic
    fun <R, T> startCoroutineCancellable(
        function: suspend R.() -> T,
        receiver: R,
        completion: Continuation<T>
    ) {
        // Creates the coroutine and dispatches its first step.
        try {
            // The coroutine is created unintercepted and then intercepted, so the interceptor in
            // its context decides where the first step runs.
            function.createCoroutineUnintercepted(receiver, completion)
                .intercepted()
                .resumeCancellableWith(Result.success(Unit))
        } catch (e: Throwable) {
            resumeWithException(completion, e)
        }
    }

    @JvmStatic
    fun <T> startCoroutineCancellable(
        function: suspend () -> T,
        completion: Continuation<T>
    ) {
        try {
            function.createCoroutineUnintercepted(completion)
                .intercepted()
                .resumeCancellableWith(Result.success(Unit))
        } catch (e: Throwable) {
            resumeWithException(completion, e)
        }
    }
}
