package com.fast.vpn.common.BrineNix

import PelroVik.HttpConfigManager

/**
 * The app's own backend addresses, read from the configured hosts on each use.
 */
object RemoteConfig {
    /**
     * The cloud app config.
     */
    @JvmStatic
    fun cloudConfigUrl(): String = HttpConfigManager.businessHostUrl() + "/api/app/cloud_config"

    /**
     * The server list for users who get ads.
     */
    val NEW_USER: String
        get() = HttpConfigManager.businessHostUrl() + "/api/servers/new_user"

    /**
     * The server list for everyone else.
     */
    val OLD_USER: String
        get() = HttpConfigManager.businessHostUrl() + "/api/servers/old_user"

    /**
     * The utm channels that don't get the chat function.
     */
    val BANNED_CHANNELS_URL: String
        get() = HttpConfigManager.commonHostUrl() + "/api/utm/banned_channels"
}
