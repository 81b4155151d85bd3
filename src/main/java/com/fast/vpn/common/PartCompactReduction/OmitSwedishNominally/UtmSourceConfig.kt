/*
 * Gson target for a JSON response whose utm_source_list array fills utmSourceList, which stays an
 * empty list when absent.
 */
package com.fast.vpn.common.PartCompactReduction.OmitSwedishNominally

import com.google.gson.annotations.SerializedName

class UtmSourceConfig {
    @SerializedName(value = "utm_source_list")
    val utmSourceList= ArrayList<String>()
}
