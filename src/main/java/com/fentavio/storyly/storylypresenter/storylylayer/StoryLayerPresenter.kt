/*
 * Tracks the layer views of one story and tells callers when the first batch has finished loading
 * and then finished being added. addLayerView counts each layer as pending for both stages, and
 * notifyLayerReady lowers those counts; at zero it fires onAllLayersLoaded and then
 * onAllLayersAdded with the highest reported z-index, and stops accepting. After that, each report
 * goes straight to addLayer, which posts the view onto the layout on the main thread. reset clears
 * counters, collections and views so a new story can start, and captureLayout draws the layout and
 * its layers into a bitmap.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.core.view.children

import com.fentavio.storyly.StoryComponent
import com.fentavio.storyly.StoryGroupType
import com.fentavio.storyly.analytics.AnalyticsEvent
import com.fentavio.storyly.analytics.AnalyticsTracker
import com.fentavio.storyly.config.StorylyConfig
import com.fentavio.storyly.data.StorylyItem
import com.fentavio.storyly.data.StorylyItemDetails
import com.fentavio.storyly.data.StorylyLayerItem
import com.fentavio.storyly.data.managers.product.STRProductItem

import java.util.concurrent.atomic.AtomicInteger

import kotlin.math.max

import kotlinx.serialization.json.JsonObject

import layerlayout.PasswordsManager
import layerlayout.SafeFrame

import localization.LegacyLocalizationManager

internal class StoryLayerPresenter(
    val context: Context,
    val layout: FrameLayout,
    val config: StorylyConfig,
    val analyticsTracker: AnalyticsTracker?,
    val localizationManager: LegacyLocalizationManager
) {
    var storylyGroupItem: StorylyItem? = null
    /**
     * Must be set before addLayer runs, since impression tracking reads it.
     */
    lateinit var storylyItem: StorylyItemDetails

    // Story user interaction events
    lateinit var onUserInteractionStarted: () -> Unit
    lateinit var onUserInteractionEnded: () -> Unit
  
    lateinit var onLayerVisible: () -> Unit
    lateinit var onLayerLoadFail: () -> Unit
    lateinit var onAllLayersLoaded: () -> Unit
   
    lateinit var onBrowseFolded: () -> Unit
   
    lateinit var onTimeChanged: (time: Long) -> Unit
    lateinit var onMetadataPartsReady: (metadata: List<Pair<Int, Float>>) -> Unit
 
    lateinit var onPresenterClosed: () -> Unit
 
    lateinit var onUserActionClicked: (layerItem: StorylyLayerItem, link: String, products: List<STRProductItem>) -> Unit
  

    // User reaction for the layer component
    lateinit var onUserReaction: (
        analyticsEvent: AnalyticsEvent,
        layerItem: StorylyLayerItem,
        storylyComponent: StoryComponent,
        payload: JsonObject,
        reactionListener: (linkOpened: Boolean) -> Unit
    ) -> Unit

    /**
     * The counters are atomic, but the checks that compare them to zero and flip the flags run
     * under synchronized(this) in notifyLayerReady.
     */
    private var pendingLoadCount = AtomicInteger(0)
    private var pendingAddCount = AtomicInteger(0)
    /**
     * Stays true until the first batch is both loaded and added; while false, every ready report
     * places its layer at once.
     */
    private var isAcceptingLayers: Boolean = true
    var isReset: Boolean = false
    internal var allLayersLoaded = false
    lateinit var onAllLayersAdded: (maxZIndex: Int?) -> Unit

    var layerCollections: LayerCollections? = null

    val passwordsManager: PasswordsManager by lazy {
        PasswordsManager(context).apply {
            // Only the layer whose id matches the group's lock item is updated. allLayersLoaded is
            // cleared during the loop and always ends as true, whatever it was before.
            onPasswordStatusChanges = { isLayerActivated ->
                allLayersLoaded = false
                for (layerViewItem in layout.children) {
                    if (layerViewItem is LayerView
                        && layerViewItem.storylyLayerItem.id == storylyGroupItem?.lockItem?.id
                    ) {
                        layerViewItem.safeFrame = frame
                        layerViewItem.visibility = View.VISIBLE
                        if (isLayerActivated == true) {
                            layerViewItem.layerPasswordActivationHandler?.onActivated()
                        } else {
                            layerViewItem.layerPasswordActivationHandler?.onDeactivated()
                        }
                    }
                }
                allLayersLoaded = true
            }

            // Reads onMetadataPartsReady on the first access of passwordsManager, so that lateinit
            // callback must be set by then or the access throws.
            onLayersUpdateReference = onMetadataPartsReady
        }
    }

    /**
     * Each accessor locks only its own collection, so a call to withLayers and a call to
     * withLayerMap are not atomic together.
     */
    inner class LayerCollections {
        internal var layers = mutableListOf<LayerView>()
        internal var layerMap = mutableMapOf<String, LayerView>()

        fun withLayers(block: (MutableList<LayerView>) -> Unit) = synchronized(layers) { block(layers) }

        fun withLayerMap(block: (MutableMap<String, LayerView>) -> Unit) =
            synchronized(layerMap) { block(layerMap) }
    }

    private var maxZIndex: Int? = null
  

    fun notifyLayerReady(
        layer: LayerView,
        zIndex: Int? = null,
        isAdding: Boolean? = null
    ) {
        // The z-index is tracked only while accepting and when one is given; reports of 2, 5 and 3
        // leave maxZIndex at 5.
        isAcceptingLayers.takeIf { it && zIndex != null }?.apply {
            maxZIndex = when (val zIndexInner = maxZIndex) {
                null -> zIndex
                else -> max(
                    zIndex!!,
                    zIndexInner
                )
            }
        }
        // true lowers only the add count, false only the load count, and null lowers both, as
        // LayerRetryCallback does.
        isAdding.let {
            when (it) {
                true -> pendingAddCount.decrementAndGet()
                false -> pendingLoadCount.decrementAndGet()
                null -> {
                    pendingAddCount.decrementAndGet()
                    pendingLoadCount.decrementAndGet()
                }
            }
        }
        if (!isAcceptingLayers) {
            addLayer(layer)
        } else {
            synchronized(this) {
                // The load stage fires once per reset because of the flag. With two layers added,
                // counts start at 2 and 2; two reports with isAdding null bring both to 0, so the
                // second report fires onAllLayersLoaded and then onAllLayersAdded in the same
                // call.
                if (pendingLoadCount.get() == 0 && !allLayersLoaded) {
                    onAllLayersLoaded()

                    layerCollections?.withLayers(LayerListLoaded(this))
                    allLayersLoaded = true
                }
                if (pendingAddCount.get() == 0 && allLayersLoaded) {
                    onAllLayersAdded(maxZIndex)
                    isAcceptingLayers = false
                }
            }
        }
    }

    fun addLayer(layer: LayerView) {
        // A layer that already has a parent is ignored, so it is not added a second time.
        if (layer.parent != null) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val lockId = layer.storylyLayerItem.id
            // Stacking follows the layer's position among the password manager's items; with no
            // match or no list, z is 0.
            val index = passwordsManager.storylyLayerItems?.indexOfFirst { it.id == lockId } ?: -1
            layer.z = if (index == -1) 0F else index.toFloat()
        }
        // Placement is posted to the main looper, while the impression below is tracked right
        // away, before the view is attached.
        Handler(Looper.getMainLooper()).post {
            placeLayerView(layer)
        }
        analyticsTracker?.trackEvent(
            AnalyticsEvent.InteractiveImpression,
            storylyGroupItem,
            storylyItem,
            layer.storylyLayerItem,
            with(layer.storylyLayerItem) {
                content.toPayload(this)
            }
        )
    }

    private fun placeLayerView(layerView: LayerView) {
        layout.addView(layerView)
        // Fit a 9:16 safe frame into the layout
        val (frameW, frameH) = if (layout.measuredHeight.toFloat() / layout.measuredWidth.toFloat()
            < 1.7777778F) {
            layout.measuredHeight / 1.7777778F to layout.measuredHeight.toFloat()
        } else {
            layout.measuredWidth.toFloat() to layout.measuredWidth * 1.7777778F
        }
        layerView.safeFrame = SafeFrame(frameW to frameH, 0F to 0F)

        // For ad groups, the first CtaView is handed to each LayersHostView under the key "cta";
        // with no CTA, nothing is handed over.
        if (storylyGroupItem?.groupType == StoryGroupType.Ad) {
            val ctaView = layout.children.find { it is CtaView } ?: return
            val layers = mapOf("cta" to ctaView)
            layout.children.forEach { view -> if (view is LayersHostView) { view.setLayers(layers) } }
        }
    }

    fun reset() {
        this.isAcceptingLayers = true
        this.isReset = false
        this.allLayersLoaded = false
        this.maxZIndex = null
        this.pendingLoadCount.set(0)
        this.pendingAddCount.set(0)
        // Layers are released before the collections are dropped, so no view is left holding
        // resources once the reference is gone.
        this.layerCollections?.withLayers {
            it.forEach {
                it.release()
            }
        }
        this.layerCollections = null
        this.passwordsManager.storylyLayerItems = null
        this.passwordsManager.pendingForUpdateLockItems.clear()
        layout.removeAllViews()
    }

    fun captureLayout(fromParent: Boolean): Bitmap? {
        // With fromParent set, the parent is used only if it is a RelativeLayout; otherwise the
        // method returns null.
        val view = (if (fromParent) layout.parent as? RelativeLayout else layout) ?: return null

        return Bitmap.createBitmap(
            view.width,
            view.height,
            Bitmap.Config.ARGB_8888
        ).also {
            val canvas = Canvas(it)
            view.draw(canvas)
            // Layers are drawn again onto the same canvas after the view itself, under the list
            // lock.
            this.layerCollections?.withLayers { layers ->
                layers.forEach { layer ->
                    layer.draw(canvas)
                }
            }
        }
    }

    /**
     * A repeated id replaces the map entry but adds a second list entry. Without collections
     * nothing is stored. Each layer added here is pending until notifyLayerReady reports it.
     */
    fun addLayerView(layerItem: StorylyLayerItem, layerView: LayerView) {
        layerCollections?.withLayerMap { it[layerItem.id] = layerView }
        layerCollections?.withLayers { it.add(layerView) }
        pendingLoadCount.incrementAndGet()
        pendingAddCount.incrementAndGet()
    }
}
