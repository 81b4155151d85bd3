/*
 * Reports chat feature actions to Firebase Analytics and AppsFlyer. Each public log method names
 * an action, sometimes with a category, and passes it to logAction or logActionWithCategory. Those
 * build a Bundle, log it to Firebase under the shared event e_qr_core_action, then add install
 * attribution fields to the same bundle and send it to AppsFlyer as URL-encoded JSON. The
 * attribution fields go in only after the Firebase call, so that call is handed a bundle holding
 * just the action fields, while the AppsFlyer payload carries both.
 */
package com.bribeza.chat.conversation

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.bribeza.base.installl.bean.InstallInfoBean
import com.bribeza.base.util.CountryUtil
import java.net.URLEncoder

object ConversationEventTracker {
    fun logClickText2Img(context: Context) {
        logAction(context, "click_text2img")
    }

    fun logShowGenerateImg(context: Context) {
        logAction(context, "show_generate_img")
    }

    fun logDownloadImg(context: Context) {
        logAction(context, "download_img")
    }

    fun logTxt2ImgSuccess(context: Context) {
        logAction(context, "txt2img_success")
    }

    fun logWatchAdNoAds(context: Context) {
        logAction(context, "watch_ad_no_ads")
    }

    fun logShowLimitContentDialog(context: Context) {
        logAction(context, "show_limit_content_dialog")
    }

    fun logShowLimitCountDialog(context: Context) {
        logAction(context, "show_limit_count_dialog")
    }

    fun logChatFeatureAvailable(context: Context) {
        logAction(context, "chat_feature_available")
    }

    /**
     * The role id goes into e_category, so chat counts can be grouped per role.
     */
    fun logChatCount(context: Context, roleId: String) {
        logActionWithCategory(context, "chat_count", roleId)
    }

    fun logShowRolePage(context: Context, category: String) {
        logActionWithCategory(context, "show_role_page", category)
    }

    fun logClickInspirationBtn(context: Context) {
        logAction(context, "click_inspiration_btn")
    }

    private fun logAction(context: Context, action: String) {
        val bundle = Bundle().apply {
            putString("e_action", action)
        }
        logFirebaseEvent(context, "e_qr_core_action", bundle)
        addUserParams(context, bundle)
        sendAppsFlyerEvent(context, bundleToJson(bundle))
    }

    private fun logActionWithCategory(
        context: Context,
        action: String,
        category: String
    ) {
        val bundle = Bundle().apply {
            putString("e_action", action)
            putString("e_category", category)
        }
        logFirebaseEvent(context, "e_qr_core_action", bundle)
        addUserParams(context, bundle)
        sendAppsFlyerEvent(context, bundleToJson(bundle))
    }

    /**
     * user_utm_source is added for any non-null bundle, even when it is null; the campaign, media,
     * creative and ad_country fields follow only when a last install record exists and its
     * utmSource is non-empty.
     */
    private fun addUserParams(context: Context, bundle: Bundle?) {
        if (bundle == null) return
        val campaignInfo = InstallInfoHelper.utmSource
        bundle.putString("user_utm_source", campaignInfo)
        val installInfo: InstallInfoBean? = InstallInfoHelper.lastInstallInfo()
        if (installInfo == null || TextUtils.isEmpty(installInfo.utmSource)) {
            return
        }
        bundle.putString("user_utm_campaign", installInfo.utmCampaign)
        bundle.putString("user_utm_campaign_name", installInfo.utmCampaignName)
        bundle.putString("user_media_source", installInfo.utmMediaSource)
        bundle.putString("user_utm_medium", installInfo.utmMedium)
        bundle.putString("user_utm_medium_name", installInfo.utmMediumName)
        bundle.putString("user_utm_creative_id", installInfo.utmCreativeId)
        bundle.putString("user_utm_creative_name", installInfo.utmCreativeName)
        bundle.putString("ad_country", CountryUtil.getCountryCode(context))
    }

    fun logFirebaseEvent(context: Context, eventName: String, bundle: Bundle?) {
        // Only the Firebase path checks this flag; the AppsFlyer send in logAction and
        // logActionWithCategory runs whatever its value.
        if (!firebaseEnabled) return
        FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle)
    }

    fun sendAppsFlyerEvent(context: Context, params: String) {
        val map = HashMap<String, Any>()
        map["callback_event_params"] = params
        // Any throwable from the AppsFlyer call is printed and swallowed, so a tracking failure
        // does not reach the caller.
        try {
            AppsFlyerLib.getInstance().logEvent(
                context.applicationContext,
                "user_action_event",
                map
            )
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    /**
     * Copies each non-null value in keySet order into a LinkedHashMap, serializes it with Gson and
     * URL-encodes the result as UTF-8. For example, a bundle holding only e_action=download_img
     * becomes %7B%22e_action%22%3A%22download_img%22%7D. Null values, such as an absent install
     * field, are left out of the JSON.
     */
    fun bundleToJson(params: Bundle): String {
        val map = linkedMapOf<String, Any>()
        for (key in params.keySet()) {
            val value = params.get(key)
            if (value != null) {
                map[key] = value
            }
        }
        return URLEncoder.encode(Gson().toJson(map), "UTF-8")
    }

    private var firebaseEnabled = true
}
