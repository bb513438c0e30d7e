// Stand-in for com.moengage.core.internal.storage.CommonStorageHelper of the MoEngage SDK (no MoEngage artifact
// is served), written from the in-tree callers: only the members they use.
package com.moengage.core.internal.storage

import android.content.Context

/** Values kept across SDK instances in the SDK's common preferences file. */
internal class CommonStorageHelper {

    /** True until the SDK has recorded that the app was opened before. */
    fun getIsFirstAppOpen(context: Context): Boolean =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .getBoolean(KEY_IS_FIRST_APP_OPEN, true)

    private companion object {
        const val PREF_NAME = "moe_common_storage"
        const val KEY_IS_FIRST_APP_OPEN = "is_first_app_open"
    }
}
