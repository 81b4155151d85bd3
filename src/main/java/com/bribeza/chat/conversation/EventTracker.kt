/*
 * Reports user actions to two analytics backends. Each public log method builds a Bundle holding
 * an action name, and optionally a category, and sends it to Firebase under the single event name
 * e_qr_core_action. It then adds install-attribution fields to the same Bundle, serializes it to
 * URL-encoded JSON and sends that string to AppsFlyer as user_action_event. Because addUtmParams
 * runs after the Firebase call and before encoding, the encoded AppsFlyer string includes the
 * attribution fields.
 */
package com.bribeza.chat.conversation

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.bribeza.base.installl.bean.InstallInfoBean
import com.bribeza.base.util.PartCompactReduction_2
import java.net.URLEncoder

object EventTracker {
    /**
     * Checked by logFirebaseEvent; while false, actions still reach AppsFlyer but Firebase logging
     * is skipped.
     */
    private var firebaseEnabled = true
    /**
     * Shared path for actions without a category; the order Firebase, attribution, encode,
     * AppsFlyer matters because encodeParams reads the Bundle only after addUtmParams has filled
     * it.
     */
    private fun logAction(context: Context, action: String) {
        val params = Bundle()
        params.putString("e_action", action)
        logFirebaseEvent(context, "e_qr_core_action", params)
        addUtmParams(context, params)
        logAppsFlyerEvent(context, encodeParams(params))
    }

    /**
     * Same flow as logAction, plus an e_category entry that is carried into both backends.
     */
    private fun logActionWithCategory(context: Context, action: String, category: String) {
        val params = Bundle()
        params.putString("e_action", action)
        params.putString("e_category", category)
        logFirebaseEvent(context, "e_qr_core_action", params)
        addUtmParams(context, params)
        logAppsFlyerEvent(context, encodeParams(params))
    }
    
    /**
     * user_utm_source is always written for a non-null Bundle, but the campaign, media, creative
     * and ad_country fields are added only when install info exists with a non-empty UTM source.
     * Those other getters may still return null; putString stores the null, and encodeParams later
     * drops it. For example, info with source set but campaign null yields user_utm_campaign
     * absent from the JSON.
     */
    private fun addUtmParams(context: Context, params: Bundle?) {
        if (params == null) return
        val source = ViWarningConflicts.CybeRel()
        params.putString("user_utm_source", source)
        val info: InstallInfoBean? = ViWarningConflicts.LastWienerDiagnose()
        if (info != null && !TextUtils.isEmpty(info.getUtmSource())) {
            params.putString("user_utm_campaign", info.getUtmCampaign())
            params.putString("user_utm_campaign_name", info.getUtmCampaignName())
            params.putString("user_media_source", info.getUtmMediaSource())
            params.putString("user_utm_medium", info.getUtmMedium())
            params.putString("user_utm_medium_name", info.getUtmMediumName())
            params.putString("user_utm_creative_id", info.getUtmCreativeId())
            params.putString("user_utm_creative_name", info.getUtmCreativeName())
            val country = PartCompactReduction_2.MixEnteredSequential(context)
            params.putString("ad_country", country)
        }
    }

    fun logDownloadImg(context: Context) {
        logAction(context, "download_img")
    }

    /**
     * The role id travels as the category, so chat counts can be split per role.
     */
    fun logChatCount(context: Context, roleId: String) {
        logActionWithCategory(context, "chat_count", roleId)
    }

    fun logChatFeatureAvailable(context: Context) {
        logAction(context, "chat_feature_available")
    }

    fun logClickInspirationBtn(context: Context) {
        logAction(context, "click_inspiration_btn")
    }

    fun logShowLimitCountDialog(context: Context) {
        logAction(context, "show_limit_count_dialog")
    }

    fun logShowLimitContentDialog(context: Context) {
        logAction(context, "show_limit_content_dialog")
    }

    fun logWatchAdNoAds(context: Context) {
        logAction(context, "watch_ad_no_ads")
    }

    fun logClickText2Img(context: Context) {
        logAction(context, "click_text2img")
    }

    fun logShowGenerateImg(context: Context) {
        logAction(context, "show_generate_img")
    }

    fun logTxt2ImgSuccess(context: Context) {
        logAction(context, "txt2img_success")
    }

    fun logShowRolePage(context: Context, category: String) {
        logActionWithCategory(context, "show_role_page", category)
    }

    /**
     * Public so callers can log arbitrary Firebase events; a null Bundle is passed through
     * unchanged.
     */
    fun logFirebaseEvent(context: Context, name: String, params: Bundle?) {
        if (firebaseEnabled) {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
            firebaseAnalytics.logEvent(name, params)
        }
    }

    /**
     * The whole encoded parameter string goes under one key, callback_event_params. The
     * application context is used so an Activity is not held. Any Throwable is caught and printed,
     * so a tracking failure never propagates to the caller.
     */
    fun logAppsFlyerEvent(context: Context, param: String) {
        val eventValue: MutableMap<String, Any?> = mutableMapOf<String, Any?>()
        eventValue["callback_event_params"] = param
        try {
            AppsFlyerLib.getInstance().logEvent(context.applicationContext, "user_action_event", eventValue)
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    // Serializes the non-null bundle entries to JSON and URL-encodes the result.
    fun encodeParams(params: Bundle): String {
        val map = mutableMapOf<String, Any>()
        for (key in params.keySet()) {
            // Values of any Bundle type are taken as-is and left for Gson to serialize.
            val value = params.get(key)
            if (value != null) {
                map[key] = value
            }
        }
        // For example, a Bundle with only e_action=download_img becomes
        // {"e_action":"download_img"} and then %7B%22e_action%22%3A%22download_img%22%7D.
        return URLEncoder.encode(Gson().toJson(map), "UTF-8")
    }

}
