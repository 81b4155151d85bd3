package com.lorvidor.chat.data.EaseTraitsReceiving

import AlbeTix.CompletionListener
import PelroVik.HttpConfigManager
import com.bribeza.repository.http.model.common.ResponseErrorException
import com.bribeza.yolohttp.HttpManager
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Posts params with the common request parameters (HttpManager). Error codes 0, 7 and 8 give
 * the data; any other code or a failed call ends the Flow with an error.
 */
internal fun <T> chatRequest(path: String, params: Any, clazz: Class<T>): Flow<T> = callbackFlow {
    HttpManager.getInstance().request(HttpConfigManager.businessHostUrl() + path, params, clazz,
        CompletionListener { result ->
            val data = result.result
            if ((result.status == 0 || result.status == 7 || result.status == 8) && data != null) {
                trySend(data)
                close()
            } else {
                close(ResponseErrorException(result.status, result.errorMessage))
            }
        })
    awaitClose {}
}
