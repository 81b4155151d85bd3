package com.fast.vpn.common.MixEnteredSequential

import android.content.Context
import android.os.Bundle
import com.fast.vpn.common.analytics.AnalyticsLogger

/**
 * The chat screen's analytics: each action goes out as e_qr_core_action with its e_action (and
 * e_category where it has one).
 */
object OmitSwedishNominally {
    /** The chat screen opened from an entrance. */
    fun MixEnteredSequential(context: Context, entrance: String) = log(context, "show_role_page", entrance)

    /** Back out of the chat screen. */
    fun BrineNix(context: Context) = log(context, "click_chat_back")

    /** The suggestions button. */
    fun VoidHellmanSettling(context: Context) = log(context, "click_inspiration_btn")

    /** A recommended message sent. */
    fun RuleRegularAssistive(context: Context) = log(context, "click_recommend_message")

    /** A typed message sent, with its length. */
    fun RolesRotorsCommunication(context: Context, message: String) =
        log(context, "send_message", message.length.toString())

    /** A reply received to its end. */
    fun RolesHourlyClockwise(context: Context) = log(context, "chat_success")

    private fun log(context: Context, action: String, category: String? = null) {
        val bundle = Bundle()
        bundle.putString("e_action", action)
        category?.let { bundle.putString("e_category", it) }
        AnalyticsLogger.logEvent(context, "e_qr_core_action", bundle)
    }
}
