/*
 * Holds a lazily created RenderScript context and a blur intrinsic over four-byte pixel elements.
 * It also keeps a reusable output allocation and the bitmap size it fits, where -1 means none yet.
 */
package com.fentavio.storyly.util.ui.blur

import android.content.Context
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import androidx.annotation.RequiresApi

@RequiresApi(api = 17)
internal class RenderScriptBlur(context: Context?) {
    val renderScript by lazy { RenderScript.create(context) }
    val blurScript by lazy {
        ScriptIntrinsicBlur.create(
            renderScript,
            Element.U8_4(renderScript)
        )
    }
    var outputAllocation: Allocation? = null
    var bitmapWidth = -1
    var bitmapHeight = -1
}
