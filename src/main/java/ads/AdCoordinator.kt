/*
 * Holds the ad-loading state that listeners share: the story list, an index window, the pending
 * story ids and the loaded ad views. It also holds two callbacks from the owner, one to request an
 * ad and one to receive a built ad story. AdLoadListener changes this state while holding a lock
 * on the coordinator.
 */
package ads

import admodel.AdData

import com.fentavio.storyly.ad.StorylyAdView
import com.fentavio.storyly.ad.StorylyAdViewListener
import com.fentavio.storyly.data.e0

class AdCoordinator(
    val onAdRequest: (viewListener: StorylyAdViewListener) -> Unit,
    val onAdLoad: (baseStory: e0, adStory: e0) -> Unit
) {
    var adData: AdData? = null
    var storylies: List<e0> = emptyList()

    var startIndex: Int = -1
    var lastIndex: Int = -1
    var loadedIds: MutableList<String> = mutableListOf<String>()
    var adViews: MutableList<StorylyAdView> = mutableListOf<StorylyAdView>()

    // Drops the ids of the stories in [from, to) from the pending ids
    fun removeStoryIds(from: Int, to: Int) {
        var index = from
        while (index < to) {
            // Ids that are not pending are ignored by remove; an index at or past the list size
            // throws.
            loadedIds.remove(storylies[index++].OmitSwedishNominally)
        }
    }
}
