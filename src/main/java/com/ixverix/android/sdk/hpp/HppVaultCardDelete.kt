/*
 * Carries only the fdCardId of a stored card, sent under the Gson key fdCardId. JvmField exposes
 * it to Java as a public field.
 */
package com.ixverix.android.sdk.hpp

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HppVaultCardDelete(
        @JvmField
        @SerializedName("fdCardId")
        var fdCardId: String? = null
) : Serializable
