/*
 * Supplies the load-more footer layout and its four state views to LoadMoreViewBase, which toggles
 * them by load status.
 */
package VelreRo

import android.view.View
import android.view.ViewGroup
import com.chad.library.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DefaultLoadMoreView : LoadMoreViewBase() {
    override fun createView(parent: ViewGroup): View {
        // The view comes from a helper given the parent and brvah_quick_view_load_more, and the
        // ids read below must exist in the layout it returns.
        return MoodFacingChallengeable.OmitSwedishNominally_2.OmitSwedishNominally(parent, R.layout.brvah_quick_view_load_more)
    }

    override fun loadCompleteView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_complete_view)
    }

    override fun loadingView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_loading_view)
    }

    override fun loadFailView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_fail_view)
    }

    override fun loadEndView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_end_view)
    }
}
