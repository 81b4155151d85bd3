/*
 * Builds the data request for one storyly id, putting the id into the endpoint URL and passing
 * along any cached response. The request body carries A/B set pairs read from local storage. The
 * headers send the id and the cached ETag. A cached response is reused only while it has not
 * expired and was stored under the same label hash as this request.
 */
package com.fentavio.storyly.data.managers.network

import android.content.Context
import com.fentavio.storyly.StorylyInit
import com.fentavio.storyly.data.managers.processing.DataSource2
import com.fentavio.storyly.util.HashUtils
import entities.Endpoints
import model.CachedResponse
import request.BaseRequest
import request.RequestParams
import storage.LocalStorage

internal class StorylyNetworkRequest(
    context: Context,
    storylyInit: StorylyInit,
    requestBody: CachedResponse?
) : BaseRequest(
    context,
    storylyInit,
    1,
    Endpoints.getInstance().storylyUrl().replace("{token}", storylyInit.storylyId),
    DataSource2.StorylyData,
    requestBody
) {
    val etagCacheData: Lazy<LocalStorage> = lazy {
        LocalStorage(context, "stryly-ab-sets")
    }

    /**
     * Hashes the string form of the sorted labels, so the same labels in any order give the same
     * version; it is null when no labels are set.
     */
    val version: String? = storylyInit.config.labels?.sorted()?.toString()?.let { labels ->
        labels.let {
            HashUtils.encode(HashUtils.digest(it))
        }
    }

    override fun buildBody(): Map<String, Any> {
        // Stored A/B sets look like "key-value/key-value"
        val keyValueStorage = etagCacheData.value.read(storylyInit.storylyId) as? String
        val pairs = keyValueStorage?.split("/")
        val map = mutableMapOf<String, Any>()
        pairs?.forEach { entry ->
            val list = entry.split("-")
            // Entries that do not split into exactly two parts, such as "a-b-c" or "a", are
            // skipped, and a repeated key keeps its last value.
            if (list.size == 2) {
                map[list[0]] = list[1]
            }
        }

        return RequestParams.create(context, storylyInit, abSets = map)
    }

    override fun cacheVersion(): String? {
        return version
    }

    override fun validCachedResponse(): CachedResponse? {
        // Cached data is used only if test mode is disabled, it has not expired and its version matches
        if (!storylyInit.config.isTestMode) {
            return cachedResponse
                ?.takeIf {
                    val version = it.cacheInfo
                    // A missing expiresAt counts as 0, so such a cache entry is always treated as
                    // expired.
                    version != null &&
                        System.currentTimeMillis() < (version.expiresAt ?: 0L) &&
                        this@StorylyNetworkRequest.version == version.version
                }
        }
        return null
    }

    override fun headers(): Map<String, String> {
        return mapOf(
            "Authorization" to storylyInit.storylyId,
            "If-None-Match" to (cachedResponse?.cacheInfo?.etag ?: "")
        )
    }
}
