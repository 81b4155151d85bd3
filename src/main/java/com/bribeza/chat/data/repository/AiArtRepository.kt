package com.bribeza.chat.data.repository

import com.bribeza.chat.data.remote.AiArtRemoteDataSource
import com.bribeza.chat.data.request.SDTaskParams
import com.bribeza.chat.data.request.SensitiveCheckParams
import com.bribeza.chat.data.response.AiArtInspiration
import com.bribeza.chat.data.response.SensitiveCheckResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEmpty

class AiArtRepository {

    private val remoteDataSource = AiArtRemoteDataSource()

    suspend fun querySDTask(taskId: String): SDTaskResult? = remoteDataSource.checkSdTask(taskId)

    suspend fun checkSensitive(params: SensitiveCheckParams): SensitiveCheckResult? =
        remoteDataSource.sensitiveCheck(params)

    suspend fun submitSDTask(params: SDTaskParams): NewSDTaskResult? = remoteDataSource.newSdTask(params)

    /**
     * Emits the remote list first, then caches it; a failed fetch or a missing result emits
     * nothing, which makes onEmpty supply the cached list instead.
     */
    suspend fun fetchRecommendInspiration(tagId: String): Flow<List<AiArtInspiration>> {
        return flow {
            val response = runCatching { remoteDataSource.fetchRecommendInspiration(tagId)!! }
            if (response.isSuccess) {
                val inspirations = response.getOrThrow()
                // Even an empty remote list counts as an emission, so the cache fallback is
                // skipped.
                emit(inspirations)
                AiArtCache.instance.saveInspirations(tagId, inspirations)
            }
        }.onEmpty {
            // Remote fetch failed: fall back to the cached inspirations, if any
            val localInspirations = AiArtCache.instance.getInspirations(tagId)
            // With no cached entries, the flow completes without emitting anything.
            if (localInspirations.isNotEmpty()) {
                emit(localInspirations)
            }
        }
    }
}
