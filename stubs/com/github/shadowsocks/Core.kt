// Stands in for the VPN engine host (shadowsocks core): the entry points the app calls to start, switch and stop the VPN.
package com.github.shadowsocks

import android.app.Activity
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.github.shadowsocks.bg.BaseService
import com.github.shadowsocks.database.Profile
import com.github.shadowsocks.preference.MMKVStore

object Core {
    lateinit var app: Application
    private lateinit var configureClass: Class<out Activity>

    /** Ids of the profiles the engine is running now (none while it is not running). */
    val activeProfileIds: Collection<Long>
        get() = listOfNotNull(BaseService.runningProfile?.id)

    /**
     * Called once by the Application. The engine runs in this process, so no VPN survives a new
     * process: the stored state is reset to Idle.
     */
    fun init(app: Application, configureClass: Class<out Activity>) {
        this.app = app
        this.configureClass = configureClass
        MMKVStore.state = BaseService.State.Idle
    }

    /** The intent behind the VPN notifications: brings the configured (home) activity to the front. */
    fun configureIntent(context: Context): PendingIntent = PendingIntent.getActivity(context, 0,
        Intent(context, configureClass).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

    fun connectVpnService(profile: Profile) = BaseService.start(profile)

    fun reloadVpnService(profile: Profile) = BaseService.reload(profile)

    fun stopService() = BaseService.stop()

    /** The running VPN (or the next one, if still running then) is cut after this many seconds. */
    fun setForceDisconnectTimeInSecond(seconds: Long) = BaseService.setForceDisconnectTime(seconds)
}
