/*
 * Returns the response data for codes 0, 7 and 8; any other code throws ResponseErrorException
 * carrying the code and message.
 */
package com.bribeza.chat.utils

import com.bribeza.networklibrary.common.model.BaseResponse
import com.bribeza.networklibrary.common.model.ResponseErrorException

fun <T> BaseResponse<T>.getOrThrow(): T {
    when (code) {
        0, 7, 8 -> {
            return data!!
        }

        else -> {
            throw ResponseErrorException(code, msg)
        }
    }
}
