/*
 * When an ad view loads, it is recorded and a pending base story is chosen under the coordinator's
 * lock, so two listeners cannot claim the same one. The view and the coordinator's ad items are
 * then turned into a one-item ad story. That story goes to onAdLoad together with the base story.
 * Each ad item is turned into text, a placeholder may be filled from the view's customData, and
 * the text is decoded as m0.
 */
package ads

import admodel.AdItemList
import admodel.AdViewHolder

import com.fentavio.storyly.ShareType
import com.fentavio.storyly.StoryGroupType
import com.fentavio.storyly.StoryType
import com.fentavio.storyly.ad.StorylyAdView
import com.fentavio.storyly.ad.StorylyAdViewListener
import com.fentavio.storyly.data.e0
import com.fentavio.storyly.data.i0
import com.fentavio.storyly.data.m0
import com.fentavio.storyly.data.managers.ad.b

import kotlinx.serialization.json.JsonObject

class AdLoadListener(
    val coordinator: AdCoordinator,
    val item: e0,
    val index: Int
) : StorylyAdViewListener {

    override fun onLoad(adView: StorylyAdView) {
        coordinator.adViews.add(adView)

        var baseItem: e0? = null
        synchronized(coordinator) {
            // For example, with startIndex 2, lastIndex 5 and index 3, the ids of stories 2, 3 and
            // 4 are removed before a base story is chosen.
            if (index <= coordinator.lastIndex) {
                // Drop the pending ids between the start and the last index
                coordinator.removeStoryIds(coordinator.startIndex, coordinator.lastIndex)
            }

            // The listener's own story is preferred while its id is pending. Otherwise the story
            // matching the first pending id is used, or null when nothing is pending or matches.
            if (coordinator.loadedIds.contains(item.OmitSwedishNominally)) {
                baseItem = item
            } else {
                // Fall back to the story of the first pending id
                baseItem = coordinator.storylies.firstOrNull {
                    it.OmitSwedishNominally == coordinator.loadedIds.firstOrNull()
                }
            }

            // Remove loaded ad story base item
            baseItem?.let { coordinator.loadedIds.remove(it.OmitSwedishNominally) }
        }

        // With no base story, no callback runs, but the view stays in adViews.
        baseItem ?: return

        val adData = coordinator.adData
        val title = adView.title
        val iconUrl = adView.icon.toString()
        val adStoryItem = i0(
            "0",
            adView.title,
            null,
            null,
            ShareType.Disabled,
            7000L,
            StoryType.Image,
            null,
            null,
            null,
            JsonObject(emptyMap())
        )
        val customData = adView.customData
        try {
            val adResponses = ArrayList<m0>()
            adData?.adItems?.forEach { item ->
                var stringItem = item.toString()
                var adItem: m0? = null
                // Only the first match is replaced, and only when customData has a value keyed by
                // the matched text.
                val placeholder = b.RolesRotorsCommunication
                    .find(stringItem)
                val macroValue = placeholder?.let {
                    customData[it.value]
                }
                if (placeholder != null && macroValue != null) {
                    // Replace macro values
                    stringItem =
                        stringItem.replace(placeholder.value, macroValue)

                    adItem = b.OmitSwedishNominally.value.decodeFromString(
                        m0.SignDescentAcceptable,
                        stringItem
                    )
                }

                // Runs when there was no placeholder or no value for it, decoding the unchanged
                // text.
                if (adItem == null) {
                    adItem =
                        b.OmitSwedishNominally.value.decodeFromString(
                            m0.SignDescentAcceptable,
                            stringItem
                        )
                }

                // Gives the loaded view to decoded items that hold an AdViewHolder.
                if (adItem?.EaseTraitsReceiving is AdViewHolder) {
                    (adItem?.EaseTraitsReceiving as AdViewHolder).adView =
                        adView
                }

                adItem?.let {
                    adResponses.add(it)
                }
            }
            adStoryItem.AdoptDefineClinical = AdItemList(adResponses)
        } catch (e: Exception) {
            // One failing item discards every item, leaving an empty list.
            adStoryItem.AdoptDefineClinical = AdItemList(ArrayList<m0>())
        }

        val adStory = e0(
            "0",
            title,
            iconUrl,
            mutableListOf(adStoryItem),
            StoryGroupType.Ad,
            false,
            null,
            null,
            null,
            null,
            false,
            null,
            null,
            null
        )

        // baseItem is non-null here because of the early return above.
        coordinator.onAdLoad(baseItem!!, adStory)
    }
}
