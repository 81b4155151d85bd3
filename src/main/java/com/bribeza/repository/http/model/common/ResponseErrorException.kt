package com.bribeza.repository.http.model.common

/**
 * A reply whose error code is not a success code.
 */
class ResponseErrorException(val code: Int, msg: String?) : RuntimeException(msg)
