package com.github.shadowsocks.mvvm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.github.shadowsocks.aidl.IShadowsocksService
import com.github.shadowsocks.aidl.ShadowsocksConnection
import com.github.shadowsocks.aidl.TrafficStats
import com.github.shadowsocks.bg.BaseService

/**
 * The VPN engine's reports for a screen, as LiveData. It holds its own connection to the engine
 * for as long as the screen's view model lives.
 */
class VpnStateVM(application: Application) : AndroidViewModel(application), ShadowsocksConnection.Callback {
    private val connection = ShadowsocksConnection(true)

    /** (state, profile name, message); the message is empty unless the engine gives a reason. */
    val vpnStateLiveData = MutableLiveData<Triple<BaseService.State, String?, String>>()
    val onVpnServicePermissionAuthorization = MutableLiveData<Boolean>()
    /** (profile id, traffic) */
    val trafficStatsLiveData = MutableLiveData<Pair<Long, TrafficStats>>()
    /** The id of the profile whose traffic totals were saved as the VPN stopped. */
    val trafficPersistedLiveData = MutableLiveData<Long>()
    val onServiceConnectedLiveData = MutableLiveData<IShadowsocksService>()
    val onServiceDisconnectedLiveData = MutableLiveData<Boolean>()
    val onBinderDiedLiveData = MutableLiveData<Boolean>()

    init {
        connection.connect(application, this)
    }

    override fun stateChanged(state: BaseService.State, profileName: String?, msg: String?) {
        vpnStateLiveData.value = Triple(state, profileName, msg ?: "")
    }

    override fun trafficUpdated(profileId: Long, stats: TrafficStats) {
        trafficStatsLiveData.value = Pair(profileId, stats)
    }

    override fun trafficPersisted(profileId: Long) {
        trafficPersistedLiveData.value = profileId
    }

    override fun onServiceConnected(service: IShadowsocksService) {
        onServiceConnectedLiveData.value = service
    }

    override fun onServiceDisconnected() {
        onServiceDisconnectedLiveData.value = true
    }

    override fun onBinderDied() {
        onBinderDiedLiveData.value = true
    }

    override fun onVpnPermission(authorized: Boolean) {
        onVpnServicePermissionAuthorization.value = authorized
    }

    override fun onCleared() {
        connection.disconnect(getApplication())
    }
}
