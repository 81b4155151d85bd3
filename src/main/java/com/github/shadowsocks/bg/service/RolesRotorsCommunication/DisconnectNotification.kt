/*
 * Builds an ongoing, high-priority notification telling the user the VPN connection was dropped,
 * and posts it from a running Service. The notification is built first. On Android O and later,
 * the "disconnect-vpn-channel" channel is then created if it is missing. The notification is
 * posted under id 1 only after that, so the channel exists when notify uses it.
 */
package com.github.shadowsocks.bg.service.RolesRotorsCommunication

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.github.shadowsocks.Core
import com.github.shadowsocks.CoreConfig
import com.github.shadowsocks.core.R

object DisconnectNotification {


    fun showDisconnectNotification(service: Service) {
        val contentText = service.getString(R.string.notification_disconnect_vpn_connection_content, service.getString(R.string.app_name_str))
        val title = service.getString(R.string.notification_disconnect_vpn_connection_title)


        // The channel id must match the one created below. On O and later, the channel's
        // importance and vibration control alerting, while setDefaults, setVibrate and setPriority
        // only take effect on older versions.
        val builder = NotificationCompat.Builder(service, "disconnect-vpn-channel")
            .setColor(ContextCompat.getColor(service, CoreConfig.notificationColorRes))
            .setContentIntent(Core.configureIntent(service))
            .setSmallIcon(CoreConfig.notificationIconRes)
            .setLargeIcon(
                BitmapFactory.decodeResource(service.resources, CoreConfig.appLauncherIconRes))
            .setAutoCancel(false)
            .setOngoing(true)
            .setShowWhen(true)
            .setContentTitle(title)
            .setContentText(contentText)
            .setDefaults(Notification.DEFAULT_ALL)
            .setVibrate(longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400))
            .setPriority(NotificationCompat.PRIORITY_HIGH)

        val notificationManager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = "disconnect-vpn-channel"

            val channel = notificationManager.getNotificationChannel(channelId)
            // If we've already used this channel id before, re-use it.
            // Otherwise, create a new one with IMPORTANCE_HIGH
            if (channel == null) {
                // Importance and vibration are fixed once the channel exists, so changes here only
                // reach installs where the channel has not been created yet.
                val newChannel =
                    NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH)
                newChannel.enableVibration(true)
                newChannel.setShowBadge(false)
                // The first value is the delay before vibrating, and the rest alternate on and off
                // durations in milliseconds: wait 100, buzz 200, pause 300, and so on.
                newChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
                notificationManager.createNotificationChannel(newChannel)
            }
        }

        try {
            // ServiceNotification also uses id 1, so this notification replaces that one in the
            // shade. Build or post failures are only printed.
            notificationManager.notify(1, builder.build())
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
