package com.bribeza.base.auth

/**
 * The data of the visitor-login reply.
 */
class AuthResponse {
    var uid: String = ""
    var token: String = ""
    var profile: Map<String, Any>? = null
}
