// Stands in for the VPN engine host's connection test. With no tunnel to test through, it checks
// that the connected server accepts a TCP connection and reports how long that took.
package com.github.shadowsocks.net

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.github.shadowsocks.bg.BaseService
import java.net.InetSocketAddress
import java.net.Socket
import kotlin.concurrent.thread

object HttpsTester {
    private const val TIMEOUT_MS = 5000

    /** [callback] gets (true, milliseconds) or (false, -1) on the main thread; false at once when not connected. */
    fun testConnection(context: Context, callback: ((Boolean, Long) -> Unit)?) {
        val profile = BaseService.runningProfile
        if (BaseService.state != BaseService.State.Connected || profile == null) {
            callback?.invoke(false, -1L)
            return
        }
        thread(isDaemon = true) {
            val start = SystemClock.elapsedRealtime()
            val result = try {
                Socket().use { it.connect(InetSocketAddress(profile.host, profile.remotePort), TIMEOUT_MS) }
                SystemClock.elapsedRealtime() - start
            } catch (e: Exception) {
                -1L
            }
            Handler(Looper.getMainLooper()).post { callback?.invoke(result >= 0, result) }
        }
    }
}
