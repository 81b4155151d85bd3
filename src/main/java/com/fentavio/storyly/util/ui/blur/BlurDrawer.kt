package com.fentavio.storyly.util.ui.blur

import blurring.BitmapCanvas
import blurring.BlurImpl

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.renderscript.Allocation
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.annotation.ColorInt

import kotlin.math.ceil

/**
 * Draws a blurred copy of the root view area behind the BlurView.
 * Defines setup, draw, and release functions that the BlurView class can use to handle blurring
 */
internal class BlurDrawer(
    private val blurView: BlurView,
    private val rootView: ViewGroup,
    @ColorInt private var overlayColor: Int
) : BlurImpl {
    private var blurredBitmap: Bitmap? = null
    private var blurCanvas: BitmapCanvas? = null
    private var initialized = false
    private val renderScriptBlur by lazy {
        RenderScriptBlur(
            blurView.context
        )
    }
    /**
     * This is passed to ScriptIntrinsicBlur.setRadius, which accepts only values greater than 0
     * and up to 25.
     */
    private var blurRadius = 16f

    private val rootLocation = IntArray(2)
    private val blurViewLocation = IntArray(2)
    /**
     * Returning true lets the frame continue, while the blur is refreshed before every draw pass
     * of the root.
     */
    private val preDrawListener = ViewTreeObserver.OnPreDrawListener {
        updateBlur()
        true
    }

    private var blurEnabled = true // defaulting to true
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)

    init {
        // An unmeasured view has size 0, which leaves the drawer uninitialized until
        // onSizeChanged.
        updateSize(blurView.measuredWidth, blurView.measuredHeight)
    }

    /**
     * Removes the pre draw listener and adds it again when enabled
     */
    override fun setPreDrawListener(enabled: Boolean) {
        // Removing first keeps the listener from being registered twice.
        rootView.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        if (enabled) {
            rootView.viewTreeObserver.addOnPreDrawListener(preDrawListener)
        }
    }

    /**
     * Draws the blurred bitmap and the overlay color onto the given canvas
     */
    override fun draw(canvas: Canvas?): Boolean =
        if (!blurEnabled || !initialized) {
            // Not blurring for any reason.
            true
        } else if (canvas == null || canvas is BitmapCanvas) {
            // No canvas, or the root view is being drawn into the blur canvas itself
            false
        } else {
            updateBlur()
            val blurredBitmap = blurredBitmap ?: return false

            // Drawing bitmap for blur effect to canvas
            val scaleFactorH = blurView.height.toFloat() / blurredBitmap.height
            // This stretches the small bitmap back to view size. For 1000x400 the bitmap is
            // 128x52, so the factors are 7.8125 and about 7.69.
            val scaleFactorW = blurView.width.toFloat() / blurredBitmap.width
            canvas.save()
            canvas.scale(scaleFactorW, scaleFactorH)
            canvas.drawBitmap(blurredBitmap, 0f, 0f, paint)
            canvas.restore()
            if (overlayColor != Color.TRANSPARENT) {
                canvas.drawColor(overlayColor)
            }
            true
        }

    /**
     * Handle changes in width and/or height of the BlurView instance, and create new bitmap/canvas
     */
    private fun updateSize(width: Int, height: Int) {
        // ceil(x / 8) is 0 only when x is 0 or less, so a zero-sized view is simply not drawn.
        if (renderScriptBlur.run { ceil(height / 8f).toInt() } == 0 || ceil(width / 8f).toInt() == 0) {
            blurView.setWillNotDraw(true)
            return
        }
        blurView.setWillNotDraw(false)

        var scaledWidth = ceil(width / 8f).toInt()
        // Round the width up to a multiple of 64
        val widthRemainder = scaledWidth % 64
        if (widthRemainder != 0) {
            // For example, width 1000 gives 125, which rounds up to 128.
            scaledWidth = scaledWidth - widthRemainder + 64
        }
        // The height keeps the view's aspect ratio: 400 / (1000 / 128) = 51.2, which rounds up to
        // 52.
        val scaledHeight = ceil(height / (width.toFloat() / scaledWidth)).toInt()

        blurredBitmap = with(renderScriptBlur) {
            Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888)
        }

        blurCanvas = blurredBitmap?.let { BitmapCanvas(it) }
        // This is the only place initialized becomes true.
        initialized = true
    }

    /**
     * Enables or disables blurring and redraws the BlurView
     */
    override fun setBlurEnabled(enabled: Boolean) {
        blurEnabled = enabled
        setPreDrawListener(enabled)
        blurView.invalidate()
    }

    // Releases the RenderScript resources
    override fun release() {
        setPreDrawListener(false)
        with(renderScriptBlur) {
            blurScript.destroy()
            renderScript.destroy()
            outputAllocation?.destroy()
        }
        // With initialized false, draw and updateBlur stop touching the destroyed RenderScript
        // objects.
        initialized = false
    }

    override fun setOverlayColor(color: Int) {
        if (overlayColor != color) {
            overlayColor = color
            blurView.invalidate()
        }
    }

    /**
     * Main driver of functionality. Draws root view to bitmap, scale bitmap to blurView bounds, and calls render script blur with blur radius
     */
    private fun updateBlur() {
        if (!blurEnabled || !initialized) {
            // Nothing to do while blur is disabled or not set up
            return
        }

        val canvas = blurCanvas ?: return

        // Clear bitmap before drawing to it
        blurredBitmap?.eraseColor(Color.TRANSPARENT)

        // Draw root view to the blur canvas
        canvas.save()
        rootView.getLocationOnScreen(rootLocation)
        blurView.getLocationOnScreen(blurViewLocation)

        val left = blurViewLocation[0] - rootLocation[0]
        val top = blurViewLocation[1] - rootLocation[1]

        val scaleFactorH = blurView.height.toFloat() / blurredBitmap!!.height
        val scaleFactorW = blurView.width.toFloat() / blurredBitmap!!.width
        // This converts the blur view's offset within the root into bitmap pixels. An 80 px offset
        // at factor 7.8125 moves the canvas by -10.24.
        val scaledLeftPosition = -left / scaleFactorW
        val scaledTopPosition = -top / scaleFactorH

        blurCanvas?.translate(scaledLeftPosition, scaledTopPosition)
        // The scale comes after the translate, so the offset above stays in bitmap units.
        blurCanvas?.scale(1 / scaleFactorW, 1 / scaleFactorH)
        // This also draws the blur view itself. draw() sees a BitmapCanvas and returns false, so
        // the blur view does not recurse into itself.
        rootView.draw(canvas)
        canvas.restore()


        blurredBitmap = blurredBitmap?.let { bitmap ->
            with(renderScriptBlur) {
                val radius = blurRadius
                // The input allocation is made each pass and destroyed after use. Only the output
                // allocation is kept between passes.
                val input = Allocation.createFromBitmap(renderScript, bitmap)
                // Recreate the output allocation when the bitmap size changed
                if (bitmap.height != bitmapHeight || bitmap.width != bitmapWidth) {
                    outputAllocation?.destroy()
                    outputAllocation = Allocation.createTyped(renderScript, input.type)
                    bitmapWidth = bitmap.width
                    bitmapHeight = bitmap.height
                }

                blurScript.setRadius(radius)
                blurScript.setInput(input)
                blurScript.forEach(outputAllocation)
                // The blurred result is written back into the same bitmap, so no new bitmap is
                // needed.
                outputAllocation?.copyTo(bitmap)
                input.destroy()
                bitmap
            }
        }

        with(renderScriptBlur) {
            blurredBitmap
        }
    }

    override fun setBlurRadius(radius: Float) {
        blurRadius = radius
    }

    override fun onSizeChanged() {
        updateSize(blurView.measuredWidth, blurView.measuredHeight)
    }
}
