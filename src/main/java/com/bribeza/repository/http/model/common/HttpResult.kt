package com.bribeza.repository.http.model.common

/**
 * The reply envelope of the backend: error 0, 7 or 8 means success, msg is the server's message
 * and data the payload.
 */
class HttpResult<T>(val error: Int, val msg: String?, val data: T?)
