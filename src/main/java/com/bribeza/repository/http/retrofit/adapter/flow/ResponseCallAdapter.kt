/*
 * Turns a Retrofit Call into a cold Flow that emits one successful Response and then completes.
 * The enqueue callback is bridged into a suspending coroutine. A response outside 2xx is wrapped
 * in an HttpException, logged, and used to resume the collector with that failure, so collection
 * throws instead of emitting.
 */
package com.bribeza.repository.http.retrofit.adapter.flow

import com.bribeza.repository.http.HttpLogging
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Response
import java.lang.reflect.Type

class ResponseCallAdapter<T : Any>(
        private val responseType: Type
) : CallAdapter<T, Flow<Response<T>>> {
    override fun responseType() = responseType

    override fun adapt(call: Call<T>): Flow<Response<T>> {
        return flow {
            // Each collection enqueues a fresh clone of the Call, so collecting the flow twice
            // repeats the request.
            val call = call.clone()
            val response = suspendCancellableCoroutine<Response<T>> { continuation ->
                call.enqueue(continuation) { response ->
                    val result = runCatching {
                        if (response.isSuccessful) {
                            response
                        } else {
                            throw HttpException(response)
                        }
                    }
                    // Logging runs before resuming, so each outcome is recorded against its
                    // request, whether it succeeded or failed.
                    HttpLogging.ResponseLogger.log(call.request(), result)
                    continuation.resumeWith(result)
                }
                call.registerOnCancellation(continuation)
            }
            // A successful response reaches this point only once per collection.
            emit(response)
        }
    }
}
