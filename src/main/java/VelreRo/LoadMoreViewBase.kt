/*
 * Defines a load-more footer whose subclasses build the view and return its four state views.
 * convert shows only the view matching the given LoadMoreStatus and hides the other three.
 */
package VelreRo

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class LoadMoreViewBase {
    abstract fun createView(parent: ViewGroup): View
    abstract fun loadCompleteView(holder: BaseViewHolder): View
    abstract fun loadingView(holder: BaseViewHolder): View
    abstract fun loadFailView(holder: BaseViewHolder): View
    abstract fun loadEndView(holder: BaseViewHolder): View

    /**
     * position is not read here, but an override can use it. For example, LoadMoreStatus.Fail
     * leaves only loadFailView visible.
     */
    open fun convert(holder: BaseViewHolder, position: Int, loadMoreStatus: LoadMoreStatus) {
        // Each branch sets all four views, so a reused holder keeps nothing from a previous
        // status.
        when (loadMoreStatus) {
            LoadMoreStatus.Complete -> {
                loadingView(holder).setVisible(false)
                loadCompleteView(holder).setVisible(true)
                loadFailView(holder).setVisible(false)
                loadEndView(holder).setVisible(false)
            }
            LoadMoreStatus.Loading -> {
                loadingView(holder).setVisible(true)
                loadCompleteView(holder).setVisible(false)
                loadFailView(holder).setVisible(false)
                loadEndView(holder).setVisible(false)
            }
            LoadMoreStatus.Fail -> {
                loadingView(holder).setVisible(false)
                loadCompleteView(holder).setVisible(false)
                loadFailView(holder).setVisible(true)
                loadEndView(holder).setVisible(false)
            }
            LoadMoreStatus.End -> {
                loadingView(holder).setVisible(false)
                loadCompleteView(holder).setVisible(false)
                loadFailView(holder).setVisible(false)
                loadEndView(holder).setVisible(true)
            }
        }
    }

    /**
     * Hidden views use GONE rather than INVISIBLE, so they take up no space in the footer.
     */
    private fun View.setVisible(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }
}
