package EldeVo

import FeedDistantMillivolts.OmitSwedishNominally_2

/**
 * Tells the purchase's screen, where there is one, that the purchase failed or was cancelled.
 */
object SerifServiceSurrogate_2 {
    fun OmitSwedishNominally(host: OmitSwedishNominally_2?, type: String, source: String, code: Int, message: String) {
        host?.onPurchaseFailed(type, source, code, message)
    }
}
