/*
 * Builds the close button of an in-app message as a clickable ImageView. The icon comes from the
 * component's content, fetched through InAppFileManager for the campaign. It falls back to the
 * bundled close drawable when there is no content or the fetch returns nothing. Sizes are fixed in
 * dp and scaled by densityScale: a 48 dp square box, a 24 dp icon and 8 dp padding on every side.
 */
package com.moengage.inapp.internal.engine.builder.widgets

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.moengage.core.internal.model.ViewDimension
import com.moengage.inapp.R
import com.moengage.inapp.internal.engine.getScaledBitmap
import com.moengage.inapp.internal.model.InAppWidget
import com.moengage.inapp.internal.model.Spacing
import com.moengage.inapp.internal.model.WidgetBuilderMeta
import com.moengage.inapp.internal.model.enums.Orientation
import com.moengage.inapp.internal.repository.InAppFileManager
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation

internal class CloseButtonWidget(widgetBuilderMeta: WidgetBuilderMeta) : BaseWidget(widgetBuilderMeta) {

    private val tag = "InApp_9.3.0_CloseButtonWidget"

    override fun create(widget: InAppWidget, orientation: Orientation, containerSize: ViewDimension): View {
        widgetBuilderMeta.sdkInstance.logger.log { "$tag create() : Will create close button.$widget" }
        // The content is passed as the image URL, and the fetch is scoped to the payload's
        // campaign id.
        val closeButtonBitmapDrawable: Bitmap? = if (widget.component.content != null) {
            InAppFileManager(widgetBuilderMeta.context, widgetBuilderMeta.sdkInstance).getImageFromUrl(
                widgetBuilderMeta.context,
                widget.component.content,
                widgetBuilderMeta.payload.campaignId
            )
        } else {
            null
        }

        // The decoded drawable can still be null, in which case setImageBitmap below gets null and
        // the view shows no image.
        val closeButtonBitmap: Bitmap? = closeButtonBitmapDrawable ?: BitmapFactoryInstrumentation.decodeResource(
            widgetBuilderMeta.context.resources,
            R.drawable.moengage_inapp_close
        )
        // Example at density 2.0: a 96 px square box, a 48 px icon and 16 px padding, which leaves
        // 64 px inside the padding for the 48 px icon. toInt truncates, so fractional pixel
        // results round down.
        val containerHeight: Int = (48 * widgetBuilderMeta.densityScale).toInt()
        // Despite the name, this is used only as the width and height of the layout params below.
        val margin: ViewDimension = ViewDimension(containerHeight, containerHeight)
        val crossHeight: Int = (24 * widgetBuilderMeta.densityScale).toInt()

        val closeButtonImageView = ImageView(widgetBuilderMeta.context)
        closeButtonImageView.setImageBitmap(closeButtonBitmap?.let {
            widgetBuilderMeta.sdkInstance.logger.log { "$tag create(): scaling close button." }
            it.getScaledBitmap(ViewDimension(crossHeight, crossHeight))
        })
        val layoutParams = RelativeLayout.LayoutParams(
            margin.width,
            margin.height
        )
        val commonPadding: Int = (8 * widgetBuilderMeta.densityScale).toInt()
        val padding = Spacing(
            commonPadding,
            commonPadding, commonPadding, commonPadding
        )
        closeButtonImageView.setPadding(padding.left, padding.top, padding.right, padding.bottom)

        closeButtonImageView.layoutParams = layoutParams

        closeButtonImageView.isClickable = true
        // Stays null when the component has no accessibility data, leaving the view without a
        // content description.
        closeButtonImageView.contentDescription =
            widget.component.accessibilityData?.contentDescription
        widgetBuilderMeta.sdkInstance.logger.log { "$tag create() : widget: $widget creation completed" }

        return closeButtonImageView
    }
}
