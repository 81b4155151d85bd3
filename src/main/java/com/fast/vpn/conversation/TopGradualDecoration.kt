package com.fast.vpn.conversation

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Shader
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

/**
 * Fades the top of the message list: the rows are drawn into a layer (its id kept in layerId),
 * then the shader's alpha is applied over the top of the list with the paint's xfermode. The
 * first row gets gap pixels above it.
 */
class TopGradualDecoration(
    private val paint: Paint,
    private val xfermode: PorterDuffXfermode,
    private val shader: Shader,
    private val height: Int,
    private val layerId: Ref.IntRef,
    private val gap: Int,
) : RecyclerView.ItemDecoration() {

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        layerId.element = c.saveLayer(0f, 0f, parent.width.toFloat(), parent.height.toFloat(), null)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        paint.xfermode = xfermode
        paint.shader = shader
        c.drawRect(0f, 0f, parent.width.toFloat(), height.toFloat(), paint)
        paint.xfermode = null
        c.restoreToCount(layerId.element)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = gap
        }
    }
}
