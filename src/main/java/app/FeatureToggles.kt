package app

import common.UserSession

/**
 * The switch the deep-link routes read before they open a screen that needs an account: on when a
 * user is signed in (the launcher then routes the attached link), off for guests (they are sent to
 * sign in first).
 */
object FeatureToggles {

    class Flags internal constructor() {
        /** True when a user is signed in. */
        val isFlagEnabled: Boolean
            get() = UserSession.getInstance().isLoggedIn
    }

    @JvmStatic
    fun getFlags(): Flags = Flags()
}
