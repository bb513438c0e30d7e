/*
 * Sets the shape every in-app widget builder shares: each subclass gets its build context through
 * widgetBuilderMeta, turns one InAppWidget into a View in create, and can use the text helper
 * below.
 */
package com.moengage.inapp.internal.engine.builder.widgets

import android.view.View
import android.widget.TextView
import com.moengage.core.internal.model.ViewDimension
import com.moengage.inapp.internal.exceptions.CouldNotCreateViewException
import com.moengage.inapp.internal.exceptions.ImageNotFoundException
import com.moengage.inapp.internal.exceptions.VideoNotFoundException
import com.moengage.inapp.internal.model.InAppWidget
import com.moengage.inapp.internal.model.WidgetBuilderMeta
import com.moengage.inapp.internal.model.components.InAppComponent
import com.moengage.inapp.internal.model.enums.Orientation

internal abstract class BaseWidget(
    internal val widgetBuilderMeta: WidgetBuilderMeta
) {
    @Throws(
        CouldNotCreateViewException::class,
        ImageNotFoundException::class,
        VideoNotFoundException::class
    )
    /**
     * Builds the view for the given orientation and parent container size, and may throw the
     * declared exceptions when the view or its media cannot be produced.
     */
    abstract fun create(
        widget: InAppWidget,
        orientation: Orientation,
        containerSize: ViewDimension
    ): View

    /**
     * Copies the component's content into the text and turns off all-caps, which Button styles can
     * otherwise force.
     */
    internal fun TextView.setTextContent(component: InAppComponent) {
        text = component.content
        isAllCaps = false
    }
}
