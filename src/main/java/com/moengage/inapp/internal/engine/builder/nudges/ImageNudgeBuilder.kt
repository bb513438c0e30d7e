/*
 * Builds the view for an image or GIF nudge: a frame that holds the supplied image view with a
 * media-controller frame laid over it. The controller gets its display-size controls from the
 * resizeable base class, starts hidden, and is passed to showMediaController on every tap of the
 * frame. When a resize ends in full screen and a GIF file exists, the GIF is loaded into the image
 * view, at most once per builder.
 */
package com.moengage.inapp.internal.engine.builder.nudges

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.moengage.core.internal.model.ViewDimension
import com.moengage.inapp.internal.exceptions.CouldNotCreateViewException
import com.moengage.inapp.internal.loadGifOnMainThread
import com.moengage.inapp.internal.model.WidgetBuilderMeta
import com.moengage.inapp.internal.model.enums.DisplaySize
import com.moengage.inapp.internal.model.enums.Orientation
import com.moengage.inapp.internal.model.style.ImageStyle
import java.io.File

internal class ImageNudgeBuilder(
    widgetBuilderMeta: WidgetBuilderMeta,
    private val imageView: ImageView,
    private val gifFile: File?,
    private val style: ImageStyle
) : ResizeableNudgeBuilder(widgetBuilderMeta) {
    private val tag =
        "InApp_9.3.0_ImageNudgeBuilder"

    /**
     * One-shot flag that limits the full-screen GIF reload in onDisplaySizeChangeEnd to a single
     * time.
     */
    private var shouldReloadGif = true

    @Throws(CouldNotCreateViewException::class)
    override fun createView(
        orientation: Orientation,
        parentLayout: RelativeLayout,
        viewDimension: ViewDimension
    ): FrameLayout {
        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag createView() : will create image view"
        }
        val baseView = FrameLayout(widgetBuilderMeta.context)

        // The image is added before the controller so that the frame draws the controller on top
        // of it.
        baseView.addView(imageView)
        // Records the starting size so the base class and the controller built below agree on it.
        currentDisplaySize = displaySize
        val imageController = getImageController(
            parentLayout,
            baseView,
            ViewDimension(imageView.layoutParams.width, imageView.layoutParams.height),
            currentDisplaySize,
            imageView
        )
        baseView.addView(imageController)

        baseView.setOnClickListener {
            showMediaController(imageController, true)
        }
        showMediaController(imageController, true)
        // Weight only takes effect when the parent is a LinearLayout; the MATCH_PARENT constants
        // have the same value in every layout class.
        val frameParams = LinearLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        frameParams.weight = 0.9f
        baseView.layoutParams = frameParams
        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag createView() : completed"
        }
        return baseView
    }

    private fun getImageController(
        containerLayout: RelativeLayout,
        parentFrame: FrameLayout,
        viewDimension: ViewDimension,
        displaySize: DisplaySize,
        imageView: ImageView
    ): FrameLayout {
        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag getImageController(): Will create the image/gif controller"
        }
        val mediaController = FrameLayout(widgetBuilderMeta.context)

        attachDisplaySizeControllers(
            containerLayout,
            parentFrame,
            viewDimension,
            displaySize,
            mediaController,
            imageView
        )

        val frameParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )

        // Bottom gravity pins the controller to the foot of the image, and it stays GONE until
        // showMediaController is called.
        frameParams.gravity = Gravity.BOTTOM
        mediaController.layoutParams = frameParams
        mediaController.visibility = View.GONE
        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag getImageController(): Will create the image/gif controller"
        }
        return mediaController
    }

    override fun onDisplaySizeChangeStart(displaySize: DisplaySize) {
        super.onDisplaySizeChangeStart(displaySize)
    }

    override fun onDisplaySizeChangeEnd(displaySize: DisplaySize) {
        super.onDisplaySizeChangeEnd(displaySize)
        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag onDisplaySizeChangeEnd(): "
        }
        // For example, a resize to MINIMISED and then to FULLSCREEN reloads the GIF on the first
        // full-screen end only.
        if (shouldReloadGif && displaySize == DisplaySize.FULLSCREEN && (gifFile != null)) {
            widgetBuilderMeta.sdkInstance.logger.log {
                "$tag onDisplaySizeChangeEnd(): reloading gif "
            }
            // The flag is cleared before loading so that a repeated end event cannot start a
            // second load.
            shouldReloadGif = false
            loadGifOnMainThread(
                widgetBuilderMeta.sdkInstance,
                widgetBuilderMeta.context,
                imageView,
                gifFile,
                style.border,
                widgetBuilderMeta.densityScale
            )
        }
    }
}
