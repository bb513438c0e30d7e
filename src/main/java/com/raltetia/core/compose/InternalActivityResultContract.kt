/*
 * Builds a Custom Tabs intent for the input URL and keeps that input on the instance. When the
 * result comes back, it calls the input's onClose and reports true.
 */
package com.raltetia.core.compose

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import androidx.browser.customtabs.CustomTabsIntent

internal class InternalActivityResultContract : ActivityResultContract<InternalUrlV2, Boolean>() {

    /**
     * Set in createIntent and read in parseResult; while null, parseResult calls nothing.
     */
    private var input: InternalUrlV2? = null

    override fun createIntent(context: Context, input: InternalUrlV2): Intent =
        CustomTabsIntent.Builder()
            .build()
            .intent.apply {
                try {
                    // Stored before parsing, so onClose still runs even when parsing fails.
                    this@InternalActivityResultContract.input = input
                    data = Uri.parse(input.url)
                } catch (e: Exception) {
                    // The intent is still returned after an error, without data set.
                    input.onError(e)
                }
            }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        input?.onClose()
        // Always true; resultCode and intent are ignored.
        return true
    }
}
