/*
 * Handles a network failure message. Only when the queue's current task is the StorylyData request
 * does it log a ParseFailed analytics event, with the message prefixed "NetworkFailed:". It then
 * reports the failure to the manager in every case.
 */
package com.fentavio.storyly.data.managers.processing

import com.fentavio.storyly.analytics.AnalyticsEvent
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal class NetworkFailureHandler(private val manager: StorylyDataManager) : (String) -> Unit {

    override fun invoke(exception: String) {
        val isStorylyInitConfig = manager.requestQueue().currentTask?.source == DataSource2.StorylyData
        if (isStorylyInitConfig) {
            manager.analyticsTracker.trackEvent(
                AnalyticsEvent.ParseFailed, null, null, additionalParams = buildJsonObject {
                    put("error", "NetworkFailed:$exception")
                }
            )
        }
        manager.notifyFailure(exception)
    }
}
