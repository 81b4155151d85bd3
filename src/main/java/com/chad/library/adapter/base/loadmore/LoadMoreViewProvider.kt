/*
 * Shows the state of a load-more footer. Subclasses inflate the footer and return its four state
 * views from a holder. convert then shows the one view that matches the given LoadMoreStatus and
 * hides the other three. Each state view is looked up again through the abstract getters on every
 * convert call, so they must all come from that holder's layout.
 */
package com.chad.library.adapter.base.loadmore

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class LoadMoreViewProvider {
    abstract fun createView(parent: ViewGroup): View
    abstract fun loadingView(holder: BaseViewHolder): View
    abstract fun loadCompleteView(holder: BaseViewHolder): View
    abstract fun loadFailView(holder: BaseViewHolder): View
    abstract fun loadEndView(holder: BaseViewHolder): View

    private fun setVisible(view: View, visible: Boolean) {
        // GONE rather than INVISIBLE, so hidden state views take no space in the footer.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Any status not listed falls to the else branch and changes nothing. A recycled footer would
     * then keep whichever view its previous bind showed.
     */
    open fun convert(holder: BaseViewHolder, position: Int, loadMoreStatus: LoadMoreStatus) = when(loadMoreStatus) {
        LoadMoreStatus.Complete -> {
            setVisible(loadingView(holder), false)
            setVisible(loadCompleteView(holder), true)
            setVisible(loadFailView(holder), false)
            setVisible(loadEndView(holder), false)
        }
        LoadMoreStatus.Loading -> {
            setVisible(loadingView(holder), true)
            setVisible(loadCompleteView(holder), false)
            setVisible(loadFailView(holder), false)
            setVisible(loadEndView(holder), false)
        }
        LoadMoreStatus.Fail -> {
            setVisible(loadingView(holder), false)
            setVisible(loadCompleteView(holder), false)
            setVisible(loadFailView(holder), true)
            setVisible(loadEndView(holder), false)
        }
        LoadMoreStatus.End -> {
            setVisible(loadingView(holder), false)
            setVisible(loadCompleteView(holder), false)
            setVisible(loadFailView(holder), false)
            setVisible(loadEndView(holder), true)
        }
        else -> { }
    }
}
