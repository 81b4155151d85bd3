// Stands in for the VPN engine host's keep-alive service: does nothing but ask to be restarted.
package com.github.shadowsocks.bg.service.manager

import android.app.Service
import android.content.Intent
import android.os.IBinder

class KeepAliveService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int) = START_STICKY
}
