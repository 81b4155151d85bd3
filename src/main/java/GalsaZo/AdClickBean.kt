/*
 * Carries four string fields of an ad click, each defaulting to empty.
 */
package GalsaZo

data class AdClickBean(
    var adCacheId: String = "",
    var adPlatformType: String = "",
    var adUnitId: String = "",
    var adScenes: String = ""
)
