/*
 * Substitutes @{key} placeholders in a raw response string with configured user data values, then
 * decodes the result into a StorylyResponse with a lenient Json instance. After decoding, each
 * item that declares user data keys is flagged when any of those keys lacks a configured value,
 * and it receives the subset of user data matching its keys. Any exception during replacement or
 * decoding is printed and the result becomes null.
 */
package com.fentavio.storyly.data.managers.processing

import storylydata.StorylyResponse
import com.fentavio.storyly.StorylyInit
import kotlinx.serialization.json.Json

internal class UserDataPlaceholderResolver {

    private val json: Json by lazy(JsonParserInitializer)

    /**
     * The lazy .+? stops at the first closing brace, so "@{a}x@{b}" yields keys a and b rather
     * than one span.
     */
    private val placeholderRegex = "@\\{(.+?)\\}".toRegex()

    internal fun parseResponse(storylyInit: StorylyInit, response: String): StorylyResponse? {
        return try {
            var parsedResponse = response

            if (storylyInit.config.userData.keys.isNotEmpty()) {
                val resp = parsedResponse

                //region Replace @{key} placeholders with the provided user data
                val sb = StringBuilder()
                var endIdx = 0
                placeholderRegex.findAll(resp).forEach {
                    // Group 1 holds the key inside the braces; group 0 is the whole @{key} text.
                    val key = it.groupValues.lastOrNull() ?: return@forEach

                    sb.append(resp.substring(endIdx, it.range.first))
                    val userData: String? = storylyInit.config.userData[key]

                    if (userData != null) {
                        sb.append(userData)
                    } else {
                        // A key with no configured value keeps its original @{key} text in the
                        // output.
                        it.groupValues.firstOrNull()?.let { placeholder ->
                            sb.append(placeholder)
                        }
                    }
                    endIdx = it.range.last + 1
                }
                // Copies the tail after the last match; with no matches this is the whole
                // response.
                sb.append(resp.substring(endIdx, resp.length))

                parsedResponse = sb.toString()
                //endregion
            }

            // The response's companion object is its deserializer
            val selectedStorylies: StorylyResponse = json.decodeFromString(StorylyResponse, parsedResponse)

            // Attach user data to the items that declare user data keys
            selectedStorylies.items.forEach { storylyItem ->
                if (!storylyItem.userDataKeys.isNullOrEmpty()) {
                    val itemUserDataKeys = storylyItem.userDataKeys ?: return@forEach

                    // Check all user data keys are presented by the provided user data in the SDK
                    val missingKeysCheck: Boolean = storylyInit.config.userData.keys.isEmpty() || !storylyInit.config.userData.keys.containsAll(
                        itemUserDataKeys
                    )
                    storylyItem.hasMissingUserData = missingKeysCheck

                    // Map provided user data to the API response
                    storylyItem.userData = storylyInit.config.userData.filter { userData ->
                        itemUserDataKeys.contains(userData.key)
                    }
                }
            }

            selectedStorylies
        } catch (ignore: Exception) {
            ignore.printStackTrace()
            null
        }
    }

    private object JsonParserInitializer : () -> Json {
        /**
         * Values that do not fit fields with defaults, such as null for a non-null field, fall
         * back to those defaults, and unknown fields are skipped instead of failing decoding.
         */
        override fun invoke(): Json = Json {
            coerceInputValues = true
            ignoreUnknownKeys = true
        }
    }
}
