/*
 * Supplies the built-in load-more footer. It inflates one layout and looks up its four state views
 * by id, so LoadMoreViewProvider.convert can switch between them.
 */
package com.chad.library.adapter.base.loadmore

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DefaultLoadMoreView : LoadMoreViewProvider() {

    /**
     * Passing false for attachToRoot leaves attaching to the RecyclerView. The parent only
     * supplies layout params and context.
     */
    override fun createView(parent: ViewGroup): View = LayoutInflater.from(parent.context).inflate(R.layout.brvah_quick_view_load_more, parent, false)
    override fun loadCompleteView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_complete_view)
    override fun loadingView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_loading_view)
    override fun loadFailView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_fail_view)
    override fun loadEndView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_end_view)
}
