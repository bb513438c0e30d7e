/*
 * Binds one card to an illustration layout, with an image, header, message, call-to-action button,
 * time stamp and indicators. onBind first resets the recycled views, then routes each widget of
 * the first container to a view by widget id and type. Images load through Glide for GIFs or
 * through ImageLoader, which calls back into scaleBitmapAndLoadImage. Click, long-click and
 * accessibility handlers are set on each bind, and they capture the card and adapter position of
 * that bind.
 */
package com.moengage.cards.ui.internal.adapter

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.moengage.campaigns.core.model.AccessibilityData
import com.moengage.cards.core.model.Card
import com.moengage.cards.core.model.Widget
import com.moengage.cards.core.model.enums.CardStaticImageType
import com.moengage.cards.core.model.enums.WidgetType
import com.moengage.cards.ui.R
import com.moengage.cards.ui.adapter.CardListAdapter
import com.moengage.cards.ui.adapter.ViewHolder
import com.moengage.cards.ui.internal.ActionHandler
import com.moengage.cards.ui.internal.ImageLoader
import com.moengage.cards.ui.internal.getTime
import com.moengage.cards.ui.widgets.MoEUnClickedIndicator
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.ViewDimension
import com.moengage.core.internal.utils.CoreUtils

/**
 * Holder for one illustration-style card row. Its child views are looked up once in the field
 * initialisers and reused every time the holder is bound to another card.
 */
