package com.ixverix.android.dunkindonuts.hpp.activities

/**
 * A screen that hosts the auto-reload fragment: it shows the fragment's errors and runs the Google
 * Pay payment that the fragment asks for.
 */
interface AutoReloadHost {
    fun showError(throwable: Throwable?, errorTag: String)

    fun submitPayment()
}
