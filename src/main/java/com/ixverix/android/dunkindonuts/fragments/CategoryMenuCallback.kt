package com.ixverix.android.dunkindonuts.fragments

import android.content.Intent
import com.dunkinbrands.otgo.R
import com.ixverix.android.dunkindonuts.activities.MenuScreenActivity
import com.ixverix.android.dunkindonuts.activities.SecondaryMenuActivity
import com.ixverix.android.sdk.cart.menu.MenuManager
import common.ApiCallback
import common.DeepLink
import o.AnalyticsConstants

/**
 * Finishes a menu-category deep link once the menu has been fetched: opens the category the link
 * names, or the main menu when the menu has no such category. A failed fetch shows the generic
 * error banner and opens nothing.
 */
class CategoryMenuCallback(
    private val linkType: DeepLink,
    private val fragment: HomeFragment
) : ApiCallback<Any?> {

    override fun complete(code: Int, result: Any?) {
        fragment.hideProgressDialog()
        val activity = fragment.activity
        if (!fragment.isAdded || activity == null) {
            return
        }
        val category = MenuManager.getInstance().findCategory(linkType.getId())
        val intent = if (category != null) {
            Intent(activity, SecondaryMenuActivity::class.java).apply {
                putExtra("menuCategory", category.getCategoryId())
                putExtra("menuCategoryDisplayName", category.getDisplayName())
            }
        } else {
            Intent(activity, MenuScreenActivity::class.java)
        }
        intent.putExtra("nonOrderMenu", true)
        intent.addFlags(537001984)
        // Request code 20, as the fragment's own menu deep links use.
        fragment.startActivityForResult(intent, 20)
    }

    override fun error(throwable: Throwable?) {
        fragment.hideProgressDialog()
        if (fragment.isAdded) {
            fragment.showErrorBannerForGeneric(fragment.getString(R.string.errorGeneric), "MENU_API_ERROR",
                AnalyticsConstants.Screen.HOME.screenName)
        }
    }
}
