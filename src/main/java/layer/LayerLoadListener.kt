/*
 * Reports the end of a Glide load to a layer. Success and failure both call onLayerLoad, so the
 * layer goes on either way and cannot tell the outcome apart through this listener.
 */
package layer

import com.fentavio.storyly.storylypresenter.storylylayer.StorylyLayer
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener

import com.bumptech.glide.request.target.Target

internal class LayerLoadListener(
    private val layer: StorylyLayer
) : RequestListener<Any> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Any>?,
        isFirstResource: Boolean
    ): Boolean {
        layer.onLayerLoad()
        // Returning false keeps Glide's default handling of the target.
        return false
    }

    override fun onResourceReady(
        resource: Any?,
        model: Any?,
        target: Target<Any>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        layer.onLayerLoad()
        return false
    }

}
