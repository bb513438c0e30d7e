/*
 * Builds a styled TextView for an in-app text widget. It sets the text through setTextContent,
 * then applies font size, a colour state list and an optional bundled font. It sizes the view with
 * the excluded width removed and a wrap-content height. Padding, margins, background, alignment,
 * visibility and line limit then come from the TextStyle. When the style has a focused-state
 * style, the finished view is passed to the updateStartFocusView callback given at construction.
 */
package com.moengage.inapp.internal.engine.builder.widgets

import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.moengage.core.internal.model.ViewDimension
import com.moengage.inapp.internal.engine.applyBackgroundToView
import com.moengage.inapp.internal.engine.getBorder
import com.moengage.inapp.internal.engine.getColor
import com.moengage.inapp.internal.engine.getFontColorStateList
import com.moengage.inapp.internal.engine.setLayoutGravity
import com.moengage.inapp.internal.engine.viewAlignmentToGravity
import com.moengage.inapp.internal.engine.utils.getViewDimensionsFromPercentage
import com.moengage.inapp.internal.engine.utils.transformMargin
import com.moengage.inapp.internal.engine.utils.transformPadding
import com.moengage.inapp.internal.model.InAppWidget
import com.moengage.inapp.internal.model.WidgetBuilderMeta
import com.moengage.inapp.internal.model.enums.Orientation
import com.moengage.inapp.internal.model.enums.ViewType
import com.moengage.inapp.internal.model.style.TextStyle

/**
 *
 *@suppress
 */
internal class TextWidget(
    widgetBuilderMeta: WidgetBuilderMeta,
    private val updateStartFocusView: (textView: View) -> Unit
) : BaseWidget(widgetBuilderMeta) {
    private val tag = "InApp_9.3.0_TextWidget"

    override fun create(
        inAppWidget: InAppWidget,
        orientation: Orientation,
        toExclude: ViewDimension
    ): TextView {
        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag create() : Will create text widget: $inAppWidget"
        }
        val textView = TextView(widgetBuilderMeta.context)
        setTextContent(textView, inAppWidget.component)

        // The component's style must be a TextStyle, otherwise this cast throws
        // ClassCastException.
        val style = inAppWidget.component.style as TextStyle

        // The Kotlin textSize setter reads the value in scaled pixels (sp).
        textView.textSize = style.font.size.toFloat()
        textView.setTextColor(
            getFontColorStateList(
                sdkInstance = widgetBuilderMeta.sdkInstance,
                fontStyle = style
            )
        )

        /**
         * Apply font family if present in the resource
         */
        val fontResourceId = widgetBuilderMeta.context.resources.getIdentifier(
            style.font.name,
            "font", widgetBuilderMeta.context.packageName
        )

        // getIdentifier returns 0 when the app package has no font resource of that name, so in
        // that case the default typeface stays.
        if (fontResourceId > 0) {
            textView.typeface =
                ResourcesCompat.getFont(widgetBuilderMeta.context, fontResourceId)
        }

        val campaignDimensions =
            getViewDimensionsFromPercentage(widgetBuilderMeta.viewCreationMeta.deviceDimensions, inAppWidget.component.style)

        // Unlike the rating widget, this subtraction happens for every template, e.g. 1000 − 200 =
        // 800 px.
        campaignDimensions.width = campaignDimensions.width - toExclude.width

        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag createTextView() : Campaign Dimension: $campaignDimensions"
        }

        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag createTextView() : toExclude: $toExclude"
        }

        // The computed height is discarded, so the view is as tall as its text plus padding.
        campaignDimensions.height = LinearLayout.LayoutParams.WRAP_CONTENT

        val padding = transformPadding(style.padding, widgetBuilderMeta.viewCreationMeta.deviceDimensions)

        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag createTextView() : Padding: $padding"
        }

        textView.setPadding(padding.left, padding.top, padding.right, padding.bottom)

        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag createTextView() : Final Dimensions: $campaignDimensions"
        }

        val linearLayoutParams = LinearLayout.LayoutParams(
            campaignDimensions.width,
            campaignDimensions.height
        )

        setLayoutGravity(linearLayoutParams, orientation, style)

        val margin = transformMargin(widgetBuilderMeta.viewCreationMeta.deviceDimensions, style.margin)
        linearLayoutParams.setMargins(
            margin.left, margin.top, margin.right,
            margin.bottom
        )
        textView.layoutParams = linearLayoutParams

        /**
         * Create drawable for background
         */
        val setBackgroundDrawable = GradientDrawable()

        // Fill colour and border are both optional; with neither, the empty drawable is still
        // passed to applyBackgroundToView.
        if (style.background?.color != null) {
            setBackgroundDrawable.setColor(getColor(style.background.color))
        }

        if (style.border != null) {
            getBorder(style.border, setBackgroundDrawable, widgetBuilderMeta.densityScale)
        }
        applyBackgroundToView(textView, setBackgroundDrawable)

        /**
         * Apply View TextAlignment
         */

        val gravity = viewAlignmentToGravity(style.textAlignment)
        // An explicit alignment is OR-ed with CENTER. Without one, the text is centred unless the
        // template is NON_INTRUSIVE and the view is not FEEDBACK_TEXT, in which case TextView's
        // default gravity stays.
        if (gravity != null) {
            textView.gravity = Gravity.CENTER or gravity
        } else if (
            widgetBuilderMeta.payload.templateType != "NON_INTRUSIVE" ||
            inAppWidget.viewType == ViewType.FEEDBACK_TEXT
        ) {
            textView.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        }

        textView.visibility = style.visibility.toViewVisibility()

        /**
         * Apply maxLine if present
         */

        if (style.maxLines != -1) {
            // A maxLines of -1 leaves the line count unlimited; any other value caps it and ends
            // truncated text with an ellipsis.
            textView.maxLines = style.maxLines
            textView.ellipsize = TextUtils.TruncateAt.END
        }

        // Only text views whose style has a focused-state style are reported through the
        // constructor callback.
        if (style.focusedStateStyle != null) updateStartFocusView.invoke(textView)

        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag create() : widget: $inAppWidget creation completed"
        }
        return textView
    }
}
