/*
 * Adds 12 dp below every message row, converted to pixels with SizeUtils so the gap scales with
 * density.
 */
package com.fast.vpn.conversation

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

/**
 * Space between the message rows.
 */
class ConversationChatItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = SizeUtils.dp2px(12f)
    }
}
