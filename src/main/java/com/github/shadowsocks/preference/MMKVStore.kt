package com.github.shadowsocks.preference

import android.content.Context
import com.github.shadowsocks.Core
import com.github.shadowsocks.bg.BaseService
import com.github.shadowsocks.database.Profile
import com.google.gson.Gson

/**
 * The VPN's state as the engine last wrote it, for any screen to read. Kept in SharedPreferences:
 * MMKV's native library does not load on the JVM.
 */
object MMKVStore {
    private val prefs by lazy { Core.app.getSharedPreferences("mmkv_vpn_store", Context.MODE_PRIVATE) }
    private val gson = Gson()

    var state: BaseService.State
        get() = prefs.getString("state", null)?.let { BaseService.State.valueOf(it) } ?: BaseService.State.Idle
        set(value) = prefs.edit().putString("state", value.name).apply()

    /** The profile last connected (an empty one before the first connect). */
    var profile: Profile
        get() = prefs.getString("profile", null)?.let { gson.fromJson(it, Profile::class.java) } ?: Profile()
        set(value) = prefs.edit().putString("profile", gson.toJson(value)).apply()

    /** Wall-clock ms when the VPN last connected; 0 once the disconnect summary has read it. */
    var connectStartTime: Long
        get() = prefs.getLong("connect_start_time", 0L)
        set(value) = prefs.edit().putLong("connect_start_time", value).apply()

    /** Bytes sent and received since the VPN last connected. */
    var txTotal: Long
        get() = prefs.getLong("tx_total", 0L)
        set(value) = prefs.edit().putLong("tx_total", value).apply()

    var rxTotal: Long
        get() = prefs.getLong("rx_total", 0L)
        set(value) = prefs.edit().putLong("rx_total", value).apply()

    /** Set once a connect-time deadline exists; only then does the engine cut the VPN when it passes. */
    /** How the current connection's server was chosen: "single-server", "group-smart" or "smart". */
    var connectMode: String
        get() = prefs.getString("connect_mode", null) ?: "smart"
        set(value) = prefs.edit().putString("connect_mode", value).apply()

    var timeLimited: Boolean
        get() = prefs.getBoolean("time_limited", false)
        set(value) = prefs.edit().putBoolean("time_limited", value).apply()
}
