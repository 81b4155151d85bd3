package com.fentavio.storyly.storylypresenter.storylylayer

/**
 * Reports the layer to the presenter as both loaded and added
 */
internal class LayerRetryCallback(
    private val presenter: StoryLayerPresenter,
    private val layerView: StorylyLayerView
) : () -> Unit {
    /**
     * Counts the layer as both loaded and added, with no zIndex.
     */
    override fun invoke() {
        presenter.notifyLayerReady(layerView)
    }
}
