package WelsaTor

import com.fentavio.storyly.data.managers.product.feed.PlaceholderTemplate

import org.json.JSONObject

/**
 * Product feed template data class.
 * @param placeholders List of place holders.
 * @param storyJSON Story json object
 */
internal data class ProductFeedTemplate(
    val placeholders: List<PlaceholderTemplate>,
    var storyJSON: JSONObject
)
