// Stands in for the VPN engine host: a plain in-process engine that moves through the states the
// app knows, keeps the connected profile, reports the device's traffic while connected and cuts
// the VPN when the time given by Core.setForceDisconnectTimeInSecond runs out. It builds no tunnel.
// Everything runs on the main looper.
package com.github.shadowsocks.bg

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.core.content.ContextCompat
import com.github.shadowsocks.Core
import com.github.shadowsocks.aidl.IShadowsocksService
import com.github.shadowsocks.aidl.ShadowsocksConnection
import com.github.shadowsocks.aidl.TrafficStats
import com.github.shadowsocks.database.Profile
import com.github.shadowsocks.preference.MMKVStore
import android.net.TrafficStats as DeviceTraffic

object BaseService {
    enum class State(val canStop: Boolean = false) {
        Idle,
        Connecting(true),
        Connected(true),
        Stopping,
        Stopped,
    }

    /** How long the stand-in takes to bring a connection up. */
    private const val CONNECT_DELAY_MS = 1000L

    private val handler = Handler(Looper.getMainLooper())
    private val connections = LinkedHashSet<ShadowsocksConnection>()
    private val binder = object : IShadowsocksService {
        override val state: Int get() = this@BaseService.state.ordinal
    }

    var state = State.Idle
        private set
    private var profile: Profile? = null
    val runningProfile get() = if (state.canStop) profile else null

    /** The started service that holds the VPN notification; null until it runs. */
    internal var service: ShadowsocksService? = null

    private var txBase = 0L
    private var rxBase = 0L
    private var lastStats = TrafficStats()
    private var lastTrafficTime = 0L

    private fun callbacks() = connections.mapNotNull { it.callback }.distinct()

    private fun changeState(state: State, msg: String = "") {
        this.state = state
        MMKVStore.state = state
        for (callback in callbacks()) callback.stateChanged(state, profile?.name, msg)
    }

    fun bind(connection: ShadowsocksConnection) {
        connections.add(connection)
        handler.post { if (connection in connections) connection.callback?.onServiceConnected(binder) }
        scheduleTraffic()
    }

    fun unbind(connection: ShadowsocksConnection) {
        connections.remove(connection)
        scheduleTraffic()
    }

    fun start(profile: Profile) {
        if (state.canStop) return reload(profile)
        for (callback in callbacks()) callback.onVpnPermission(true)
        connect(profile)
        ContextCompat.startForegroundService(Core.app, Intent(Core.app, ShadowsocksService::class.java))
    }

    /** Switches a running VPN to [profile]; starts one when none runs. */
    fun reload(profile: Profile) {
        if (!state.canStop) return start(profile)
        handler.removeCallbacks(trafficTick)
        connect(profile)
    }

    private fun connect(profile: Profile) {
        handler.removeCallbacks(connected)
        handler.removeCallbacks(stopped)
        this.profile = profile
        MMKVStore.profile = profile
        changeState(State.Connecting)
        handler.postDelayed(connected, CONNECT_DELAY_MS)
    }

    private val connected = Runnable {
        MMKVStore.connectStartTime = System.currentTimeMillis()
        MMKVStore.txTotal = 0L
        MMKVStore.rxTotal = 0L
        txBase = deviceTx()
        rxBase = deviceRx()
        lastStats = TrafficStats()
        lastTrafficTime = SystemClock.elapsedRealtime()
        changeState(State.Connected)
        scheduleTraffic()
    }

    fun stop() = stop(false)

    private fun stop(timeUp: Boolean) {
        if (!state.canStop) return
        handler.removeCallbacks(connected)
        handler.removeCallbacks(trafficTick)
        if (state == State.Connected) {
            updateTraffic()
            val id = profile?.id ?: 0L
            for (callback in callbacks()) callback.trafficPersisted(id)
        }
        changeState(State.Stopping)
        stoppedByTimeUp = timeUp
        handler.post(stopped)
    }

    private var stoppedByTimeUp = false
    private val stopped = Runnable {
        changeState(State.Stopped)
        service?.stop(stoppedByTimeUp)
    }

    fun setForceDisconnectTime(seconds: Long) {
        handler.removeCallbacks(forceDisconnect)
        handler.postDelayed(forceDisconnect, seconds * 1000L)
    }

    private val forceDisconnect = Runnable {
        if (MMKVStore.timeLimited && state.canStop) stop(true)
    }

    /** Reports traffic every shortest positive bandwidth timeout of the bound connections. */
    fun scheduleTraffic() {
        handler.removeCallbacks(trafficTick)
        if (state != State.Connected) return
        val timeout = connections.map { it.bandwidthTimeout }.filter { it > 0 }.minOrNull() ?: return
        handler.postDelayed(trafficTick, timeout)
    }

    private val trafficTick = Runnable {
        updateTraffic()
        scheduleTraffic()
    }

    /** All of the device's traffic goes through a VPN, so the device counters are the VPN's traffic. */
    private fun updateTraffic() {
        val now = SystemClock.elapsedRealtime()
        val tx = (deviceTx() - txBase).coerceAtLeast(0L)
        val rx = (deviceRx() - rxBase).coerceAtLeast(0L)
        val elapsed = (now - lastTrafficTime).coerceAtLeast(1L)
        val stats = TrafficStats((tx - lastStats.txTotal) * 1000L / elapsed,
            (rx - lastStats.rxTotal) * 1000L / elapsed, tx, rx)
        lastStats = stats
        lastTrafficTime = now
        MMKVStore.txTotal = tx
        MMKVStore.rxTotal = rx
        val id = profile?.id ?: 0L
        for (callback in callbacks()) callback.trafficUpdated(id, stats)
    }

    private fun deviceTx() = DeviceTraffic.getTotalTxBytes().coerceAtLeast(0L)
    private fun deviceRx() = DeviceTraffic.getTotalRxBytes().coerceAtLeast(0L)
}
