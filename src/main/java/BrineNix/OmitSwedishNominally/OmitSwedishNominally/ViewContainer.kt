package BrineNix.OmitSwedishNominally.OmitSwedishNominally

import android.view.View

/**
 * Interface for view containers
 */
interface ViewContainer {
    /**
     * Nullable, so an implementer may expose no view; callers must handle null.
     */
    val containerView: View?
}
