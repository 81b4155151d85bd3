package com.fast.vpn.conversation

import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

/**
 * Keeps the horizontal scroll offset of the recommended messages in scrollX, for RecommendDecoration.
 */
class RecommendScrollListener(private val scrollX: Ref.IntRef) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        scrollX.element += dx
    }
}
