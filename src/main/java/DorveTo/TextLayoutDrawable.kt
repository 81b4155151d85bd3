/*
 * Renders a Spannable as a Drawable: updateLayout builds a StaticLayout from text, textPaint,
 * lineWidth and alignment and records the widest line and total height as the intrinsic size, and
 * draw paints that layout at the bounds' top-left corner. Because staticLayout is lateinit,
 * updateLayout must run with non-null text before the first draw.
 */
package DorveTo

import DalneRia.RolesRotorsCommunication
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.Spannable
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.view.ViewTreeObserver
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Drawable for displaying a [Spannable] text.
 *
 * @param lineWidth the line width of text
 */
class TextLayoutDrawable(
        context: Context,
        var lineWidth: Int
) : Drawable() {

    /**
     * Both stay 0 until updateLayout runs with non-null text.
     */
    var layoutWidth: Int = 0
    var layoutHeight: Int = 0
    var offsetY = 0
    var offsetX = 0

    lateinit var staticLayout: StaticLayout

    val textPaint: TextPaint = TextPaint()

    val lineMultiplier = 1f
    var text: Spannable? = null
    var rotation: Float = 0F

    var alignment: Layout.Alignment = Layout.Alignment.ALIGN_CENTER

    init {
        textPaint.density = context.resources.displayMetrics.density

        textPaint.isAntiAlias = true
        textPaint.isDither = true
        textPaint.isFilterBitmap = true
        textPaint.color = Color.WHITE
    }

    fun updateLayout() {
        // Null text returns early, keeping any earlier layout and size.
        val text = text ?: return
        // Both the builder (M and later) and the older constructor get the Spannable itself,
        // with its spans.
        staticLayout = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            StaticLayout.Builder.obtain(text, 0, text.length, textPaint, lineWidth)
                .setAlignment(alignment)
                .setLineSpacing(0F, lineMultiplier)
                .setIncludePad(false)
                .build()
        } else {
            StaticLayout(
                text,
                textPaint,
                lineWidth,
                alignment,
                lineMultiplier,
                0F,
                false
            )
        }

        var maxLineWidth = 0
        val lineCount = staticLayout.lineCount
        // Each line is measured from its left to right edge, ignoring its alignment offset; lines
        // spanning 30..150 and 50..130 measure 120 and 80, and the larger sets the width.
        for (i in 0 until lineCount) {
            maxLineWidth = max(
                maxLineWidth,
                (staticLayout.getLineRight(i) - staticLayout.getLineLeft(i)).RolesRotorsCommunication()
            )
        }

        layoutWidth = maxLineWidth + 0F.roundToInt()

        layoutHeight = staticLayout.height + 0F.roundToInt()
    }

    override fun draw(canvas: Canvas) {
        canvas.save()
        canvas.translate(offsetX.toFloat(), offsetY.toFloat())


        // Spans implementing OnPreDrawListener get a callback on each draw, before the layout is
        // painted.
        if (!TextUtils.isEmpty(text)) {
            val text = text!!
            text.getSpans(0, text.length, ViewTreeObserver.OnPreDrawListener::class.java).forEach {
                it.onPreDraw()
            }
        }

        canvas.translate(0f, 0f)
        if (alignment != Layout.Alignment.ALIGN_NORMAL) {
            // For non-normal alignment the smallest line left edge is subtracted so the text
            // starts at x = 0; line lefts of 40 and 25 shift by -25, and no lines means no shift.
            var min = 0
            val count = staticLayout.lineCount
            if (count != 0) {
                min = Int.MAX_VALUE
                for (index in 0 until count) {
                    min = min(min, staticLayout.getLineLeft(index).toInt())
                }
            }
            val x = min.toFloat()
            // This rotation sits outside the inner save/restore, so only the final restore undoes
            // it.
            canvas.rotate(rotation * -1)
            canvas.save()
            canvas.translate(-x, 0f)
            staticLayout.draw(canvas)
            canvas.restore()
        } else {
            staticLayout.draw(canvas)
        }

        canvas.restore()
    }

    override fun getIntrinsicHeight(): Int {
        return layoutHeight
    }

    override fun getIntrinsicWidth(): Int {
        return layoutWidth
    }

    /**
     * The layout is rebuilt and a redraw requested so the paint change shows.
     */
    override fun setAlpha(alpha: Int) {
        textPaint.alpha = alpha
        updateLayout()
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        textPaint.colorFilter = colorFilter
        updateLayout()
        invalidateSelf()
    }

    /**
     * Only the top-left corner is kept; wrapping still uses lineWidth.
     */
    override fun onBoundsChange(bounds: Rect) {
        offsetX = bounds.left
        offsetY = bounds.top
    }

    @Suppress("DeprecatedCallableAddReplaceWith")
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
