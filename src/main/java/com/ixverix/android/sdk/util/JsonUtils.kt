/*
 * Declares an internal class whose companion object holds only a private tag string.
 */
package com.ixverix.android.sdk.util

internal class JsonUtils {
    companion object {
        private val tag = "MockApiUtils"

    }
}
