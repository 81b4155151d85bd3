/*
 * Decides whether the current install may use a gated feature from three inputs: AuthState, a
 * remote flag, and the install's utm source checked against a list of banned channels. The banned
 * list is read lazily through MixEnteredSequential under one key, with a fallback of "google-play"
 * and "google". fetchBannedChannels replaces that list, and its callback writes the result both to
 * memory and under the same key. The fetched and fetching flags allow only one request in flight
 * and stop a successful fetch from repeating.
 */
package com.fast.vpn.common.ad.RuleRegularAssistive

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.fast.vpn.common.PartCompactReduction.OmitSwedishNominally.UtmSourceConfig
import com.fast.vpn.common.BrineNix.RemoteConfig
import AlbeTix.PendingResult
import VoidArtistCervical.MixEnteredSequential_2 as MixEnteredSequential
import TelreDor.InstallInfoManager
import com.bribeza.base.auth.AuthState
import com.bribeza.yolohttp.HttpManager
import com.telsavio.telsavio.OmitSwedishNominally
import java.util.Locale

/**
 * 判断用户是否被ban
 */
object UserLimitHandler {
    private val tag: String = UserLimitHandler::class.java.simpleName
    private var bannedChannels = ArrayList<String>()
    private val lastUpdate = MutableLiveData(0L)
    private var fetched = false
    private var fetching = false


    /**
     * If a fetch returned an empty list, the cache stays empty, so each call re-reads the stored
     * value and ends up on the two defaults.
     */
    private fun loadBannedChannels(): ArrayList<String> {
        if (bannedChannels.isNotEmpty()) return bannedChannels
        bannedChannels = MixEnteredSequential.VoidHellmanSettling(
            "sp_key_chat_function_ban_channel_list",
            ArrayList<String>(),
            bannedChannels.javaClass
        )
        if (bannedChannels.isEmpty()) {
            bannedChannels = ArrayList<String>().also {
                it.add("google-play")
                it.add("google")
            }
        }
        return bannedChannels
    }

    /**
     * Prefers installInfo.utmSource and falls back to the Play referrer source; a missing source
     * counts as not allowed.
     */
    fun isChannelAllowed(): Boolean {
        if (isBlocked()) return false
        val info = InstallInfoManager.getInstance().installInfo
        val utmSource = if (info != null && !TextUtils.isEmpty(info.utmSource))
            info.utmSource else InstallInfoManager.getInstance().gpReferrerUtmSource
        if (TextUtils.isEmpty(utmSource)) return false
        // The empty check above guarantees utmSource is non-null here.
        val normalized = utmSource!!.lowercase(Locale.ROOT)
        // Matching is a substring test in both directions: "google-play-store" contains "google",
        // and "goo" is contained in "google", so both are rejected.
        for (banned in loadBannedChannels()) {
            if (normalized.contains(banned) || banned.contains(normalized)) return false
        }
        return true
    }

    /**
     * True for either a forbidden or a limited region.
     */
    fun isRestricted(): Boolean {
        val restricted: Boolean = AuthState.isForbiddenRegion() || AuthState.isLimitRegion()
        val message = "是否限制使用: $restricted"
        return restricted
    }

    /**
     * Ads are enabled exactly when AuthState.shouldRequestAds() is true.
     */
    fun refreshAdState() {
        OmitSwedishNominally.setAdsEnabled(isLoggedIn())
    }

    fun isLoggedIn(): Boolean {
        return AuthState.shouldRequestAds()
    }

    /**
     * Blocking only applies while UpPreviewStriation.OmitSwedishNominally_2.PartCompactReduction()
     * returns true; it then holds for any user for whom isLoggedIn is false.
     */
    fun isBlocked(): Boolean {
        if (!UpPreviewStriation.OmitSwedishNominally_2.PartCompactReduction()) return false
        return !isLoggedIn()
    }


    /**
     * NEW_USER when isLoggedIn is true, otherwise OLD_USER.
     */
    fun currentConfigKey(): String {
        return if (isLoggedIn()) RemoteConfig.NEW_USER else RemoteConfig.OLD_USER
    }

    fun fetchBannedChannels() {
        if (isBlocked()) return
        if (fetched || fetching) return
        // Set before the request, so a second call made before the callback returns early.
        fetching = true
        val params = HashMap<String, String?>()
        HttpManager.getInstance().request(
            RemoteConfig.BANNED_CHANNELS_URL, params, UtmSourceConfig::class.java
        ) { task -> onTaskResult(task) }
    }

    /**
     * Only a complete, non-null result replaces, stores and timestamps the list. fetching is
     * cleared in every case, so a failed request can be retried by a later call.
     */
    private fun onTaskResult(task: PendingResult<UtmSourceConfig>) {
        if (task.isComplete && task.result != null) {
            bannedChannels = task.result!!.utmSourceList
            MixEnteredSequential.EaseTraitsReceiving(
                "sp_key_chat_function_ban_channel_list",
                task.result!!.utmSourceList
            )
            fetched = true
            lastUpdate.postValue(System.currentTimeMillis())
        }
        fetching = false
    }

}
