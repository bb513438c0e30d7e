/*
 * Wraps a captured open-URL event into an external-open effect whenever invoked.
 */
package com.raltetia.roktsdk

import com.raltetia.roktux.event.RoktUxEvent

internal class OpenUrlExternalEffect(
    private val event: RoktUxEvent.OpenUrl
) : () -> RoktSdkContract.Effect {
    override fun invoke(): RoktSdkContract.Effect = RoktSdkContract.Effect.OpenUrlExternal(event)
}
