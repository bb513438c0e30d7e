/*
 * Remote configuration holding one flag that says whether accessibility is enabled.
 */
package com.moengage.core.internal.model.remoteconfig

internal class RemoteAccessibilityConfig(val isAccessibilityEnabled: Boolean)
