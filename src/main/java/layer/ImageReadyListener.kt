/*
 * Forwards Glide image request results to an image layer. A successful load calls onImageReady
 * directly within the callback, while a failed load is posted to the main looper before the
 * layer's load-fail handler runs.
 */
package layer

import android.os.Handler
import android.os.Looper

import com.fentavio.storyly.storylypresenter.storylylayer.ImageLayer
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener

import com.bumptech.glide.request.target.Target

internal class ImageReadyListener(
    private val layer: ImageLayer
) : RequestListener<Any> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Any>?,
        isFirstResource: Boolean
    ): Boolean {
        // Posting queues the failure on the main thread, so onLayerLoadFail runs later on that
        // thread rather than inside this callback.
        Handler(Looper.getMainLooper()).post {
            notifyLoadFailed(layer)
        }
        return false
    }

    override fun onResourceReady(
        resource: Any?,
        model: Any?,
        target: Target<Any>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        layer.onImageReady()
        // Returning false lets Glide handle the target itself.
        return false
    }

    companion object {
        private fun notifyLoadFailed(
            layer: ImageLayer
        ) {
            layer.onLayerLoadFail()
        }
    }
}
