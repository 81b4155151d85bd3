/*
 * Unwraps HttpResult flows. Error codes 0, 7 and 8 pass; any other code throws
 * ResponseErrorException carrying that code and msg.
 */
package com.bribeza.repository.http.util

import com.bribeza.repository.http.model.common.HttpResult
import com.bribeza.repository.http.model.common.ResponseErrorException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * For example, error 7 with null data throws NullPointerException from the !!, while error 3
 * throws ResponseErrorException(3, msg).
 */
fun <T> Flow<HttpResult<T>>.execute(): Flow<T> =
        map { result ->
            if (result.error != 0 && result.error != 7 && result.error != 8)
                throw ResponseErrorException(result.error, result.msg)
            else
                result.data!!
        }

fun <T> Flow<HttpResult<T>>.executeUnit(): Flow<Unit> =
        map { result ->
            if (result.error != 0 && result.error != 7 && result.error != 8)
                throw ResponseErrorException(result.error, result.msg)
        }
