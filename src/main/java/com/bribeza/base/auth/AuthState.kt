package com.bribeza.base.auth

/**
 * The signed-in user's region and user-class flags, as the visitor login's profile gives them.
 * All are false before sign-in.
 */
object AuthState {
    private fun flag(key: String): Boolean = BaseAuthManager.currentUser?.profile?.get(key) == true

    @JvmStatic
    fun isForbiddenRegion(): Boolean = flag("is_forbidden_region")

    @JvmStatic
    fun isLimitRegion(): Boolean = flag("is_limit_region")

    @JvmStatic
    fun isNotGpInstall(): Boolean = flag("is_not_gp_install")

    @JvmStatic
    fun isOldUser(): Boolean = flag("is_old_user")

    @JvmStatic
    fun shouldRequestAds(): Boolean = flag("should_request_ads")

    @JvmStatic
    fun isAnalyticsDisabled(): Boolean = flag("is_analytics_disabled")
}
