/*
 * Holds purchase details (product, token, price, order, type, entrance and extra parameters) as a
 * BaseRequest, and Gson serializes each property under its @SerializedName key.
 */
package CalteRel

import com.bribeza.networklibrary.http.librequest.BaseRequest
import com.google.gson.annotations.SerializedName

import java.util.LinkedHashMap

/**
 * Defaults are empty strings, -1 for type and an empty LinkedHashMap, which keeps extra parameters
 * in insertion order.
 */
internal data class VerifySubRequest constructor(
    @SerializedName("product_id") var product_id: String = "",
    @SerializedName("iap_token") var iap_token: String = "",
    @SerializedName("price") var price: String = "",
    @SerializedName("order_id") var order_id: String = "",
    @SerializedName("type") var type: Int = -1,
    @SerializedName("entrance") var entrance: String = "",
    @SerializedName("extra_params") var extraParams: Map<String, String> = LinkedHashMap()
) : BaseRequest()
