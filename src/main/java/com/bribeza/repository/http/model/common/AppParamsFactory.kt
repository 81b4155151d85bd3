package com.bribeza.repository.http.model.common

import com.bribeza.base.auth.BaseAuthManager

/**
 * The app's own part of the common request parameters: the signed-in user's uid and token.
 */
object AppParamsFactory {
    fun getParams(): AppParamsFactory = this

    /**
     * Null before the visitor login, so nothing is added then.
     */
    fun createCommonParams(): Any? =
        BaseAuthManager.currentUser?.let { mapOf("uid" to it.uid, "token" to it.token) }
}
