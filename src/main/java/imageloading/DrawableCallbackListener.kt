/*
 * Adapts a Glide request listener to a single callback: a ready resource is cast to Drawable and
 * passed on, while a failed load passes null.
 */
package imageloading

import android.graphics.drawable.Drawable

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener

import com.bumptech.glide.request.target.Target

internal class DrawableCallbackListener(val callback: (Drawable?) -> Unit) :
    RequestListener<Any> {
    override fun onResourceReady(
        resource: Any?,
        model: Any?,
        target: Target<Any>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        callback(resource as Drawable?)
        // Returning false leaves the target for Glide to handle as usual.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Any>?,
        isFirstResource: Boolean
    ): Boolean {
        callback(null)
        return false
    }
}
