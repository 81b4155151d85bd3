// Stands in for the VPN engine host's service connection. The stand-in engine runs in the app's
// process, so connecting registers with it directly instead of binding a remote service.
package com.github.shadowsocks.aidl

import android.content.Context
import com.github.shadowsocks.bg.BaseService

/**
 * [listenForDeath] asks for onBinderDied; the in-process engine has no binder that can die, so it
 * never comes.
 */
class ShadowsocksConnection(private val listenForDeath: Boolean = false) {
    interface Callback {
        fun stateChanged(state: BaseService.State, profileName: String?, msg: String?)
        fun trafficUpdated(profileId: Long, stats: TrafficStats)
        fun trafficPersisted(profileId: Long)
        fun onServiceConnected(service: IShadowsocksService)
        fun onServiceDisconnected()
        fun onBinderDied()
        /** The engine was allowed to set up the VPN (the stand-in needs no system VPN permission). */
        fun onVpnPermission(authorized: Boolean)
    }

    internal var callback: Callback? = null
        private set
    private var connected = false

    /** While any connection has a positive timeout, the engine reports traffic every that many ms. */
    var bandwidthTimeout = 0L
        set(value) {
            field = value
            if (connected) BaseService.scheduleTraffic()
        }

    /** The callback, if any, gets onServiceConnected next, then every change of the engine. */
    fun connect(context: Context, callback: Callback?) {
        if (connected) return
        connected = true
        this.callback = callback
        BaseService.bind(this)
    }

    fun disconnect(context: Context) {
        if (!connected) return
        BaseService.unbind(this)
        connected = false
        callback = null
    }
}
