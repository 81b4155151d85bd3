package layer

import android.content.Context

import com.fentavio.storyly.data.TimedItem

/**
 * Manages tracking items through time.
 * Detects added/removed items & generates current items
 * triggers action when items metadata is updated.
 */
internal class ItemsTimeline(context: Context) {

    // All items (static)
    internal var allItems: List<TimedItem>? = null

    // Current items (changes through time)
    internal var currentItems: List<TimedItem> = listOf()

    // Determine whether timeline is enabled or not
    internal var isActive = false

    // 1st entry: added items, 2nd entry: removed items
    internal lateinit var onMetadataUpdated: (List<TimedItem>, List<TimedItem>) -> Unit

    // Position of each item
    internal lateinit var onPositionsUpdated: (List<Pair<Int, Float>>) -> Unit

    /**
     * Both bounds are exclusive: an item with startTime 100 is inactive at time 100 and active at
     * 101. A null start or end leaves that side open. A null allItems removes every current item.
     */
    internal fun updateCurrentItems(time: Long) {

        // Active items at current timeline.
        val newItems = allItems?.filter {
            (it.startTime ?: Long.MIN_VALUE) < time &&
                    (it.endTime ?: Long.MAX_VALUE) > time
        } ?: listOf()

        // Build delta info
        val removedItems = currentItems.filterNot {
            // Membership uses TimedItem equality, so equal items count as the same item across
            // updates.
            newItems.contains(it)
        }

        val addedItems = newItems.filterNot {
            currentItems.contains(it)
        }

        // Assign current items
        this.currentItems = newItems

        // Notify only if there was a change
        if (addedItems.isNotEmpty() || removedItems.isNotEmpty()) {
            // onMetadataUpdated must be assigned before the first change, or this call throws.
            // Added items come first, removed items second.
            onMetadataUpdated(addedItems, removedItems)
        }
    }
}
