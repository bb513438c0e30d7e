/*
 * Carries out the actions attached to a clicked card. onActionPerformed first reports the click
 * and then runs each action in order. A navigation action is checked and offered to the client
 * click listener held in the per-instance UI cache. If the listener does not handle it, the action
 * becomes an Intent for an app screen, a deep link or the SDK's web-view activity. Any exception
 * is logged and stops the rest of the list.
 */
package com.moengage.cards.ui.internal

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.moe.pushlibrary.activities.MoEActivity
import com.moengage.cards.core.MoECardHelper
import com.moengage.cards.core.model.Card
import com.moengage.cards.core.model.action.Action
import com.moengage.cards.core.model.action.NavigationAction
import com.moengage.cards.core.model.enums.ActionType
import com.moengage.cards.core.model.enums.NavigationType
import com.moengage.cards.ui.model.ClickData
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.CoreUtils

internal class ActionHandler(private val sdkInstance: SdkInstance) {

    private val tag = "CardsUI_3.1.2_ActionHandler"

    fun onActionPerformed(
        activity: Activity,
        actions: List<Action>,
        card: Card,
        primaryContainerIndex: Int = -1
    ) {
        try {
            // The click is reported before any action runs, so it is recorded even when an action
            // then fails.
            MoECardHelper.cardClicked(activity, card, primaryContainerIndex)
            actions.forEach { action ->
                executeAction(activity, action, card)
            }
        } catch (e: Exception) {
            sdkInstance.logger.log(Logger.ERROR, e) {
                "$tag onActionPerformed() : "
            }
        }
    }

    private fun executeAction(activity: Activity, action: Action, card: Card) {
        // Only NAVIGATE is routed; any other action type passes through with no effect.
        when (action.actionType) {
            ActionType.NAVIGATE -> {
                navigationAction(activity, action, card)
            }
        }
    }

    /**
     * method to execute navigation action
     */
    private fun navigationAction(
        activity: Activity,
        action: Action,
        card: Card
    ) {
        if (action !is NavigationAction) {
            sdkInstance.logger.log {
                "$tag navigationAction() : Action is not of type navigation. Aborting."
            }
            return
        }

        sdkInstance.logger.log {
            "$tag navigationAction() : Navigation $action"
        }
        // An empty value would give no usable class name, deep link or page, so the action stops
        // here, before the listener sees it.
        if (action.value.isEmpty()) {
            sdkInstance.logger.log(Logger.ERROR) {
                "$tag navigationAction() : url cannot be empty. Aborting"
            }
            return
        }
        val data = ClickData(
            accountMeta = CoreUtils.accountMetaForInstance(sdkInstance),
            card = card,
            navigationAction = action
        )

        // A listener that returns true has handled the navigation itself, and no Intent is
        // started; false, or no listener, continues.
        CardUiInstanceProvider.getCacheForInstance(sdkInstance).clickListener?.let {
            if (it.onCardClick(data)) {
                sdkInstance.logger.log {
                    "$tag navigationAction() : Action handled by the client app, Will not execute the action."
                }
                return
            }
        }
        val intent: Intent? = when (action.navigationType) {

            NavigationType.SCREENNAME -> {
                // The value must be a fully qualified class name; if Class.forName cannot load it,
                // the exception ends onActionPerformed's loop.
                val screenNameIntent = Intent(activity, Class.forName(action.value))
                val extras = Bundle()
                if (action.kvPair.isNotEmpty()) {
                    action.kvPair.forEach {
                        // Every extra is stored as a String through toString, so a number 5
                        // arrives as "5".
                        extras.putString(it.key, it.value.toString())
                    }

                    if (!extras.isEmpty) {
                        screenNameIntent.putExtras(extras)
                    }
                }
                screenNameIntent
            }

            NavigationType.DEEPLINK -> {
                val deeplinkUri = CoreUtils.buildEncodedDeepLinkUriFromString(action.value, action.kvPair)
                Intent(Intent.ACTION_VIEW, deeplinkUri)
            }

            NavigationType.RICHLANDING -> {
                val applicationContext = activity.applicationContext
                // When CoreUtils reports that WebView cannot be used, intent stays null and
                // nothing is started.
                if (CoreUtils.canUseWebView(applicationContext)) {
                    val richLandingIntent = Intent(activity, MoEActivity::class.java)
                    richLandingIntent.putExtra("gcm_webUrl", buildUriFromString(action).toString())
                    richLandingIntent
                } else {
                    sdkInstance.logger.log {
                        "$tag navigationAction() : WebView disabled."
                    }
                    null
                }
            }
        }
        if (intent != null) {
            activity.startActivity(intent)
        }
    }

    /**
     * Each key-value pair is appended to the parsed value as a query parameter, so the pair a to 1
     * adds a=1 with Uri.Builder encoding. With no pairs, the parsed value is returned unchanged.
     */
    private fun buildUriFromString(action: NavigationAction): Uri {
        var pageLoadUri = Uri.parse(action.value)
        if (action.kvPair.isNullOrEmpty()) {
            return pageLoadUri
        }

        val encodedLandingUrlBuilder = pageLoadUri.buildUpon()
        action.kvPair.forEach {
            encodedLandingUrlBuilder.appendQueryParameter(it.key, it.value.toString())
        }

        pageLoadUri = encodedLandingUrlBuilder.build()
        return pageLoadUri
    }
}
