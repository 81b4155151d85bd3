package WelsaTor

import com.fentavio.storyly.data.managers.product.feed.g

import org.json.JSONObject

/**
 * Product feed template data class.
 * @param placeholders List of place holders.
 * @param storyJSON Story json object
 */
data class ProductFeedTemplate(
    val placeholders: List<g>,
    var storyJSON: JSONObject
)
