// Stands in for the VPN engine host's service manager: the package its services run in.
package com.github.shadowsocks.bg.service.manager

object ServiceManager {
    const val PKG_NAME = "com.fast.free.smart.vpn"
}
