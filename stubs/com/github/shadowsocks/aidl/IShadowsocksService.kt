// Stands in for the VPN engine host's service interface, as handed to a connection when it binds.
package com.github.shadowsocks.aidl

interface IShadowsocksService {
    /** The ordinal of the engine's BaseService.State. */
    val state: Int
}
