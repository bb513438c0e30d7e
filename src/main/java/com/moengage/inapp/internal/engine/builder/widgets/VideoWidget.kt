/*
 * Creates the video widget by delegating entirely to VideoNudgeBuilder. That builder makes the
 * view for the given orientation inside the primary container supplied at construction, with
 * toExclude passed along unchanged.
 */
package com.moengage.inapp.internal.engine.builder.widgets

import android.view.View
import android.widget.RelativeLayout
import com.moengage.core.internal.model.ViewDimension
import com.moengage.inapp.internal.engine.builder.nudges.VideoNudgeBuilder
import com.moengage.inapp.internal.exceptions.CouldNotCreateViewException
import com.moengage.inapp.internal.exceptions.VideoNotFoundException
import com.moengage.inapp.internal.model.InAppWidget
import com.moengage.inapp.internal.model.WidgetBuilderMeta
import com.moengage.inapp.internal.model.enums.Orientation

internal class VideoWidget(
    widgetBuilderMeta: WidgetBuilderMeta,
    private val primaryContainer: RelativeLayout
) : BaseWidget(widgetBuilderMeta) {
    private val tag = "InApp_9.3.0_VideoWidget"

    /**
     * CouldNotCreateViewException or VideoNotFoundException from the builder is not handled here,
     * so callers of create() must catch them.
     */
    @Throws(CouldNotCreateViewException::class, VideoNotFoundException::class)
    override fun create(
        inAppWidget: InAppWidget,
        orientation: Orientation,
        toExclude: ViewDimension
    ): View {
        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag create(): will create video view"
        }

        return VideoNudgeBuilder(
            widgetBuilderMeta,
            inAppWidget
        ).createView(orientation, primaryContainer, toExclude = toExclude)
    }
}
