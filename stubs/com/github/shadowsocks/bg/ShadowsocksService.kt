// Stands in for the VPN engine host's service: a plain started service that keeps the app in the
// foreground with the VPN notification while the in-process engine (BaseService) runs, and shows
// the disconnect notification when the engine cuts the VPN because the time ran out.
package com.github.shadowsocks.bg

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.github.shadowsocks.bg.service.RolesRotorsCommunication.DisconnectNotification
import com.github.shadowsocks.bg.service.RolesRotorsCommunication.ServiceNotification

class ShadowsocksService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        ServiceNotification.showIdleNotification(this)
        if (BaseService.state.canStop) BaseService.service = this else stop(false)
        return START_NOT_STICKY
    }

    @Suppress("DEPRECATION")
    fun stop(timeUp: Boolean) {
        stopForeground(true)
        if (timeUp) DisconnectNotification.showDisconnectNotification(this)
        if (BaseService.service === this) BaseService.service = null
        stopSelf()
    }

    override fun onDestroy() {
        if (BaseService.service === this) BaseService.service = null
        super.onDestroy()
    }
}
