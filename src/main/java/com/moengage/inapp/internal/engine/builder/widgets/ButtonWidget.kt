/*
 * Builds a styled Android Button for an in-app button widget. create first applies the text, font
 * size, colour and typeface from the component's ButtonStyle, then measures the button with its
 * padding. It then works out layout params from the percentage dimensions, the minimum height, the
 * template type and the primary container's display size. Margins, a state-list background and
 * text gravity come last, and the caller's updateStartFocusView callback receives the button when
 * the style defines a focused state.
 */
package com.moengage.inapp.internal.engine.builder.widgets

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import com.moengage.core.internal.model.ViewDimension
import com.moengage.core.internal.utils.CoreUtils
import com.moengage.inapp.internal.getUnspecifiedViewDimension
import com.moengage.inapp.internal.engine.getFontColorStateList
import com.moengage.inapp.internal.engine.applyBackgroundToView
import com.moengage.inapp.internal.engine.getStateLisDrawable
import com.moengage.inapp.internal.engine.setLayoutGravity
import com.moengage.inapp.internal.engine.viewAlignmentToGravity
import com.moengage.inapp.internal.engine.utils.getViewDimensionsFromPercentage
import com.moengage.inapp.internal.engine.utils.transformMargin
import com.moengage.inapp.internal.engine.utils.transformPadding
import com.moengage.inapp.internal.engine.utils.getPrimaryContainerStyle
import com.moengage.inapp.internal.model.InAppWidget
import com.moengage.inapp.internal.model.WidgetBuilderMeta
import com.moengage.inapp.internal.model.enums.Orientation
import com.moengage.inapp.internal.model.style.ButtonStyle

internal class ButtonWidget(
    widgetBuilderMeta: WidgetBuilderMeta,
    private val updateStartFocusView: (View) -> Unit
) : BaseWidget(widgetBuilderMeta) {

    private val tag: String = "InApp_9.3.0_ButtonWidget"

    override fun create(widget: InAppWidget, orientation: Orientation, containerSize: ViewDimension): View {
        widgetBuilderMeta.sdkInstance.logger.log { " $tag create() : Will create button widget: $widget" }
        val messageStructure = Button(widgetBuilderMeta.context)
        messageStructure.setTextContent(widget.component)

        // The cast throws ClassCastException if the component carries any other style type, so
        // this builder must only receive button components.
        val style: ButtonStyle = widget.component.style as ButtonStyle
        widgetBuilderMeta.sdkInstance.logger.log { " $tag create() : Style: $style" }

        messageStructure.textSize = style.font.size

        // From style
        messageStructure.setTextColor(getFontColorStateList(widgetBuilderMeta.sdkInstance, style))

        // getIdentifier returns 0 when no font resource with that name exists in the app package,
        // so the typeface is replaced only for a positive id and otherwise stays the Button
        // default.
        val fontId = widgetBuilderMeta.context.resources
            .getIdentifier(style.font.name, "font", widgetBuilderMeta.context.packageName)
        if (fontId > 0) {
            val typeface = ResourcesCompat.getFont(widgetBuilderMeta.context, fontId)
            messageStructure.typeface = typeface
        }

        /**
         * Calculate dimensions for the widget (user specified)
         * */
        val requiredDimensions: ViewDimension = getViewDimensionsFromPercentage(
            widgetBuilderMeta.viewCreationMeta.deviceDimensions,
            widget.component.style
        )
        widgetBuilderMeta.sdkInstance.logger.log { " $tag create() : Campaign Dimension: $requiredDimensions" }
        /*
         * add padding for the widget
         * */
        val padding = transformPadding(
            style.padding,
            widgetBuilderMeta.viewCreationMeta.deviceDimensions
        )
        widgetBuilderMeta.sdkInstance.logger.log { " $tag create() : Padding: $padding" }
        // Text, size, typeface and padding are all set before the unspecified measurement below,
        // so the measured height reflects them.
        messageStructure.setPadding(padding.left, padding.top, padding.right, padding.bottom)

        /**
         * Calculate required height,
         * the minimum height is applied when the content's own height is smaller than it
         * */
        val viewDimension = messageStructure.getUnspecifiedViewDimension()
        widgetBuilderMeta.sdkInstance.logger.log { " $tag create() : Calculated Dimensions: $viewDimension" }

        // Example: a minHeight of 40 at density 2 gives 80 px, and a measured content height of 60
        // px makes the height 80. When the minimum is not larger, the percentage-derived height is
        // kept, even if it is below the content height.
        val minHeightRequiredInPx = CoreUtils.transformToPx(widgetBuilderMeta.context, style.minHeight)
        widgetBuilderMeta.sdkInstance.logger.log { " $tag create() : Minimum height for widget: $minHeightRequiredInPx" }
        if (minHeightRequiredInPx > viewDimension.height) {
            requiredDimensions.height = minHeightRequiredInPx
        }
        // For non-intrusive templates the container width is subtracted from the computed width,
        // so 600 px minus a 100 px container leaves 500 px.
        if (widgetBuilderMeta.payload.templateType == "NON_INTRUSIVE") {
            requiredDimensions.width -= containerSize.width
        }
        widgetBuilderMeta.sdkInstance.logger.log { " $tag create() : Final Dimensions: $requiredDimensions" }

        // When the primary container has a display size, the button fills the parent's width and
        // the computed width is dropped; only the computed height is used.
        val layoutParams = if (widgetBuilderMeta.payload.getPrimaryContainerStyle().displaySize != null) {
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                requiredDimensions.height
            )
        } else {
            LinearLayout.LayoutParams(
                requiredDimensions.width,
                requiredDimensions.height
            )
        }
        layoutParams.setLayoutGravity(orientation, style)

        /**
         * Add margins
         * */
        val margin = transformMargin(
            widgetBuilderMeta.viewCreationMeta.deviceDimensions,
            style.margin
        )

        layoutParams.setMargins(margin.left, margin.top, margin.right, margin.bottom)
        messageStructure.layoutParams = layoutParams

        // The background is a state-list drawable built from the style's states and scaled by
        // densityScale.
        messageStructure.applyBackgroundToView(
            getStateLisDrawable(
                widgetBuilderMeta.sdkInstance,
                widgetBuilderMeta.densityScale,
                style
            )
        )

        // A mapped text alignment is OR-ed with CENTER; when the alignment has no gravity mapping,
        // plain CENTER is used.
        viewAlignmentToGravity(style.textAlignment)?.let {
            messageStructure.gravity = it or Gravity.CENTER
        } ?: messageStructure.run {
            gravity = Gravity.CENTER
        }

        if (style.focusedStateStyle != null) {
            updateStartFocusView.invoke(messageStructure)
        }

        return messageStructure
    }
}
