/*
 * Sends ud_ss_conn_info analytics events built from the stored profile and the shared fields
 * entrance, weight and isReconnecting. reportConnection records the start time that reportAction
 * uses for the duration of action 13, so it must run first. Otherwise startTimeMillis stays 0 and
 * the duration counts from the epoch. Both methods send the same base fields and differ only in
 * the action code and the duration.
 */
package com.fast.vpn.common.MixEnteredSequential

import android.os.Bundle
import com.github.shadowsocks.RolesHourlyClockwise.WinChargeResolution_2.RuleRegularAssistive
import com.github.shadowsocks.preference.MMKVStore
import com.fast.vpn.common.analytics.AnalyticsLogger
import com.bribeza.base.app.BaseApplication

object ConnectionReporter {

    /**
     * Set by callers before reportConnection, which clears it once read. Only the next connection
     * report is tagged as a reconnect.
     */
    var isReconnecting = false
    var weight = 0
    var entrance = ""

    private var startTimeMillis = 0L

    fun reportConnection() {
        startTimeMillis = System.currentTimeMillis()
        val profile = MMKVStore.profile
        val bundle = Bundle().apply {
            putString("ss_conn_entrance", entrance)
            putString("ss_ip", profile.host)
            putInt("ss_port", profile.remotePort)
            putString("ss_region", profile.isoCode)
            putInt("ss_weight", weight)
            putLong("ss_conn_speed", RuleRegularAssistive(profile.formattedAddress))

            // 14 marks a connection made while the reconnect flag was set, 10 a regular one
            if (isReconnecting) {
                isReconnecting = false
                putInt("ss_conn_action", 14)
            } else {
                putInt("ss_conn_action", 10)
            }
        }
        AnalyticsLogger.logEvent(BaseApplication.OmitSwedishNominally(), "ud_ss_conn_info", bundle)
    }

    fun reportAction(action: Int) {
        val profile = MMKVStore.profile
        val bundle = Bundle().apply {
            putString("ss_conn_entrance", entrance)
            putString("ss_ip", profile.host)
            putInt("ss_port", profile.remotePort)
            putString("ss_region", profile.isoCode)
            putInt("ss_weight", weight)
            putLong("ss_conn_speed", RuleRegularAssistive(profile.formattedAddress))

            // Action 13 also reports how long the connection lasted, in seconds
            if (action == 13) {
                // Integer division drops the remainder. For example, 5999 ms elapsed gives 5
                // seconds.
                val duration = ((System.currentTimeMillis() - startTimeMillis) / 1000).toInt()
                putInt("ss_conn_duration", duration)
            }

            putInt("ss_conn_action", action)
        }

        AnalyticsLogger.logEvent(BaseApplication.OmitSwedishNominally(), "ud_ss_conn_info", bundle)
    }
}