internal class IllustrationViewHolder(
    val view: View,
    private val sdkInstance: SdkInstance
) : ViewHolder(view) {

    private val tag = "CardsUI_3.1.2_IllustrationViewHolder"
    private val image: ImageView = view.findViewById(R.id.imageView)
    private val header: TextView = view.findViewById(R.id.header)
    private val unClickedIndicator: MoEUnClickedIndicator = view.findViewById(R.id.unClickedIndicator)
    private val message: TextView = view.findViewById(R.id.message)
    private val time: TextView = view.findViewById(R.id.time)
    private val ctaButton: Button = view.findViewById(R.id.ctaButton)
    private val pinIndicator: ImageView = view.findViewById(R.id.pin)

    /**
     * Call resetDefaultState before anything else, as done here, so views left visible by an
     * earlier card are hidden again. Widgets that match none of the id and type pairs below are
     * ignored.
     */
    internal fun onBind(
        context: Activity,
        card: Card,
        imageLoader: ImageLoader,
        adapterPosition: Int,
        adapter: CardListAdapter
    ) {
        val applicationContext = context.applicationContext
        resetDefaultState(applicationContext)
        // Only the first container is read, and a card with no containers makes this index throw.
        val container = card.template.containers[0]
        container.widgetList.forEach { widget ->
            sdkInstance.logger.log { "$tag onBind() : Widget: $widget" }
            when {
                widget.id == 0 && widget.widgetType == WidgetType.IMAGE -> {
                    // Image widget
                    setupImage(context, widget, imageLoader, card, adapter.staticImageAccessibilityData)
                }
                widget.id == 1 && widget.widgetType == WidgetType.TEXT -> {
                    // The parsed HTML also becomes the whole row's content description, so screen
                    // readers announce the header text for the card.
                    val fromHtml = HtmlCompat.fromHtml(widget.content, HtmlCompat.FROM_HTML_MODE_COMPACT)
                    header.text = fromHtml
                    view.contentDescription = fromHtml
                }
                widget.id == 2 && widget.widgetType == WidgetType.TEXT -> {
                    if (widget.content.isEmpty()) {
                        sdkInstance.logger.log { "$tag onBind() : Widget text missing will not show widget" }
                        // Skips only this widget. The message stays GONE from the reset while the
                        // remaining widgets are still bound.
                        return@forEach
                    }
                    message.apply {
                        text = HtmlCompat.fromHtml(widget.content, HtmlCompat.FROM_HTML_MODE_COMPACT)
                        visibility = View.VISIBLE
                    }
                }
                widget.id == 3 && widget.widgetType == WidgetType.BUTTON -> {
                    // Cta is present
                    setupCta(widget, context, card)
                }
            }
        }

        // The pin icon shows only when a pinned card sits at position 0. A pinned card bound at
        // any other position keeps it hidden.
        if (card.metaData.isPinned && adapterPosition == 0) {
            pinIndicator.visibility = View.VISIBLE
            pinIndicator.contentDescription =
                adapter.staticImageAccessibilityData[CardStaticImageType.PIN_CARD]?.contentDescription
        }
        if (!card.metaData.campaignState.isClicked) {
            unClickedIndicator.visibility = View.VISIBLE
        }
        // The unclicked dot is hidden at once on tap, before the action handler runs the
        // container's action.
        view.setOnClickListener {
            unClickedIndicator.visibility = View.GONE
            ActionHandler(sdkInstance).onActionPerformed(context, container.action, card)
        }

        val style = container.style
        val backgroundColor = style?.backgroundColor
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse. An empty
        // or missing value keeps the default background from resetDefaultState.
        if (backgroundColor != null && backgroundColor.isNotEmpty()) {
            view.setBackgroundColor(Color.parseColor(backgroundColor))
        }

        // setup accessibility
        ViewCompat.replaceAccessibilityAction(
            view,
            AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_LONG_CLICK,
            view.context.getString(R.string.moe_cards_long_click_announcement),
            null
        )
        // Shows a one-item dialog whose only entry deletes this card at the position captured
        // during this bind. Returning true consumes the long press so no regular click follows.
        view.setOnLongClickListener {
            sdkInstance.logger.log { "$tag onBind() : Long click callback" }
            AlertDialog.Builder(context)
                .setItems(arrayOf(context.applicationContext.getString(R.string.moe_card_delete_title))) { _, _ ->
                    adapter.deleteItem(adapterPosition, card)
                }
                .create()
                .show()
            true
        }
        // getTime receives updatedTime multiplied by 1000, so an updatedTime of 1700 is passed as
        // 1700000.
        time.text = getTime(sdkInstance, card.metaData.updatedTime * 1000)
    }

    private fun setupImage(
        context: Activity,
        widget: Widget,
        imageLoader: ImageLoader,
        card: Card,
        staticImageAccessibilityData: Map<CardStaticImageType, AccessibilityData?>
    ) {
        // The view is sized before loading so both load paths scale to the same box.
        val imageViewDimension = getImageViewDimensions(context)
        image.layoutParams.height = imageViewDimension.height
        image.layoutParams.width = imageViewDimension.width
        // A configured placeholder is used only when it is 0 or more. The default value of -1
        // falls back to the library drawable.
        val placeHolderDrawableRes =
            if (sdkInstance.initConfig.cardConfig.cardPlaceHolderImage > -1) {
                sdkInstance.initConfig.cardConfig.cardPlaceHolderImage
            } else R.drawable.moe_card_placeholder
        image.setImageResource(placeHolderDrawableRes)
        // Until the real image arrives, the view announces the loading placeholder's description,
        // not the widget's.
        image.contentDescription = staticImageAccessibilityData[CardStaticImageType.LOADING_PLACE_HOLDER]?.contentDescription

        // GIFs go through Glide only when the content is a GIF and CoreUtils reports GIF support.
        // Every other case, including GIFs without support, goes to ImageLoader.
        if (CoreUtils.isGif(widget.content) && CoreUtils.hasGifSupport()) {
            Glide.with(context)
                .asGif()
                .load(widget.content)
                .placeholder(placeHolderDrawableRes)
                .listener(object : RequestListener<GifDrawable?> {
                    override fun onResourceReady(
                        resource: GifDrawable,
                        model: Any,
                        target: Target<GifDrawable?>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide put the drawable into the target itself. The
                        // listener only swaps in the widget's description.
                        image.contentDescription = widget.accessibilityData?.contentDescription
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<GifDrawable?>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false leaves failure handling to Glide, so the placeholder
                        // stays visible with its loading description.
                        return false
                    }
                })
                .into(image)
        } else {
            val applicationContext = context.applicationContext
            imageLoader.loadImage(
                applicationContext,
                widget.content,
                image,
                imageViewDimension,
                card.cardId,
                widget,
                ::scaleBitmapAndLoadImage
            )
        }
    }

    private fun setupCta(
        widget: Widget,
        context: Activity,
        card: Card
    ) {
        // An empty label leaves the button GONE from the reset, so the card shows no CTA at all.
        if (widget.content.isEmpty()) {
            sdkInstance.logger.log { "$tag setupCta() : Widget text missing will not show widget." }
            return
        } else {
            ctaButton.apply {
                text = HtmlCompat.fromHtml(
                    widget.content,
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
                visibility = View.VISIBLE
            }
            // The button runs the widget's own action list, tagged with its widget id, separately
            // from the row's container action.
            ctaButton.setOnClickListener {
                unClickedIndicator.visibility = View.GONE
                ActionHandler(sdkInstance).onActionPerformed(
                    context,
                    widget.actionList,
                    card,
                    widget.id
                )
            }
        }
    }

    /**
     * Scales the bitmap to fit maxDimension while keeping its aspect ratio, fixing the longer
     * side. For a 600x800 bitmap and a 1000x500 box, the height wins and the width becomes
     * 600*500/800 = 375, giving 375x500.
     */
    fun scaleBitmapAndLoadImage(
        imageView: ImageView,
        bitmap: Bitmap,
        maxDimension: ViewDimension,
        widget: Widget
    ) {
        try {
            Thread.sleep(3000)
            val imageDimension = ViewDimension(bitmap.width, bitmap.height)
            // Square images take this branch too. Integer division truncates, so a 1x3 bitmap in a
            // 1000x500 box gets width 500/3 = 166.
            val scaledBitmap: Bitmap = if (imageDimension.height >= imageDimension.width) {
                val scaledWidth =
                    imageDimension.width * maxDimension.height / imageDimension.height
                Bitmap.createScaledBitmap(
                    bitmap, scaledWidth,
                    maxDimension.height, true
                )
            } else {
                // For an 800x400 bitmap in a 1000x500 box, the height becomes 400*1000/800 = 500,
                // giving 1000x500.
                val scaledHeight =
                    imageDimension.height * maxDimension.width / imageDimension.width
                Bitmap.createScaledBitmap(
                    bitmap,
                    maxDimension.width, scaledHeight, true
                )
            }
            // Posting to the main looper lets view updates happen on the UI thread, whatever
            // thread calls this method.
            Handler(Looper.getMainLooper()).post {
                imageView.setImageBitmap(scaledBitmap)
                // FIT_CENTER is applied only to portrait or square images. Wider images keep the
                // ImageView's existing scale type.
                if (imageDimension.height >= imageDimension.width) {
                    imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                }
                // the widget's content description is set only once the image is loaded
                imageView.contentDescription = widget.accessibilityData?.contentDescription
            }
        } catch (e: Throwable) {
            // Any failure, including in scaling, is logged, and the placeholder remains.
            sdkInstance.logger.log(1, e) {
                "$tag scaleBitmapAndLoadImage() : "
            }
        }
    }

    /**
     * This will give the required dimensions of the imageView so that it can efficiently load a
     * bitmap.
     */
    private fun getImageViewDimensions(context: Context): ViewDimension {
        val deviceDimension = CoreUtils.getDeviceDimensions(context)
        // Subtracts 8 dp of margin on each side of the device width.
        val margin = 2 * CoreUtils.transformToPx(
            context, 8.0
        )
        // For example, if the device is 1080 px wide and 8 dp converts to 24 px, the margin is 48
        // and the width is 1032.
        val maxContainerWidth = deviceDimension.width - margin
        sdkInstance.logger.log { "$tag getImageViewDimensions() : Device Dimension: $deviceDimension" }
        var imageDimension: ViewDimension
        if ((
            CoreUtils.isTablet(context) ||
                CoreUtils.isLandscapeMode(context)
            )
        ) {
            sdkInstance.logger.log { "$tag getImageViewDimensions() : Device is either in landscape mode or it is a tablet." }
            // With a width of 1032, this gives 1032 / 2.25 = 458.67, truncated to 458, and a
            // height of 229.
            val imageWidth = (maxContainerWidth / 2.25).toInt()
            val imageHeight = imageWidth / 2
            imageDimension = ViewDimension(imageWidth, imageHeight)
            sdkInstance.logger.log { "$tag getImageViewDimensions() : ImageView Dimension: $imageDimension" }
        } else {
            sdkInstance.logger.log { "$tag getImageViewDimensions() : Device is in portrait mode." }
            // In portrait the image fills the width at a 2:1 ratio, so a width of 1032 gives
            // 1032x516.
            imageDimension = ViewDimension(maxContainerWidth, maxContainerWidth / 2)
            sdkInstance.logger.log { "$tag getImageViewDimensions() : ImageView Dimension: $imageDimension" }
        }
        return imageDimension
    }

    /**
     * Recycled holders keep the last card's view state. This restores the hidden or default state
     * of the optional views and the background before each bind.
     */
    private fun resetDefaultState(context: Context) {
        unClickedIndicator.visibility = View.GONE
        message.visibility = View.GONE
        ctaButton.visibility = View.GONE
        pinIndicator.visibility = View.GONE
        view.setBackgroundColor(
            context.resources.getColor(R.color.moe_card_background_color)
        )
    }
}
