/*
 * Bridges Retrofit's callback API to coroutine continuations. enqueue sends transport failures
 * straight to the continuation and passes each received response to the caller's lambda, which
 * must resume the continuation itself.
 */
package com.bribeza.repository.http.retrofit.adapter.flow

import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal fun <T> Call<T>.enqueue(
    continuation: CancellableContinuation<*>,
    success: (Response<T>) -> Unit,
) {
    enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) = success(response)
        // This is reached for IO errors and cancellation; HTTP error statuses arrive through
        // onResponse.
        override fun onFailure(call: Call<T>, t: Throwable) {
            continuation.resumeWith(kotlin.Result.failure(t))
        }
    })
}

/**
 *
 *  Cancels this call when the continuation is cancelled.
 *
 *  @param continuation continuation whose cancellation cancels this call
 */
internal fun Call<*>.registerOnCancellation(continuation: CancellableContinuation<*>) {
    // Exceptions from cancel are swallowed because a cancellation handler must not throw.
    continuation.invokeOnCancellation {
        try {
            cancel()
        } catch (_: Exception) {

        }
    }
}
