/*
 * Turns a list of story layer items into layer views and wires each view's callbacks back to a
 * StoryLayerPresenter, acting as a two-argument function bound to that presenter. When called, it
 * first posts a removal action for every removed item. It then optionally resets the presenter's
 * pending load and render counters, and walks the new items in order, choosing a branch by the
 * runtime type of each item's content. Each branch builds a view, registers it through bindLayer,
 * assigns load, failure and user-interaction listeners, and then either hands the item to
 * bindLayerItem or fills the view's fields itself and calls onLayerLoad. If the presenter is
 * destroyed partway through, the walk ends after posting a no-op update.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import layercontent.AnimationContent
import layercontent.ButtonContent
import layercontent.ChartContent
import layercontent.CountdownContent
import layercontent.EmbedContent
import layercontent.GifContent
import layercontent.ImageContent
import layercontent.NativeAdContent
import layercontent.ProductCarouselContent
import layercontent.ProductContent
import layercontent.ShapeContent
import layercontent.StickerContent
import layercontent.StorylyProductListContent
import layercontent.TextContent
import layercontent.VideoContent
import styling.TextStyler

import android.graphics.Color
import android.os.Build
import android.util.TypedValue

import com.fentavio.storyly.data.AdData
import com.fentavio.storyly.data.PollData
import com.fentavio.storyly.data.StorylyLayerItem
import com.fentavio.storyly.storylypresenter.storylylayer.storylyProductList.StorylyProductListLayerView

import java.util.concurrent.atomic.AtomicInteger

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Kotlin function reference of arity 2 to StoryLayerPresenter.updateLayers, given as the name plus
 * its JVM signature (two List arguments, void return). The constructor's receiver is held by the
 * base class and cast back to the presenter on every invoke.
 */
