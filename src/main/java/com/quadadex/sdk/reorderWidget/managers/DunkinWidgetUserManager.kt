/*
 * Gives the widget the app's loyalty singleton and reports a guest whenever the session is not
 * logged in.
 */
package com.quadadex.sdk.reorderWidget.managers

import common.LoyaltyManager as LoyaltyInfo
import common.UserSession as Session
import common.UserManagerBase

object DunkinWidgetUserManager : UserManagerBase() {
     override val userLoyalty: LoyaltyInfo
        get() = LoyaltyInfo.getInstance()

     val isGuest: Boolean
        get() = !Session.getInstance().isLoggedIn()

}
