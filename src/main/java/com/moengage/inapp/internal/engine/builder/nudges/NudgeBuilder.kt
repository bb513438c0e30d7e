package com.moengage.inapp.internal.engine.builder.nudges

import android.view.Gravity
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.moengage.core.internal.model.ViewDimension
import com.moengage.inapp.internal.engine.setLayoutGravity
import com.moengage.inapp.internal.engine.utils.getFullScreenViewDimension
import com.moengage.inapp.internal.engine.utils.transformMargin
import com.moengage.inapp.internal.exceptions.CouldNotCreateViewException
import com.moengage.inapp.internal.model.Margin
import com.moengage.inapp.internal.model.Spacing
import com.moengage.inapp.internal.model.WidgetBuilderMeta
import com.moengage.inapp.internal.model.enums.DisplaySize
import com.moengage.inapp.internal.model.style.ContainerStyle
import com.moengage.inapp.model.enums.InAppPosition

/**
 * A base builder class which performs a few common operations which can be shared across builders.
 */
internal open class NudgeBuilder(
    val widgetBuilderMeta: WidgetBuilderMeta
) {

    private val tag = "InApp_9.3.0_NudgeBuilder"

    /**
     * The method will take a container View, its style and dimensions as input.
     * It will then set the gravity, size and margins of the container.
     * @param container The container view of the in-app whose layout params are set.
     * @param containerStyle Style for the container view.
     * @param viewDimension Height and width of the view to be set.
     */
    @Throws(CouldNotCreateViewException::class)
    fun setPrimaryContainerDimensions(
        container: RelativeLayout,
        containerStyle: ContainerStyle,
        viewDimension: ViewDimension
    ) {

        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag setPrimaryContainerDimensions() : will set primary container dimensions for nudges."
        }
        // Full screen takes its size from the full-screen dimension and fills the parent's height;
        // other sizes keep the given width and wrap their height.
        val layoutParams: FrameLayout.LayoutParams
        if (containerStyle.displaySize == DisplaySize.FULLSCREEN) {
            val fullScreenDimension = widgetBuilderMeta.viewCreationMeta.getFullScreenViewDimension(containerStyle)
            widgetBuilderMeta.sdkInstance.logger.log {
                "$tag setPrimaryContainerDimensions() : fullScreen dimension: $fullScreenDimension"
            }
            // Writes into the caller's viewDimension, so the caller sees the full-screen size
            // after this returns.
            viewDimension.width = fullScreenDimension.width
            viewDimension.height = fullScreenDimension.height
            layoutParams = FrameLayout.LayoutParams(
                viewDimension.width,
                FrameLayout.LayoutParams.MATCH_PARENT,
            )
        } else {
            layoutParams = FrameLayout.LayoutParams(
                viewDimension.width,
                FrameLayout.LayoutParams.WRAP_CONTENT,
            )
        }
        // Computed before the container's params are touched, so an unsupported position throws
        // and leaves the container unchanged.
        val margin = transformMarginForInAppPosition(containerStyle.margin, widgetBuilderMeta.payload.position)
        setLayoutGravity(widgetBuilderMeta.sdkInstance, layoutParams, widgetBuilderMeta.payload.position)
        when (containerStyle.displaySize) {
            DisplaySize.FULLSCREEN -> {
                // Full screen always anchors to the top, combined with the horizontal gravity set
                // from the position.
                layoutParams.gravity = layoutParams.gravity or Gravity.TOP
                // Full-screen and minimised nudges add the status bar height to the top margin,
                // unless TOP's margin already holds it.
                layoutParams.setMargins(
                    margin.left,
                    margin.top + if (widgetBuilderMeta.payload.position == InAppPosition.TOP) 0 else widgetBuilderMeta.viewCreationMeta.statusBarHeight,
                    margin.right,
                    margin.bottom
                )
            }

            DisplaySize.MINIMISED -> {
                layoutParams.setMargins(
                    margin.left,
                    margin.top + if (widgetBuilderMeta.payload.position == InAppPosition.TOP) 0 else widgetBuilderMeta.viewCreationMeta.statusBarHeight,
                    margin.right,
                    margin.bottom
                )
            }
            else -> layoutParams.setMargins(margin.left, margin.top, margin.right, margin.bottom)
        }
        container.layoutParams = layoutParams
        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag setPrimaryContainerDimensions() : "
        }
    }

    /**
     * Transform the margin received in the payload to a computed-system usable margin.
     */
    @Throws(CouldNotCreateViewException::class)
    fun transformMarginForInAppPosition(margin: Margin, position: InAppPosition): Spacing {
        val spacing = transformMargin(widgetBuilderMeta.viewCreationMeta.deviceDimensions, margin)
        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag transformMarginForInAppPosition() : Position: $position"
        }
        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag transformMarginForInAppPosition() : widgetBuilderMeta.viewCreationMeta: ${widgetBuilderMeta}.viewCreationMeta"
        }
        // Spacing takes arguments as left, right, top, bottom, not in setMargins order. For
        // example, TOP with spacing top 10 and status bar 24 gives top 34.
        return when (position) {
            InAppPosition.TOP -> Spacing(
                spacing.left,
                spacing.right,
                spacing.top + widgetBuilderMeta.viewCreationMeta.statusBarHeight,
                spacing.bottom
            )
            InAppPosition.BOTTOM, InAppPosition.BOTTOM_LEFT, InAppPosition.BOTTOM_RIGHT -> Spacing(
                spacing.left,
                spacing.right,
                spacing.top,
                spacing.bottom + widgetBuilderMeta.viewCreationMeta.navigationBarHeight
            )
            else -> throw CouldNotCreateViewException(
                "Unsupported InApp position: $position"
            )
        }
    }
}
