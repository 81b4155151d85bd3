package com.bribeza.base.auth

/**
 * Session-wide switches that follow the signed-in user's flags.
 */
object AuthSession {

    /** Analytics are off for a user from a forbidden region. */
    fun isAnalyticsDisabled(): Boolean = AuthState.isForbiddenRegion()
}
