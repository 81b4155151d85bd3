// Stands in for the VPN engine host's traffic report: rates in bytes per second, totals in bytes since connected.
package com.github.shadowsocks.aidl

data class TrafficStats(
    val txRate: Long = 0L,
    val rxRate: Long = 0L,
    val txTotal: Long = 0L,
    val rxTotal: Long = 0L
)
