// Stands in for the VPN engine host's keep-alive: starts a sticky service so the system restarts
// the app's process after it is killed.
package com.github.shadowsocks.bg.service.manager

import android.content.Context
import android.content.Intent

object KeepAliveManager {
    fun startKeepAliveService(context: Context) {
        try {
            context.startService(Intent(context, KeepAliveService::class.java))
        } catch (e: IllegalStateException) {
            // Thrown when the app is in the background on Android 8 and later.
            e.printStackTrace()
        }
    }
}
