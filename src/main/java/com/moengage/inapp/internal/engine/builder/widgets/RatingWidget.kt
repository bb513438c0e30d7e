/*
 * Builds the rating bar for an in-app widget. The viewType given at construction picks either a
 * standard star bar or a custom-icon bar. create() sets up stars, step size and either a colour or
 * an icon set, sizes the bar, then adds gravity, margins and a border drawable. Only the custom
 * bar gets a change listener, which sends the widget's rating-change action to ActionHandler
 * against inAppView.
 */
package com.moengage.inapp.internal.engine.builder.widgets

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import com.moengage.core.LogLevel
import com.moengage.core.internal.model.ViewDimension
import com.moengage.inapp.internal.ActionHandler
import com.moengage.inapp.internal.InAppModuleManager
import com.moengage.inapp.internal.engine.addContentToSetTextAction
import com.moengage.inapp.internal.engine.applyBackgroundToView
import com.moengage.inapp.internal.engine.filterRatingChangeActionFromList
import com.moengage.inapp.internal.engine.getBorder
import com.moengage.inapp.internal.engine.getColor
import com.moengage.inapp.internal.engine.setLayoutGravity
import com.moengage.inapp.internal.engine.utils.getViewDimensionsFromPercentage
import com.moengage.inapp.internal.engine.utils.transformMargin
import com.moengage.inapp.internal.model.InAppWidget
import com.moengage.inapp.internal.model.WidgetBuilderMeta
import com.moengage.inapp.internal.model.components.CustomRatingComponent
import com.moengage.inapp.internal.model.enums.Orientation
import com.moengage.inapp.internal.model.enums.RatingType
import com.moengage.inapp.internal.model.enums.ViewType
import com.moengage.inapp.internal.model.style.BaseRatingStyle
import com.moengage.inapp.internal.model.style.CustomRatingStyle
import com.moengage.inapp.internal.model.style.RatingStyle
import com.moengage.inapp.internal.widgets.ratingbar.BaseRatingBar
import com.moengage.inapp.internal.widgets.ratingbar.MoECustomRatingBar
import com.moengage.inapp.internal.widgets.ratingbar.MoERatingBar

/**
 * viewType decides which bar create() builds and which style and component classes it casts to,
 * and inAppView is handed to ActionHandler when a rating triggers an action.
 */
