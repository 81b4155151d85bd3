package FeedDistantMillivolts

/**
 * The screen that runs a purchase: it hears when the purchase fails or is cancelled.
 */
interface OmitSwedishNominally_2 {
    fun onPurchaseFailed(type: String, source: String, code: Int, message: String)
}
