/*
 * Shows the notification a VPN service keeps while idle, with a body picked at random from eight
 * text resources. On Android O and later, it makes sure the low-importance "service-vpn" channel
 * exists and then calls startForeground with the notification, which promotes the calling Service.
 * On older versions it only posts the notification through NotificationManager. Both paths use
 * notification id 1.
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

object ServiceNotification {

    private fun createServiceChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // IMPORTANCE_LOW shows the notification without sound. Calling
            // createNotificationChannel again with an existing id does not reset the channel's
            // importance, so repeated calls leave user changes in place.
            val channel = NotificationChannel("service-vpn", "service-vpn", NotificationManager.IMPORTANCE_LOW)
            // VISIBILITY_PRIVATE hides the notification's content on a secure lock screen.
            channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            channel.setShowBadge(false)
            notificationManager.createNotificationChannel(channel)
        }
    }

    fun showIdleNotification(service: Service) {
        val contentStringResArr =
            arrayOf(
                R.string.notification_idle_text_1,
                R.string.notification_idle_text_2,
                R.string.notification_idle_text_3,
                R.string.notification_idle_text_4,
                R.string.notification_idle_text_5,
                R.string.notification_idle_text_6,
                R.string.notification_idle_text_7,
                R.string.notification_idle_text_8
            )
        // indices.random() picks uniformly from 0..7, so each call may show a different text.
        // Adding a resource to the array is enough to include it.
        val contentText = service.getString(contentStringResArr[contentStringResArr.indices.random()])
        val title = service.getString(R.string.notification_idle_title, service.getString(R.string.app_name_str))

        // Must match the id used in createServiceChannel. The priority set here only matters below
        // O, where channels do not exist.
        val builder = NotificationCompat.Builder(service, "service-vpn")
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
            .setPriority(NotificationCompat.PRIORITY_HIGH)


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createServiceChannel(service)
            try {
                // Failures are printed rather than thrown, so the caller cannot tell whether the
                // service gained foreground status.
                service.startForeground(1, builder.build())
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        } else {
            try {
                val notificationManager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.notify(1, builder.build())
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }


    }
}
