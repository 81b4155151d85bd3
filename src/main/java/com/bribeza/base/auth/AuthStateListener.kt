package com.bribeza.base.auth

/**
 * Told when a user signs in or out.
 */
fun interface AuthStateListener {
    fun onAuthStateChanged()
}
