/*
 * Builds the full-screen container for an HTML in-app campaign. The container is a RelativeLayout
 * that takes the parent width and full height, starts below the status bar, and holds a web view
 * that loads the campaign's stored HTML assets. createPrimaryContainer creates the web view first,
 * then makes the container focusable and gives it a key listener. A back key press goes through
 * dismissInApp, which hands a dismiss action to an ActionHandler for the current activity. The
 * back handling depends on the container owning focus, since only the focused view gets the key
 * events.
 */
package com.moengage.inapp.internal.engine

import android.annotation.SuppressLint
import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.moengage.core.LogLevel
import com.moengage.core.internal.model.SdkInstance
import com.moengage.inapp.internal.ActionHandler
import com.moengage.inapp.internal.InAppModuleManager
import com.moengage.inapp.internal.model.HtmlCampaignPayload
import com.moengage.inapp.internal.model.ViewCreationMeta
import com.moengage.inapp.internal.model.actions.DismissAction
import com.moengage.inapp.internal.repository.InAppFileManager
import com.moengage.inapp.model.enums.ActionType

internal class HtmlInAppViewEngine(
    context: Context,
    sdkInstance: SdkInstance,
    payload: HtmlCampaignPayload,
    viewCreationMeta: ViewCreationMeta
) :
    HtmlViewEngine(context, sdkInstance, payload, viewCreationMeta) {
    private val tag = "InApp_9.3.0_HtmlInAppViewEngine"

    @SuppressLint("SetJavaScriptEnabled")
    override fun createPrimaryContainer(): View {
        val activity = InAppModuleManager.currentActivity
        val container = RelativeLayout(activity)
        container.id = 20001
        // The width follows the parent view dimensions, while the height always fills the parent.
        val width = parentViewDimensions.width
        val height = ViewGroup.LayoutParams.MATCH_PARENT
        val params = RelativeLayout.LayoutParams(width, height)
        // The top margin equals the status bar height so the HTML starts below it.
        // setContainerMargin then runs on the same container afterwards.
        params.setMargins(0, statusBarHeight, 0, 0)
        container.layoutParams = params
        setContainerMargin(sdkInstance, container)
        val fileManager = InAppFileManager(context, sdkInstance)
        // get loaded html file path
        val filePath = fileManager.getHtmlAssetsPath(payload.campaignId)
        // create web view and load the file in it
        createWebView(container, filePath)
        /// handle back press event
        handleBackPress(container)

        // container takes the focus only when none of its child views wants it.
        container.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
        return container
    }

    /**
     * Does nothing when inAppView is null. Otherwise that view becomes the acting view for a
     * DISMISS action on this campaign's payload, through a new ActionHandler bound to the current
     * activity.
     */
    private fun dismissInApp() {
        val closeButton = inAppView ?: return
        val modalContainer = InAppModuleManager.currentActivity
        val actionHandler = ActionHandler(modalContainer, sdkInstance)
        actionHandler.onActionPerformed(
            closeButton,
            DismissAction(ActionType.DISMISS),
            payload
        )
    }

    /**
     * Makes the container able to take focus and hear keys, so the hardware back key closes the
     * campaign instead of reaching the activity. The focus listener only logs.
     */
    private fun handleBackPress(primaryContainer: View) {
        sdkInstance.logger.log { "$tag handleBackPress() : " }
        primaryContainer.isClickable = true
        primaryContainer.isFocusable = true
        primaryContainer.isFocusableInTouchMode = true
        // Focus is requested so key events are delivered to this container. Without it, the key
        // listener below never sees KEYCODE_BACK.
        primaryContainer.requestFocus()
        primaryContainer.setOnFocusChangeListener { v, hasFocus ->
            sdkInstance.logger.log {
                "$tag handleBackPress(): onFocusChanged() : id: ${v.id} " +
                        "hasFocus:$hasFocus focusId: ${v.findFocus()?.id}"
            }
        }
        primaryContainer.setOnKeyListener { _, keyCode, event ->
            try {
                sdkInstance.logger.log {
                    "$tag handleBackPress() : onKey() : $keyCode ${event.action}"
                }
                // Only the key-down of BACK is consumed. The matching key-up and every other key
                // return false, so their normal handling goes on.
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    sdkInstance.logger.log { "$tag handleBackPress() : on back button pressed" }
                    dismissInApp()
                    return@setOnKeyListener true
                }
            } catch (t: Throwable) {
                // A failure while handling the key is logged, and the event falls through as not
                // consumed.
                sdkInstance.logger.log(LogLevel.ERROR, t) {
                    "$tag handleBackPress(): onKey() : "
                }
            }
            return@setOnKeyListener false
        }
    }
}