class LayersUpdateReference(receiver: Any) : FunctionReferenceImpl(
    2,
    receiver,
    StoryLayerPresenter::class.java,
    "updateLayers",
    "updateLayers(Ljava/util/List;Ljava/util/List;)V",
    0
), Function2<List<StorylyLayerItem>, List<StorylyLayerItem>, Unit> {
    /**
     * Everything runs inside run on the presenter, so presenter members such as context, config,
     * layerEvents and the listener factories resolve without qualification. Inside nested apply
     * blocks, this@run still names the presenter.
     */
    override fun invoke(
        layers: List<StorylyLayerItem>,
        removedLayers: List<StorylyLayerItem>
    ): Unit = (receiver as StoryLayerPresenter).run {
        // Removals are posted before any new view is built, so listeners on updateCallback see the
        // old layers leave before the new ones load. An empty removedLayers list posts nothing,
        // and a null updateCallback skips each post.
        for (removedItem in removedLayers) {
            updateCallback?.postUpdate(LayerItemRemovedAction(overlayItem = removedItem, view = this@run))
        }

        // Only when resetCounters is set are both counters replaced with fresh AtomicIntegers
        // sized to the whole incoming list. For example, 5 layers gives 5 pending loads and 5
        // pending renders, whichever of those items a branch below later skips. Otherwise the
        // existing counters keep counting.
        if (resetCounters) {
            pendingLoads = AtomicInteger(layers.size)
            pendingRenders = AtomicInteger(layers.size)
        }
        // Items are handled in list order, and each view is created and bound before the next item
        // is looked at.
        for (layerItem in layers) {
            // Stop creating layers once the presenter is gone.
            if (isDestroyed) {
                // The no-op is posted so the update channel still gets a message when the walk is
                // cut short. return@run leaves the whole loop, so views already built for earlier
                // items stay, and no later item gets a view.
                updateCallback?.postUpdate(NoOpLayerUpdateAction)
                return@run
            }
            // Content with no matching branch falls through with no view and no listeners.
            // PollData and AdData are matched here as content types alongside the layercontent
            // classes.
            when (layerItem.content) {
                is StickerContent -> {
                    val stickerLayerView = StickerLayerView(
                        context = context,
                        storylyConfig = config,
                        layerEvents = layerEvents
                    )

                    // bindLayer receives each new view before its callbacks are set or its item is
                    // bound. Every branch follows this order.
                    bindLayer(storylyLayerItem = layerItem, layer = stickerLayerView)

                    // Callbacks are assigned before bindLayerItem runs, so any of them fired
                    // during binding are already in place.
                    stickerLayerView.onUserActionClicked = createUserActionClickListener()
                    stickerLayerView.onLayerLoad = StickerLayerLoadListener(
                        presenter = this@run,
                        view = stickerLayerView
                    )

                    stickerLayerView.bindLayerItem(layerItem = layerItem)
                }

                is ImageContent -> {
                    // The image view is built from only context and config, unlike the sticker
                    // view, which also receives layerEvents.
                    val imageLayerView = ImageLayerView(context, config)

                    bindLayer(storylyLayerItem = layerItem, layer = imageLayerView)

                    imageLayerView.onUserActionClicked = createUserActionClickListener()
                    imageLayerView.onLayerLoad = ImageLayerLoadListener(
                        presenter = this@run,
                        view = imageLayerView
                    )

                    imageLayerView.bindLayerItem(layerItem = layerItem)
                }

                is CountdownContent -> {
                    // The countdown view gets storylyData as its story item. Its only callback is
                    // the load listener; no click or reaction listener is attached.
                    val countdownLayerView = CountdownLayerView(
                        context = context,
                        storylyConfig = config,
                        storylyItem = storylyData
                    )

                    bindLayer(storylyLayerItem = layerItem, layer = countdownLayerView)

                    countdownLayerView.onLayerLoad = CountdownLayerLoadListener(
                        presenter = this@run,
                        view = countdownLayerView
                    )

                    countdownLayerView.bindLayerItem(layerItem = layerItem)
                }

                is VideoContent -> {
                    // Video layers are skipped on devices below KITKAT, before any view is
                    // created, so no view for the item reaches bindLayer.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                        continue
                    }

                    // Inside apply, this is the video view, so the presenter is reached through
                    // this@run. That way the listeners report to the presenter while receiving the
                    // view.
                    val videoLayerView = VideoLayerView(context, config).apply {
                        bindLayer(storylyLayerItem = layerItem, layer = this)
                        onLayerLoad = VideoLayerLoadListener(
                            presenter = this@run,
                            view = this
                        )
                        onLayerLoadFail = VideoLayerLoadFailListener(
                            view = this@run
                        )
                        onUserReaction = createUserReactionListener()
                    }

                    // The typed content comes from a safe cast. A null result skips the item after
                    // the view has already passed through bindLayer, and onLayerLoad is then never
                    // called for it.
                    val videoContent = layerItem.content as? VideoContent ?: continue
                    videoLayerView.content = videoContent
                    videoLayerView.storylyLayerItem = layerItem
                    videoLayerView.rotation = layerItem.rotation
                    // The video view is filled field by field here instead of through
                    // bindLayerItem, and onLayerLoad is called directly. Content, item and
                    // rotation are therefore set before loading starts.
                    videoLayerView.onLayerLoad()
                }

                is PollData -> {
                    // The poll view is constructed with storylyData and later also receives the
                    // presenter's storylyItem, so it holds both.
                    val pollLayerView = PollLayerView(
                        context = context,
                        storylyConfig = config,
                        storylyItem = storylyData,
                        layerEvents = layerEvents
                    )

                    bindLayer(storylyLayerItem = layerItem, layer = pollLayerView)

                    pollLayerView.onLayerLoad = PollLayerLoadListener(
                        presenter = this@run,
                        view = pollLayerView
                    )

                    pollLayerView.onImageReady = PollImageReadyListener(
                        presenter = this@run,
                        view = pollLayerView
                    )

                    // This failure listener takes only the presenter, not the view, unlike the
                    // load and image-ready listeners above.
                    pollLayerView.onLayerLoadFail = PollLayerLoadFailListener(
                        presenter = this@run
                    )

                    pollLayerView.onUserActionClicked = createUserActionClickListener()

                    // storylyItem is set before bindLayerItem, so it is already in place while the
                    // item is being bound.
                    pollLayerView.storylyItem = this@run.storylyItem
                    pollLayerView.bindLayerItem(layerItem = layerItem)
                }

                is TextContent -> {
                    val textLayerView = TextLayerView(
                        context = context,
                        storylyConfig = config,
                        layerEvents = layerEvents
                    )

                    bindLayer(storylyLayerItem = layerItem, layer = textLayerView)
                    textLayerView.onUserReaction = createUserReactionListener()
                    textLayerView.onLayerLoad = TextLayerLoadListener(
                        presenter = this@run,
                        view = textLayerView
                    )

                    // Like the video branch, a failed cast skips the rest after bindLayer has run.
                    // The text view is then filled by hand, and onLayerLoad comes only at the end.
                    val textContent = layerItem.content as? TextContent ?: continue
                    textLayerView.storylyLayer = textContent
                    textLayerView.storylyLayerItem = layerItem
                    // The frame and both buttons are cleared to transparent, so the only painted
                    // fill is the background view, which takes the colour from the content's
                    // style.
                    textLayerView.frameLayout?.setBackgroundColor(Color.TRANSPARENT)
                    textLayerView.backgroundView.setBackgroundColor(
                        textLayerView.storylyLayer.style().color
                    )
                    textLayerView.secondaryButton.setBackgroundColor(Color.TRANSPARENT)
                    textLayerView.primaryButton.setBackgroundColor(Color.TRANSPARENT)
                    // The text colour comes from the first non-null source: override, then
                    // fallback, then default. For example, a null override with a fallback set
                    // uses the fallback's colour, and the default is used only when both are null.
                    textLayerView.textView.setTextColor(
                        (
                            textLayerView.storylyLayer.textColorOverride?.color
                                ?: textLayerView.storylyLayer.textColorFallback?.color
                            ) ?: textLayerView.storylyLayer.defaultTextColor.color
                    )
                    textLayerView.textView.text = textLayerView.storylyLayer.text
                    // The size is read from the view's textSizes table at the content's
                    // textSizeIndex and applied in dip units. For example, an index of 2 picks the
                    // third entry. The index has to lie inside the table, or the lookup throws
                    // before onLayerLoad.
                    textLayerView.
                        textView.
                        setTextSize(
                            TypedValue.COMPLEX_UNIT_DIP,
                            textLayerView.textSizes.let {
                                it[textLayerView.storylyLayer.textSizeIndex]
                            }
                        )

                    // The story's interactive typeface is set before TextStyler runs for each
                    // widget, so the styling is applied on top of that typeface.
                    textLayerView.textView.typeface =
                        textLayerView.storyHolder.story.interactiveTypeface

                    // The text view is styled from isBold and fontStyle, while both buttons below
                    // use isItalic and buttonFontStyle.
                    TextStyler.applyStyle(
                        textLayerView.textView,
                        textLayerView.storylyLayer.isBold,
                        textLayerView.storylyLayer.fontStyle
                    )
                    textLayerView.primaryButton.typeface =
                        textLayerView.storyHolder.story.interactiveTypeface

                    TextStyler.applyStyle(
                        textLayerView.primaryButton,
                        textLayerView.storylyLayer.isItalic,
                        textLayerView.storylyLayer.buttonFontStyle
                    )
                    textLayerView.secondaryButton.typeface =
                        textLayerView.storyHolder.story.interactiveTypeface

                    TextStyler.applyStyle(
                        textLayerView.secondaryButton,
                        textLayerView.storylyLayer.isItalic,
                        textLayerView.storylyLayer.buttonFontStyle
                    )
                    // Rotation is copied from the layer item as the last field before onLayerLoad
                    // starts the load.
                    textLayerView.rotation = layerItem.rotation
                    textLayerView.onLayerLoad()
                }

                is ButtonContent -> {
                    val buttonLayerView = ButtonLayerView(
                        context = context,
                        storylyConfig = config,
                        layerEvents = layerEvents
                    )

                    bindLayer(storylyLayerItem = layerItem, layer = buttonLayerView)

                    buttonLayerView.onLayerLoad = ButtonLayerLoadListener(
                        presenter = this@run,
                        view = buttonLayerView
                    )

                    buttonLayerView.onUserReaction = createUserReactionListener()

                    // A failed cast skips onLayerLoad after bindLayer has run. Otherwise the
                    // button's label is taken from the typed content, which is set just above it.
                    val buttonContent = layerItem.content as? ButtonContent ?: continue
                    buttonLayerView.storylyLayer = buttonContent
                    buttonLayerView.storylyLayerItem = layerItem
                    buttonLayerView.buttonText.text = buttonLayerView.storylyLayer.text
                    buttonLayerView.rotation = layerItem.rotation
                    buttonLayerView.onLayerLoad()
                }

                is ProductContent -> {
                    // Product layers need storylyData, whose title becomes the view's storySource.
                    // When storylyData is null the item is skipped before any view exists.
                    val itemData = storylyData ?: continue
                    val productLayerView = ProductLayerView(
                        context = context,
                        story = storylyItem,
                        storySource = itemData.title,
                        storylyConfig = config,
                        layerEvents = layerEvents
                    )

                    bindLayer(storylyLayerItem = layerItem, layer = productLayerView)
                    productLayerView.onLayerLoad = ProductLayerLoadListener(
                        presenter = this@run,
                        view = productLayerView
                    )
                    productLayerView.onUserReaction = createUserReactionListener()
                    productLayerView.bindLayerItem(layerItem = layerItem)
                }

                is AnimationContent -> {
                    // Same version gate as video: below KITKAT no animation view is built for the
                    // item.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                        continue
                    }
                    val animationLayerView = AnimationLayerView(
                        context = context,
                        storylyConfig = config,
                        layerEvents = layerEvents
                    )

                    bindLayer(storylyLayerItem = layerItem, layer = animationLayerView)
                    animationLayerView.onLayerLoad = AnimationLayerLoadListener(
                        presenter = this@run,
                        view = animationLayerView
                    )
                    animationLayerView.onUserReaction = createUserReactionListener()
                    // Animation, product carousel, product list and chart views also report when a
                    // user interaction starts and ends, using the presenter's listener factories.
                    animationLayerView.onUserInteractionStarted =
                        createUserInteractionStartedListener()
                    animationLayerView.onUserInteractionEnded = createUserInteractionEndedListener()
                    animationLayerView.bindLayerItem(layerItem = layerItem)
                }

                is ProductCarouselContent -> {
                    val productCarouselLayer = ProductCarouselLayerView(
                        context,
                        config
                    )

                    bindLayer(storylyLayerItem = layerItem, layer = productCarouselLayer)

                    productCarouselLayer.onLayerLoad = ProductCarouselLayerLoadListener(this@run, productCarouselLayer)
                    productCarouselLayer.onUserReaction = createUserReactionListener()
                    productCarouselLayer.onUserInteractionStarted = createUserInteractionStartedListener()
                    productCarouselLayer.onUserInteractionEnded = createUserInteractionEndedListener()

                    // The tap-point listener takes only the presenter as its view argument.
                    productCarouselLayer.onUserTapPoint = ProductCarouselTapListener(
                        view = this@run
                    )
                    productCarouselLayer.onUserActionClicked = createUserActionClickListener()

                    // storylyItem is set before the typed content is read, so it stays set on the
                    // carousel even when the cast below skips the item.
                    productCarouselLayer.storylyItem = storylyItem

                    val productCarouselContent = layerItem.content as? ProductCarouselContent ?: continue
                    productCarouselLayer.content = productCarouselContent
                    productCarouselLayer.storylyLayerItem = layerItem
                    // Besides the layer item itself, the carousel receives the item's
                    // productLayerItem before onLayerLoad is called directly.
                    productCarouselLayer.storylyProductLayerItem = layerItem.productLayerItem
                    productCarouselLayer.onLayerLoad()
                }

                is EmbedContent -> {
                    val embedLayerView = EmbedLayerView(context, config)

                    bindLayer(storylyLayerItem = layerItem, layer = embedLayerView)

                    // The embed view gets a failure listener and an image-ready listener before
                    // the load listener. All three are set before bindLayerItem.
                    embedLayerView.onLayerLoadFail = EmbedLoadFailListener(
                        presenter = this@run
                    )

                    embedLayerView.onImageReady = EmbedImageReadyListener(
                        presenter = this@run,
                        view = embedLayerView
                    )

                    embedLayerView.onUserReaction = createUserReactionListener()
                    embedLayerView.onUserActionClicked = createUserActionClickListener()
                    embedLayerView.onLayerLoad = EmbedLayerLoadListener(
                        presenter = this@run,
                        view = embedLayerView
                    )

                    embedLayerView.bindLayerItem(layerItem = layerItem)
                }

                is StorylyProductListContent -> {
                    val productListView = StorylyProductListLayerView(
                        context = context,
                        storylyConfig = config
                    )

                    bindLayer(storylyLayerItem = layerItem, layer = productListView)

                    // Here this and this@run name the same presenter, because no apply block
                    // changes the receiver in this branch.
                    productListView.onLayerLoad = StorylyProductListLoadListener(
                        presenter = this,
                        view = productListView
                    )
                    productListView.onLayerLoadFail = StorylyProductListLoadFailListener(
                        presenter = this
                    )
                    productListView.onUserReaction = createUserReactionListener()
                    productListView.onUserInteractionStarted = createUserInteractionStartedListener()
                    productListView.onUserInteractionEnded = createUserInteractionEndedListener()
                    productListView.onUserActionClicked = createUserActionClickListener()
                    productListView.bindLayerItem(layerItem = layerItem)
                }

                is ShapeContent -> {
                    // Shape layers wire only a reaction listener and a load listener before
                    // binding.
                    val shapeLayerView = ShapeLayerView(
                        context = context,
                        storylyConfig = config,
                        layerEvents = layerEvents
                    )

                    bindLayer(storylyLayerItem = layerItem, layer = shapeLayerView)
                    shapeLayerView.onUserReaction = createUserReactionListener()
                    shapeLayerView.onLayerLoad = ShapeLayerLoadListener(
                        presenter = this@run,
                        view = shapeLayerView
                    )
                    shapeLayerView.bindLayerItem(layerItem = layerItem)
                }

                is ChartContent -> {
                    val chartLayerView = ChartLayerView(
                        context = context,
                        storylyConfig = config
                    )
                    bindLayer(storylyLayerItem = layerItem, layer = chartLayerView)
                    chartLayerView.onUserInteractionStarted = createUserInteractionStartedListener()
                    chartLayerView.onUserInteractionEnded = createUserInteractionEndedListener()
                    chartLayerView.onUserReaction = createUserReactionListener()
                    chartLayerView.onLayerLoad = ChartLayerLoadListener(
                        presenter = this@run,
                        view = chartLayerView
                    )
                    // The chart view gets a background-bitmap extractor bound to the presenter,
                    // alongside its interaction and reaction listeners.
                    chartLayerView.onExtractBackgroundBitmap = ChartBackgroundBitmapExtractor(
                        view = this@run
                    )

                    // A failed cast skips the chart after bindLayer has run. Otherwise content,
                    // item and rotation are set by hand and onLayerLoad is called directly, as for
                    // video, text and button.
                    val chartContent = layerItem.content as? ChartContent ?: continue
                    chartLayerView.content = chartContent
                    chartLayerView.storylyLayerItem = layerItem
                    chartLayerView.rotation = layerItem.rotation
                    chartLayerView.onLayerLoad()
                }

                is AdData -> {
                    // Ad layers need storylyData, which is passed to the view as its storylyItem.
                    // When storylyData is null the item is skipped before any view is created.
                    val itemData = storylyData ?: continue
                    val adLayerView = AdLayerView(
                        context = context,
                        story = storylyItem,
                        storylyItem = itemData
                    )

                    bindLayer(storylyLayerItem = layerItem, layer = adLayerView)

                    adLayerView.onLayerLoad = AdLoadListener(storylyLayerPresenter = this@run, layerView = adLayerView)
                    adLayerView.onLayerLoadFail = AdLoadFailListener(storylyLayerPresenter = this@run)
                    adLayerView.onVideoReady = AdVideoReadyListener(storylyLayerPresenter = this@run, layerView = adLayerView)

                    // The buffering and session-time callbacks are the presenter's own function
                    // values passed through as they are, not new listener objects. Whatever the
                    // presenter holds at this moment is what the ad view keeps.
                    adLayerView.onBufferEnd = onBufferEnd
                    adLayerView.onBufferStart = onBufferStart
                    adLayerView.onSessionTimeUpdated = onSessionTimeUpdated

                    adLayerView.bindLayerItem(layerItem = layerItem)
                }

                is NativeAdContent -> {
                    // The native ad view is built from context alone. It reports load and ad-ready
                    // through listeners holding both the presenter and the view.
                    val nativeAdLayerView = NativeAdLayerView(
                        context = context
                    )

                    bindLayer(storylyLayerItem = layerItem, layer = nativeAdLayerView)

                    nativeAdLayerView.onLayerLoad = NativeAdLoadListener(presenter = this@run, view = nativeAdLayerView)
                    nativeAdLayerView.onAdReady = NativeAdReadyListener(presenter = this@run, view = nativeAdLayerView)
                    nativeAdLayerView.onUserActionClicked = createUserActionClickListener()

                    nativeAdLayerView.bindLayerItem(layerItem = layerItem)
                }

                is GifContent -> {
                    val gifLayerView = GifLayerView(
                        context = context,
                        storylyConfig = config,
                        layerEvents = layerEvents
                    )

                    bindLayer(storylyLayerItem = layerItem, layer = gifLayerView)

                    // The GIF view gets load, image-ready, reaction and failure listeners before
                    // bindLayerItem. This is the last branch, and content types not matched by any
                    // branch above produce no view.
                    gifLayerView.onLayerLoad = GifLoadListener(presenter = this@run, view = gifLayerView)
                    gifLayerView.onImageReady = GifImageReadyListener(presenter = this@run, view = gifLayerView)
                    gifLayerView.onUserReaction = createUserReactionListener()
                    gifLayerView.onLayerLoadFail = GifLoadFailListener(presenter = this@run)

                    gifLayerView.bindLayerItem(layerItem = layerItem)
                }
            }
        }
    }
}
