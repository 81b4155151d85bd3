/*
 * Shows a story's product list layer as a frame hosting a lazily created product recycler view.
 * The view is filled from the bound layer's colors, flags and products, then sized and animated
 * into place. bindLayerItem must run before applyLayout, because applyLayout reads
 * storylyLayerItem, which binding sets. The callbacks are lateinit function fields that the owner
 * must assign before they are invoked. clearLayer removes the recycler view, so a later
 * applyLayout can add it again.
 */
package com.fentavio.storyly.storylypresenter.storylylayer.storylyProductList

import presenter.SafeFrame
import presenter.UserActionNotifier

import model.ProductListLayer

import entity.ProductListEntity

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout

import com.fentavio.storyly.StoryComponent
import com.fentavio.storyly.analytics.AnalyticsEvent
import com.fentavio.storyly.config.StorylyConfig
import com.fentavio.storyly.data.StorylyLayerItem
import com.fentavio.storyly.data.managers.product.STRProductItem
import com.fentavio.storyly.storylypresenter.storylylayer.LayerView
import com.fentavio.storyly.util.DisplayUtil

import kotlinx.serialization.json.JsonObject

import kotlin.math.roundToInt

@SuppressLint("ViewConstructor")
internal class StorylyProductListLayerView(
    context: Context,
    private val config: StorylyConfig
) : LayerView(context), UserActionNotifier {

    override lateinit var onUserActionClicked: (StorylyLayerItem?, String, List<STRProductItem>?) -> Unit
    internal lateinit var onUserInteractionStarted: () -> Unit
    internal lateinit var onUserInteractionEnded: () -> Unit
    internal lateinit var onUserReaction: (analyticsEvent: AnalyticsEvent, story: StorylyLayerItem, source: StoryComponent, reactionType: JsonObject, callback: ((Boolean) -> Unit)?) -> Unit

    private lateinit var storylyLayer: ProductListLayer
    /**
     * Keeping the Lazy itself means the recycler view is only built on first access of
     * recyclerView, not when this layer is constructed.
     */
    private val recyclerViewDelegate = lazy {
        StorylyProductListRecyclerView(context, config)
    }
    private val recyclerView by recyclerViewDelegate

    override fun notifyUserAction(
        layerItem: StorylyLayerItem,
        key: String?,
        selectedProductWidgetComponents: List<STRProductItem>?
    ) {
        // Routes to UserActionNotifier's own default body for this method.
        super<UserActionNotifier>.notifyUserAction(
            layerItem,
            key,
            selectedProductWidgetComponents
        )
    }

    override fun clearLayer() {
        super<LayerView>.clearLayer()
        // Detaches the recycler view added in applyLayout. Without this, adding that same view
        // again would throw, because it would still have a parent.
        removeAllViews()
    }

    /**
     * Does nothing for content that is not a ProductListLayer. In that case onLayerLoad is never
     * called and storylyLayer stays uninitialized.
     */
    override fun bindLayerItem(storylyLayerItem: StorylyLayerItem) {
        (storylyLayerItem.content as? ProductListLayer)?.let { storylyLayer ->
            this.storylyLayer = storylyLayer
            this.storylyLayerItem = storylyLayerItem
            this.storylyProductLayerItem = storylyLayerItem.productLayerItem

            // Each missing color falls back to a fixed default, a missing title becomes empty, and
            // each missing show flag defaults to true.
            recyclerView.setupEntity(
                ProductListEntity(
                    (storylyLayer.backgroundColor
                        ?: com.fentavio.storyly.config.styling.ColorPalette.COLOR_EEEEEE.toColorValue()).value,
                    storylyLayer.titleColor?.value ?: Color.WHITE,
                    storylyLayer.ctaColor?.value ?: Color.BLACK,
                    storylyLayer.textColor?.value ?: Color.BLACK,
                    storylyLayer.secondaryTextColor?.value ?: Color.WHITE,
                    (storylyLayer.placeholderColor
                        ?: com.fentavio.storyly.config.styling.ColorPalette.COLOR_9E9E9E.toColorValue()).value,
                    storylyLayer.title ?: "",
                    storylyLayer.showDescription ?: true,
                    storylyLayer.showTitle ?: true,
                    storylyLayer.showButton ?: true,
                )
            )

            // Without a product layer item, each of the layer's own products becomes a single-item group
            recyclerView.setup(
                (storylyProductLayerItem?.let { productGroupItem ->
                    productGroupItem.productGroups.map {
                        // Null groups and empty groups are dropped, so [[a, b], null, []] becomes
                        // [[a, b]].
                        it.value
                    }.filterNotNull().filter { it.isNotEmpty() }
                } ?: storylyLayer.products?.map {
                    // Only the name, description, tags and formatted prices are carried over; ids
                    // and URLs are empty and the price is 0. Two layer products give [[p1], [p2]].
                    listOf(
                        STRProductItem(
                            "",
                            "",
                            it.name ?: "",
                            it.description ?: "",
                            "",
                            0f,
                            null,
                            "",
                            it.tags,
                            listOf()
                        ).apply {
                            formattedPrice = it.formattedPrice
                            formattedSalesPrice = it.formattedSalesPrice
                        }
                    )
                }) ?: listOf()
            )
            // Reported only after both the entity and the product data are set.
            onLayerLoad()
        }
    }

    override fun applyLayout(safeFrame: SafeFrame) {
        val safeWidth = safeFrame.width()
        val safeHeight = safeFrame.height()

        // A height of exactly 100% is treated as unset and replaced by 14%; any other percent is
        // used as is.
        val height =
            if (storylyLayerItem.heightPercent != 100f) storylyLayerItem.heightPercent else 14f

        // Example: a safe width of 1000 at 90% gives 900, and a safe height of 2000 at 14% gives
        // 280.
        val width = (safeWidth * (storylyLayerItem.widthPercent / 100.0)).roundToInt()
        val height2 = (safeHeight * (height / 100.0)).roundToInt()

        layoutParams = FrameLayout.LayoutParams(
            width,
            height2
        ).apply {
            leftMargin = storylyLayerItem.position.x
            // No gravity, so the margins place the layer from the top-left corner.
            gravity = 0
            // Without a vertical position, place the list at the bottom of the screen with a 2.5% margin
            topMargin = if (storylyLayerItem.position.y != 0) {
                // A y of exactly 0 counts as unset. The fallback uses the full screen height, not
                // the safe frame: 2400 − 280 − 60 gives a top margin of 2060.
                storylyLayerItem.position.y
            } else {
                (DisplayUtil.getScreenSize().height() - height2 - DisplayUtil.getScreenSize()
                    .height() * 0.025).toInt()
            }
        }
        recyclerView.componentHeight = height2
        addView(
            recyclerView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )

        // The view slides up from 100 px below while fading in. Both parts wait 400 ms; the slide
        // ends at 800 ms and the fade ends at 1000 ms.
        val translateAnimation = TranslateAnimation(0f, 0f, 100f, 0f).apply {
            duration = 400
            startOffset = 400
        }
        val alphaAnimation = AlphaAnimation(0f, 1f).apply {
            duration = 600
            startOffset = 400
        }
        AnimationSet(true).apply {
            addAnimation(translateAnimation)
            addAnimation(alphaAnimation)
            startAnimation(this)
        }
    }
}
