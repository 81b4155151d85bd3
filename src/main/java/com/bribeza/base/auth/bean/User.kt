package com.bribeza.base.auth.bean

/**
 * The signed-in user. profile holds the account flags the server sent at sign-in.
 */
class User {
    var uid: String = ""
    var token: String = ""
    var profile: Map<String, Any>? = null
    var loginWith: String = ""
}
