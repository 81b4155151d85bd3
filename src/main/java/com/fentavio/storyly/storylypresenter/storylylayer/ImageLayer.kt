/*
 * Implementers provide two callbacks with no arguments: onImageReady and onLayerLoadFail.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

internal interface ImageLayer {
    fun onImageReady()
    fun onLayerLoadFail()
}
