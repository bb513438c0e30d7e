/*
 * Turns each InAppWidget of a campaign into an Android View. build picks a widget class by
 * viewType and then applies setup common to all widgets: an offset id, clickability, focus
 * navigation, focusability from the component style, actions and screen-reader focusability.
 * addActionToWidget attaches the widget's actions. For focusable views only, it also adds a focus
 * listener that installs a key listener when focus arrives and updates the text size on each focus
 * change. Focusability has to be set before addActionToWidget, because that method reads
 * view.isFocusable to decide whether to add the listener.
 */
package com.moengage.inapp.internal.engine.builder

import android.view.View
import android.widget.RelativeLayout
import com.moengage.core.LogLevel
import com.moengage.core.internal.model.ViewDimension
import com.moengage.inapp.internal.engine.addAction
import com.moengage.inapp.internal.engine.addNextFocusToTheView
import com.moengage.inapp.internal.engine.setOnKeyListener
import com.moengage.inapp.internal.engine.updateTextSizeOnFocusChange
import com.moengage.inapp.internal.engine.builder.widgets.ButtonWidget
import com.moengage.inapp.internal.engine.builder.widgets.CloseButtonWidget
import com.moengage.inapp.internal.engine.builder.widgets.ImageWidget
import com.moengage.inapp.internal.engine.builder.widgets.RatingWidget
import com.moengage.inapp.internal.engine.builder.widgets.TextWidget
import com.moengage.inapp.internal.engine.builder.widgets.VideoWidget
import com.moengage.inapp.internal.model.InAppWidget
import com.moengage.inapp.internal.model.WidgetBuilderMeta
import com.moengage.inapp.internal.model.enums.Orientation
import com.moengage.inapp.internal.model.enums.ViewType
import com.moengage.inapp.internal.setScreenReaderFocusable

/**
 * This Builder creates the Views for the widgets of an InApp campaign.
 *
 */
internal class WidgetBuilder(private val widgetBuilderMeta: WidgetBuilderMeta) {

    private val tag = "InApp_9.3.0_WidgetBuilder"

    /**
     * provides the suitable View depending upon the ViewType.
     *
     * @param inAppWidget the InApp widget of the campaign.
     * @param orientation orientation of the current activity.
     * @param parent Relative Layout to create the View in.
     * @param parentDimension of the InApp Campaign Pop Up to align the views.
     * @param containerView View to apply Rating on.
     * @param onActionPerformed public function to pass to Lambda
     *
     * @return View The formed Widget which can be either of the following Views: TextWidget, ImageWidget, VideoWidget, RatingWidget, ButtonWidget, CloseButtonWidget.
     */
    fun build(
        inAppWidget: InAppWidget,
        orientation: Orientation,
        parent: RelativeLayout,
        parentDimension: ViewDimension,
        containerView: View,
        onActionPerformed: (View) -> Unit
    ): View {
        widgetBuilderMeta.sdkInstance.logger.log { "$tag createWidget() : Creating widget:$inAppWidget" }
        widgetBuilderMeta.sdkInstance.logger.log { "$tag createWidget() : toExclude: $parentDimension" }
        // This when has no else branch. A new ViewType value therefore needs its own branch here,
        // or the code will not compile.
        val view: View = when (inAppWidget.viewType) {
            // Plain and feedback text share TextWidget. TextWidget and ButtonWidget take the
            // action callback, ImageWidget and VideoWidget take the parent layout, and
            // RatingWidget takes containerView.
            ViewType.TEXT, ViewType.FEEDBACK_TEXT -> TextWidget(
                widgetBuilderMeta,
                onActionPerformed
            ).create(inAppWidget, orientation, parentDimension)
            ViewType.IMAGE -> ImageWidget(widgetBuilderMeta, parent).create(
                inAppWidget, orientation, parentDimension
            )
            ViewType.BUTTON -> ButtonWidget(
                widgetBuilderMeta,
                onActionPerformed
            ).create(inAppWidget, orientation, parentDimension)
            // CUSTOM_RATING below uses this same class, with only the ViewType argument changed.
            ViewType.RATING -> RatingWidget(
                widgetBuilderMeta,
                ViewType.RATING,
                containerView
            ).create(inAppWidget, orientation, parentDimension)
            ViewType.VIDEO -> VideoWidget(widgetBuilderMeta, parent).create(
                inAppWidget, orientation, parentDimension
            )
            ViewType.CUSTOM_RATING -> RatingWidget(
                widgetBuilderMeta,
                ViewType.CUSTOM_RATING,
                containerView
            ).create(inAppWidget, orientation, parentDimension)
            ViewType.CLOSE_BUTTON -> CloseButtonWidget(widgetBuilderMeta).create(
                inAppWidget,
                orientation,
                parentDimension
            )
        }
        // View ids are the widget id plus 30000. For example, widget id 5 gets view id 30005.
        view.id = inAppWidget.id + 30000
        // Every widget view is made clickable, whether or not it has actions.
        view.isClickable = true

        addNextFocusToTheView(widgetBuilderMeta.sdkInstance, view, inAppWidget.nextFocusNavigation)

        // The same style flag sets both normal and touch-mode focusability.
        val isElementFocusable = inAppWidget.component.style.isFocusable
        view.isFocusable = isElementFocusable
        view.isFocusableInTouchMode = isElementFocusable

        // This call must come after the focus flags above, because it returns early for views that
        // are not focusable.
        addActionToWidget(view, inAppWidget, containerView)

        // Applied last, after the actions and listeners are attached.
        setScreenReaderFocusable(view)
        return view
    }

    private fun addActionToWidget(
        view: View,
        inAppWidget: InAppWidget,
        containerView: View
    ) {
        widgetBuilderMeta.sdkInstance.logger.log { "$tag addActionToWidget() : adding action to inAppWidget:$inAppWidget" }

        // Actions are attached to every widget. Focusability only decides whether the focus
        // listener below is added.
        addAction(
            widgetBuilderMeta.sdkInstance,
            view,
            inAppWidget.actions,
            containerView,
            widgetBuilderMeta.payload
        )

        // Non-focusable views get no focus listener, so they never get the key listener or the
        // focus text-size update.
        if (!view.isFocusable) return

        widgetBuilderMeta.sdkInstance.logger.log { "$tag addActionToWidget() : adding focus change listener" }
        // This replaces any focus change listener already set on the view.
        view.setOnFocusChangeListener { focusView, hasFocus ->
            try {
                widgetBuilderMeta.sdkInstance.logger.log { "$tag onFocusChange() : hasFocus: $hasFocus" }
                // The key listener is installed again each time the view gains focus, and it is
                // not removed when focus is lost.
                if (hasFocus) {
                    setOnKeyListener(
                        widgetBuilderMeta.context,
                        widgetBuilderMeta.sdkInstance,
                        focusView,
                        containerView,
                        widgetBuilderMeta.payload
                    )
                }
                // Runs on both gaining and losing focus, so text size can change in each
                // direction.
                updateTextSizeOnFocusChange(
                    widgetBuilderMeta.sdkInstance,
                    focusView,
                    inAppWidget,
                    hasFocus
                )
            } catch (t: Throwable) {
                // Errors in the focus handling are logged and not rethrown, so the focus change
                // itself still completes.
                widgetBuilderMeta.sdkInstance.logger.log(LogLevel.ERROR, t) { "$tag onFocusChange() :" }
            }
        }
    }
}
