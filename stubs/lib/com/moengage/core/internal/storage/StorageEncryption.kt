// Stand-in for the storage encryption hooks of the MoEngage SDK (no MoEngage artifact is served), written from the
// in-tree callers: only the members they use.
package com.moengage.core.internal.storage

import android.content.Context
import com.moengage.core.internal.model.SdkInstance

/**
 * Storage encryption needs the SDK's security module, which is not part of this build, so values
 * are stored as given.
 */
fun Context.encryptValueIfRequired(sdkInstance: SdkInstance, value: String): String = value

fun Context.decryptValueIfRequired(sdkInstance: SdkInstance, value: String): String = value
