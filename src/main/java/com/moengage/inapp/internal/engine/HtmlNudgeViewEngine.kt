/*
 * Builds the container for an HTML nudge. It is a RelativeLayout sized from the nudge style
 * against the device dimensions, holds a web view with the campaign's HTML assets, and is placed
 * in its parent through gravity and margins. createPrimaryContainer calls getViewDimensions, then
 * createWebView, then setContainerMargin, then the gravity helper. The last two change one
 * FrameLayout.LayoutParams object that is already set on the container.
 * transformMarginForInAppPosition turns the style margin into pixel spacing and adds status or
 * navigation bar heights based on position and orientation. Positions other than TOP and the
 * BOTTOM variants throw CouldNotCreateViewException. setContainerMargin catches that exception and
 * logs it, so the margins stay at zero.
 */
package com.moengage.inapp.internal.engine

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.moengage.core.LogLevel
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.ViewDimension
import com.moengage.core.internal.utils.CoreUtils
import com.moengage.inapp.internal.InAppModuleManager
import com.moengage.inapp.internal.engine.utils.transformMargin
import com.moengage.inapp.internal.engine.utils.transformViewDimension
import com.moengage.inapp.internal.exceptions.CouldNotCreateViewException
import com.moengage.inapp.internal.model.HtmlNudgeCampaignPayload
import com.moengage.inapp.internal.model.Margin
import com.moengage.inapp.internal.model.Spacing
import com.moengage.inapp.internal.model.ViewCreationMeta
import com.moengage.inapp.internal.model.style.HtmlNudgeStyle
import com.moengage.inapp.internal.repository.InAppFileManager
import com.moengage.inapp.model.enums.InAppPosition

internal class HtmlNudgeViewEngine(
    context: Context,
    sdkInstance: SdkInstance,
    private val nudgePayload: HtmlNudgeCampaignPayload,
    viewCreationMeta: ViewCreationMeta
) : HtmlViewEngine(context, sdkInstance, nudgePayload, viewCreationMeta) {

    private val tag = "InApp_9.3.0_HtmlNudgeViewEngine"

    @SuppressLint("SetJavaScriptEnabled")
    override fun createPrimaryContainer(): View {
        sdkInstance.logger.log {
            "$tag createPrimaryContainer(): $viewCreationMeta"
        }
        // create primary container
        val activity = InAppModuleManager.currentActivity
        // The container is built on the current activity, not on the context held by the engine.
        val container = RelativeLayout(activity)
        // assign the primary container id
        container.id = nudgePayload.containerId

        // calculate width and height
        val dimension = getViewDimensions(
            htmlNudgeStyle = nudgePayload.htmlNudgeStyle,
            viewCreationMeta = viewCreationMeta
        )
        sdkInstance.logger.log {
            "$tag createPrimaryContainer(): Height: ${dimension.height} - Width: ${dimension.width}"
        }
        // assign the width and height to the primary container
        val width = dimension.width
        val height = dimension.height
        // FrameLayout.LayoutParams is used because the gravity set further down exists on that
        // type.
        val params = FrameLayout.LayoutParams(width, height)
        // The params are attached now, but margins and gravity are only written later. Those later
        // writes take effect because they change this same object.
        container.layoutParams = params

        // load html asset in web view
        // assign client, and other config
        // get the filepath for the asset by campaign Id
        val fileManager = InAppFileManager(context, sdkInstance)
        val filepath = fileManager.getHtmlAssetsPath(payload.campaignId)
        // create web view
        createWebView(container, filepath)

        /// calculate margin
        setContainerMargin(sdkInstance, params)

        /// transform position to relative layout gravity
        params.gravity = getLayoutGravityFromPositionForHtmlNudge(sdkInstance, nudgePayload.position)

        /// set primary container focus properties
        // container takes the focus only when none of its child views wants it
        container.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
        return container
    }

    /**
     * Resolves each style value against the matching device dimension: width against the device
     * width and height against the device height.
     */
    private fun getViewDimensions(
        htmlNudgeStyle: HtmlNudgeStyle,
        viewCreationMeta: ViewCreationMeta,
    ): ViewDimension {
        val width = transformViewDimension(htmlNudgeStyle.width, viewCreationMeta.deviceDimensions.width)
        val height = transformViewDimension(htmlNudgeStyle.height, viewCreationMeta.deviceDimensions.height)
        return ViewDimension(width, height)
    }

    /**
     * Any failure here, including an unsupported position, is caught and logged. The params keep
     * their zero margins, and the container is still returned.
     */
    private fun setContainerMargin(
        sdkInstance: SdkInstance,
        container: FrameLayout.LayoutParams
    ) {
        //set position Params
        try {
            sdkInstance.logger.log {
                "$tag setContainerMargin(): ViewCreationMeta : $viewCreationMeta"
            }
            val spacing = transformMarginForInAppPosition(
                nudgePayload.htmlNudgeStyle.margin, nudgePayload.position
            )
            sdkInstance.logger.log {
                "$tag setContainerMargin(): Transformed Margin Spacing : $spacing"
            }
            container.setMargins(spacing.left, spacing.top, spacing.right, spacing.bottom)
        } catch (t: Throwable) {
            sdkInstance.logger.log(LogLevel.ERROR, t) {
                "$tag setContainerMargin(): "
            }
        }
    }

    /**
     * Returns the pixel spacing for the nudge margin. When called directly rather than through
     * setContainerMargin, an unsupported position throws to the caller.
     */
    fun transformMarginForInAppPosition(margin: Margin, position: InAppPosition): Spacing {
        val transformMargin = transformMargin(viewCreationMeta.deviceDimensions, margin)
        sdkInstance.logger.log {
            "$tag transformMarginForInAppPosition() : " +
                    "Position: $position, Margin: $margin"
        }
        sdkInstance.logger.log { "$tag transformMarginForInAppPosition() : widgetBuilderMeta.viewCreationMeta: $viewCreationMeta" }

        // In landscape the navigation bar height goes to a side margin. In portrait it goes to the
        // bottom margin. Example with a 48px bar: landscape adds 48 to the left for TOP or to the
        // right for the BOTTOM variants, while portrait adds 48 to the bottom only for the BOTTOM
        // variants.
        val additionalDimension = if (CoreUtils.isLandscapeMode(context)) {
            viewCreationMeta.navigationBarHeight
        } else 0

        // Always the mirror of additionalDimension: 0 in landscape and the navigation bar height
        // in portrait.
        val alternateDimension = if (CoreUtils.isLandscapeMode(context)) {
            0
        } else viewCreationMeta.navigationBarHeight

        return when (position) {
            // The status bar height is always added to the top margin. The navigation bar height
            // is added to the left margin only in landscape.
            InAppPosition.TOP -> {
                Spacing(
                    transformMargin.left + additionalDimension,
                    transformMargin.right,
                    transformMargin.top
                            + viewCreationMeta.statusBarHeight,
                    transformMargin.bottom
                )
            }
            // All three bottom positions share one rule: the right margin gains the landscape
            // inset and the bottom margin gains the portrait inset.
            InAppPosition.BOTTOM,
            InAppPosition.BOTTOM_LEFT,
            InAppPosition.BOTTOM_RIGHT -> {
                Spacing(
                    transformMargin.left,
                    transformMargin.right + additionalDimension,
                    transformMargin.top,
                    transformMargin.bottom + alternateDimension
                )
            }
            else -> {
                // Any other position, for example a center one, stops view creation with an
                // exception.
                throw CouldNotCreateViewException("Unsupported InApp position: $position")
            }
        }
    }
}
