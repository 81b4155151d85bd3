/*
 * Fades the edges of the horizontal recommended-message row. onDraw opens a layer before the rows
 * draw. onDrawOver paints a gradient mask over that layer with the given xfermode and restores it.
 * The layer id passes between the two calls through layerId.
 */
package com.fast.vpn.conversation

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Shader
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

/**
 * Fades the ends of the recommended messages' row: the right end always, the left end once the
 * row is scrolled (scrollX from RecommendScrollListener). Rows are gap pixels apart.
 */
class RecommendDecoration(
    private val scrollX: Ref.IntRef,
    private val paint: Paint,
    private val xfermode: PorterDuffXfermode,
    private val layerId: Ref.IntRef,
    context: Context,
    private val gap: Int,
) : RecyclerView.ItemDecoration() {
    /**
     * 24 dp in pixels: at density 2 that is 48 px of fade at each edge.
     */
    private val fadeWidth = 24 * context.resources.displayMetrics.density

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        layerId.element = c.saveLayer(0f, 0f, parent.width.toFloat(), parent.height.toFloat(), null)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val width = parent.width.toFloat()
        // At 48 dp wide or less the two fades would overlap, so the layer is restored with no
        // mask.
        if (width <= 2 * fadeWidth) {
            c.restoreToCount(layerId.element)
            return
        }
        val left = if (scrollX.element > 0) Color.TRANSPARENT else Color.BLACK
        paint.xfermode = xfermode
        // Stops are fractions of the width: width 480 with a 48 px fade gives 0, 0.1, 0.9 and 1,
        // opaque in the middle and transparent at the right end.
        paint.shader = LinearGradient(
            0f, 0f, width, 0f,
            intArrayOf(left, Color.BLACK, Color.BLACK, Color.TRANSPARENT),
            floatArrayOf(0f, fadeWidth / width, 1f - fadeWidth / width, 1f),
            Shader.TileMode.CLAMP,
        )
        c.drawRect(0f, 0f, width, parent.height.toFloat(), paint)
        paint.xfermode = null
        c.restoreToCount(layerId.element)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.right = gap
    }
}