internal class RatingWidget(
    widgetBuilderMeta: WidgetBuilderMeta,
    private val viewType: ViewType,
    private val inAppView: View
) : BaseWidget(widgetBuilderMeta) {
    private val tag = "InApp_9.3.0_RatingWidget"

    override fun create(
        inAppWidget: InAppWidget,
        orientation: Orientation,
        toExclude: ViewDimension
    ): View {
        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag create() : Will create rating widget: $inAppWidget, viewType: $viewType"
        }

        val ratingBar: BaseRatingBar
        val style: BaseRatingStyle
        val campaignDimensions: ViewDimension

        // ViewType.RATING expects a RatingStyle, while any other view type expects a
        // CustomRatingStyle and a CustomRatingComponent, and a mismatch throws ClassCastException
        // from these casts.
        if (viewType == ViewType.RATING) {
            ratingBar = MoERatingBar(widgetBuilderMeta.context)
            style = inAppWidget.component.style as RatingStyle
            ratingBar.numStars = style.numberOfRatings
            // Half steps let the user pick values such as 3.5 out of 5; otherwise the rating snaps
            // to whole stars.
            if (style.isHalfStepAllowed) {
                ratingBar.setStepSize(0.5f)
            } else {
                ratingBar.setStepSize(1F)
            }
            ratingBar.setColor(getColor(style.color))
            // Width comes from getViewDimensionsFromPercentage over the device dimensions, while
            // height is the style's realHeight scaled by densityScale and truncated, e.g. 40 ×
            // 2.75 = 110 px.
            campaignDimensions = ViewDimension(
                getViewDimensionsFromPercentage(
                    widgetBuilderMeta.viewCreationMeta.deviceDimensions,
                    style
                ).width,
                (style.realHeight * widgetBuilderMeta.densityScale).toInt()
            )
        } else {
            ratingBar =
                MoECustomRatingBar(widgetBuilderMeta.context, RatingType.STAR)
            style = inAppWidget.component.style as CustomRatingStyle
            ratingBar.numStars = style.numberOfRatings
            // Icons are looked up per whole rating value in the listener, so this bar uses full
            // steps only.
            ratingBar.setStepSize(1F)
            ratingBar.setRatingIcons((inAppWidget.component as CustomRatingComponent).ratingIcons)
            campaignDimensions = ViewDimension(
                width = getViewDimensionsFromPercentage(
                    widgetBuilderMeta.viewCreationMeta.deviceDimensions,
                    style
                ).width,
                height = (style.realHeight * widgetBuilderMeta.densityScale).toInt()
            )
            // Only the custom bar is registered here; the standard bar built above gets no
            // listener in this method.
            setOnCustomRatingBarChangeListener(ratingBar, inAppWidget)
        }
        ratingBar.setIsIndicator(false)

        // The excluded width is removed only for the NON_INTRUSIVE template, e.g. 900 − 120 = 780
        // px; other templates keep the full computed width.
        if (widgetBuilderMeta.payload.templateType == "NON_INTRUSIVE") campaignDimensions.width =
            campaignDimensions.width - toExclude.width

        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag create() : Campaign dimensions: $campaignDimensions"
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

        ratingBar.layoutParams = linearLayoutParams

        /**
         *  Create drawable for background
         */
        val setBackgroundDrawable = GradientDrawable()

        // No fill colour is set on this drawable, and the border is added only when the style
        // defines one.
        if (style.border != null) {
            getBorder(style.border, setBackgroundDrawable, widgetBuilderMeta.densityScale)
        }

        applyBackgroundToView(ratingBar, setBackgroundDrawable)

        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag create() : widget: $inAppWidget creation completed"
        }
        return ratingBar
    }

    /**
     * On each rating change, finds the widget's rating-change action and writes the chosen icon's
     * description into its nested set-text actions. It then updates the bar's accessibility
     * description and runs the action. Any step that cannot proceed logs and returns.
     */
    private fun setOnCustomRatingBarChangeListener(
        ratingBar: MoECustomRatingBar,
        inAppWidget: InAppWidget
    ) {
        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag setOnCustomRatingBarChangeListener() : "
        }
        ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
            try {
                widgetBuilderMeta.sdkInstance.logger.log {
                    "$tag setOnCustomRatingBarChangeListener() : onRatingChanged() : rating: $rating"
                }
                // Without a rating-change action among the widget's actions there is nothing to
                // run, so the change is only logged.
                val action = filterRatingChangeActionFromList(inAppWidget.actions)

                if (action == null) {
                    widgetBuilderMeta.sdkInstance.logger.log {
                        "$tag setOnCustomRatingBarChangeListener() onRatingChanged() : rating change action is null."
                    }
                    return@setOnRatingBarChangeListener
                }

                // The float rating is truncated to pick the icon, e.g. 4.0 selects the entry at 4;
                // a missing entry stops before any text, accessibility or action change.
                val selectedRatingIcon =
                    (inAppWidget.component as CustomRatingComponent).ratingIcons[rating.toInt()]

                if (selectedRatingIcon == null) {
                    widgetBuilderMeta.sdkInstance.logger.log(LogLevel.ERROR) {
                        "$tag setOnCustomRatingBarChangeListener() : Couldn't find rating icon for rating $rating"
                    }
                    return@setOnRatingBarChangeListener
                }
                // The description has to be injected before onActionPerformed so that the set-text
                // actions carry the selected icon's text.
                addContentToSetTextAction(
                    actions = action.actions,
                    content = selectedRatingIcon.description
                )
                ratingBar.contentDescription =
                    selectedRatingIcon.accessibilityData?.contentDescription
                // ActionHandler needs an activity; without one the action is skipped, although the
                // text and description updates above have already been applied.
                val activity = InAppModuleManager.activity
                if (activity == null) {
                    widgetBuilderMeta.sdkInstance.logger.log {
                        "$tag addAction() : Activity is null, Returning"
                    }
                    return@setOnRatingBarChangeListener
                }
                val actionHandler =
                    ActionHandler(activity, widgetBuilderMeta.sdkInstance)
                actionHandler.onActionPerformed(inAppView, action, widgetBuilderMeta.payload)
            } catch (e: Throwable) {
                // Any throwable from the lookup, the casts or action handling is logged here, so
                // it does not escape the listener callback.
                widgetBuilderMeta.sdkInstance.logger.log(LogLevel.ERROR, e) {
                    " $tag setOnCustomRatingBarChangeListener() : "
                }
            }
        }
        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag setOnCustomRatingBarChangeListener() : completed"
        }
    }
}
