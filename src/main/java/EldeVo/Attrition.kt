/*
 * Sends a completed purchase's product id, token, order id and entrance to the verify endpoint.
 * When the request completes with a non-null result, it stores the purchase's raw JSON under the
 * verified-purchase key.
 */
package EldeVo

import CalteRel.VerifySubRequest
import VoidArtistCervical.MixEnteredSequential_2
import ZendaDex.ApiEndpoints
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.bribeza.yolohttp.HttpManager

/**
 * Records a completed purchase: the backend verifies it, and a verified purchase is kept as the
 * user's.
 */
object Attrition {
    fun RolesHourlyClockwise(purchase: Purchase, productDetails: ProductDetails, from: String, type: String) {
        // A purchase with no order id is sent with an empty string in its place.
        val request = VerifySubRequest(
            product_id = productDetails.productId,
            iap_token = purchase.purchaseToken,
            order_id = purchase.orderId ?: "",
            entrance = from
        )
        HttpManager.getInstance().request(ApiEndpoints.verifySubUrl(), request, Any::class.java) { task ->
            if (task.isComplete && task.result != null) {
                MixEnteredSequential_2.EaseTraitsReceiving("sp_iap_verified_purchase", purchase.originalJson)
            }
        }
    }
}
