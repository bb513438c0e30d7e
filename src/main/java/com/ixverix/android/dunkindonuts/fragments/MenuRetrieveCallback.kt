/*
 * Handles the result of a menu load started for a menu deep link. On success it searches the
 * repository's complete category list for the category whose id matches the link and opens the
 * secondary menu screen for it, or else the main menu screen, both with request code 20. On
 * failure it hides the progress dialog and either posts a menu error event on the fragment's bus
 * or shows an error banner tagged with the HOME screen name.
 */
package com.ixverix.android.dunkindonuts.fragments

import android.content.Intent
import com.ixverix.android.dunkindonuts.activities.MenuScreenActivity
import com.ixverix.android.dunkindonuts.activities.SecondaryMenuActivity
import com.dunkinbrands.otgo.R
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import o.Analytics
import common.ApiException
import common.DebugConfig
import common.MenuDeepLink
import common.MenuErrorEvent
import common.MenuRepository
import common.MenuRetrievalException
import common.ResultCallback

class MenuRetrieveCallback(private val menuView: MenuDeepLink, private val fragment: HomeFragment) : ResultCallback<Any?> {
    override fun complete(code: Int, result: Any?) {
        var cat: String?
        val categories = MenuRepository.getInstance().completeCategories
        // A null category list skips the search and falls through to the main menu screen.
        categories?.let {
            for (category in categories) {
                cat = menuView.id
                // A category with a null id never matches, even if the link id is also null.
                if (category.categoryId != null && category.categoryId == cat) {
                    val intent = Intent(fragment.dunkinActivity, SecondaryMenuActivity::class.java)
                    intent.putExtra("nonOrderMenu", true)
                    intent.putExtra("menuCategory", menuView.id)
                    intent.putExtra("menuCategoryDisplayName", category.displayName)
                    // SINGLE_TOP plus REORDER_TO_FRONT bring an existing instance of the screen
                    // forward rather than stacking a new one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    fragment.startActivityForResult(intent, 20)
                    // Returning here stops at the first match and skips the fallback launch below.
                    return
                }
            }
        }
        val intent = Intent(fragment.dunkinActivity, MenuScreenActivity::class.java)
        intent.putExtra("nonOrderMenu", true)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        fragment.startActivityForResult(intent, 20)
        return
    }

    override fun error(throwable: Throwable) {
        fragment.hideProgressDialog()
        if (throwable is MenuRetrievalException) {
            if (DebugConfig.isLoggingEnabled()) {
                LogInstrumentation.e("HomeFragment", "====================retrieveMenu error 2 deeplink===================")
            }
            (fragment as DunkinFragment).bus.post(MenuErrorEvent())
        } else if (throwable is ApiException) {
            val dunkinError = throwable.firstChannel
            // Only a non-empty API message is shown with its code; a null or empty message falls
            // through to the generic banner.
            if (dunkinError.message != null && dunkinError.message.let { it?.length ?: 0 } > 0) {
                fragment.dunkinActivity.run {
                    this.showErrorBannerForApiMessage(dunkinError.message, dunkinError.code, Analytics.Screen.HOME.screenName)
                }
                return
            }
            fragment.dunkinActivity.showErrorBannerForGeneric(fragment.fragmentContext?.getString(R.string.errorGeneric),
                "MENU_API_ERROR",
                Analytics.Screen.HOME.screenName
            )
        } else {
            fragment.dunkinActivity.showErrorBannerForGeneric(fragment.fragmentContext?.getString(R.string.errorGeneric), "MENU_API_ERROR",
                Analytics.Screen.HOME.screenName
            )
        }
    }
}
