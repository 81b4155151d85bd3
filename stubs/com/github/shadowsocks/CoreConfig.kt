// Stands in for the VPN engine host's configuration: the resources its notifications use.
package com.github.shadowsocks

object CoreConfig {
    val notificationColorRes = android.R.color.holo_blue_dark
    val notificationIconRes = android.R.drawable.ic_lock_lock
    val appLauncherIconRes = android.R.drawable.sym_def_app_icon
}
