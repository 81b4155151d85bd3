package FatalClosingMultiply

import android.content.Context
import android.os.Bundle
import com.fast.vpn.common.analytics.AnalyticsLogger

/**
 * Analytics reports of the in-app purchase steps: each names the product type and source, the
 * purchase's order id and token and, where it applies, the step's result and where the purchase
 * came from ("new" or "old").
 */
object VoidHellmanSettling_2 {

    /** A purchase failed or was refused. */
    fun VoidHellmanSettling(context: Context, inapp_or_subs: String, inapp_or_subs_source: String, order_id: String?, purchase_token: String?, error_code: Int, error_msg: String) =
        report(context, "iap_purchase_error", inapp_or_subs, inapp_or_subs_source, order_id, purchase_token, null, error_code, error_msg)

    /** The store holds a completed purchase. */
    fun RolesHourlyClockwise(context: Context, inapp_or_subs: String, inapp_or_subs_source: String, order_id: String?, purchase_token: String?, purchase_from: String) =
        report(context, "iap_purchased", inapp_or_subs, inapp_or_subs_source, order_id, purchase_token, purchase_from)

    /** The purchase waits for its payment. */
    fun RuleRegularAssistive(context: Context, inapp_or_subs: String, inapp_or_subs_source: String, order_id: String?, purchase_token: String?, purchase_from: String) =
        report(context, "iap_pending", inapp_or_subs, inapp_or_subs_source, order_id, purchase_token, purchase_from)

    /** A subscription was acknowledged and recorded. */
    fun BrineNix(context: Context, inapp_or_subs: String, inapp_or_subs_source: String, order_id: String?, purchase_token: String?, purchase_from: String) =
        report(context, "iap_subs_success", inapp_or_subs, inapp_or_subs_source, order_id, purchase_token, purchase_from)

    /** An in-app item was consumed and recorded. */
    fun UnionGreaterEligible(context: Context, inapp_or_subs: String, inapp_or_subs_source: String, order_id: String?, purchase_token: String?, purchase_from: String) =
        report(context, "iap_inapp_success", inapp_or_subs, inapp_or_subs_source, order_id, purchase_token, purchase_from)

    /** Consuming an in-app item failed. */
    fun PartCompactReduction(context: Context, inapp_or_subs: String, inapp_or_subs_source: String, order_id: String?, purchase_token: String?, error_code: Int, error_msg: String, purchase_from: String) =
        report(context, "iap_consume_fail", inapp_or_subs, inapp_or_subs_source, order_id, purchase_token, purchase_from, error_code, error_msg)

    /** Acknowledging a subscription starts. */
    fun OmitSwedishNominally(context: Context, inapp_or_subs: String, inapp_or_subs_source: String, order_id: String?, purchase_token: String?, purchase_from: String) =
        report(context, "iap_acknowledge_start", inapp_or_subs, inapp_or_subs_source, order_id, purchase_token, purchase_from)

    /** Acknowledging a subscription failed. */
    fun RolesRotorsCommunication(context: Context, inapp_or_subs: String, inapp_or_subs_source: String, order_id: String?, purchase_token: String?, error_code: Int, error_msg: String, purchase_from: String) =
        report(context, "iap_acknowledge_fail", inapp_or_subs, inapp_or_subs_source, order_id, purchase_token, purchase_from, error_code, error_msg)

    /** Consuming an in-app item starts. */
    fun MixEnteredSequential(context: Context, inapp_or_subs: String, inapp_or_subs_source: String, order_id: String?, purchase_token: String?, purchase_from: String) =
        report(context, "iap_consume_start", inapp_or_subs, inapp_or_subs_source, order_id, purchase_token, purchase_from)

    private fun report(context: Context, event: String, type: String, source: String, orderId: String?, token: String?, from: String?, code: Int? = null, message: String? = null) {
        val params = Bundle()
        params.putString("inapp_or_subs", type)
        params.putString("inapp_or_subs_source", source)
        params.putString("order_id", orderId)
        params.putString("purchase_token", token)
        from?.let { params.putString("purchase_from", it) }
        code?.let { params.putInt("error_code", it) }
        message?.let { params.putString("error_msg", it) }
        AnalyticsLogger.logEvent(context, event, params)
    }
}
