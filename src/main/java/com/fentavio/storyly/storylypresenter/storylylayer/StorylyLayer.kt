/*
 * Implementers provide onLayerLoad, a single callback with no arguments and no result.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

internal interface StorylyLayer {
    fun onLayerLoad()
}
