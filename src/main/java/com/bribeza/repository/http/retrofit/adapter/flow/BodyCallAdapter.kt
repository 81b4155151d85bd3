/*
 * Adapts a Retrofit call into a cold Flow that emits the response body once. Each collection
 * clones the call, enqueues it and suspends until the callback resumes the coroutine; cancelling
 * the collector cancels the HTTP request.
 */
package com.bribeza.repository.http.retrofit.adapter.flow

import com.bribeza.repository.http.HttpLogging
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import java.lang.reflect.Type

internal class BodyCallAdapter<T>(private val responseType: Type) : CallAdapter<T, Flow<T>> {
    override fun responseType() = responseType
    override fun adapt(call: Call<T>): Flow<T> = flow {
        // The call is cloned because a Retrofit Call can run only once; cloning lets the same Flow
        // be collected again.
        val call = call.clone()
        val androidResult = suspendCancellableCoroutine<T> { continuation ->
            call.enqueue(continuation) { response ->
                val result = kotlin.runCatching {
                    if (response.isSuccessful) response.body()
                        ?: throw NullPointerException("Response body is null: $response")
                    else throw HttpException(response)//http exception
                }

                // Transport failures resume through onFailure in enqueue and are not logged here.
                HttpLogging.ResponseLogger.log(call.request(), result)
                continuation.resumeWith(result)
            }
            call.registerOnCancellation(continuation)
        }

        emit(androidResult)
    }
}
