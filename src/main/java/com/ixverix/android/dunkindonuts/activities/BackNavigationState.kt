package com.ixverix.android.dunkindonuts.activities

/**
 * Whether a back navigation out of the menu screen is still open. The menu screen turns it off
 * as it finishes with RESULT_OK, so no later back press is taken for it.
 */
object BackNavigationState {
    @Volatile
    private var enabled = true

    @JvmStatic
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    @JvmStatic
    fun isEnabled(): Boolean = enabled
}
