/*
 * Wraps a captured open-URL event into an internal-open effect whenever invoked.
 */
package com.raltetia.roktsdk

import com.raltetia.roktux.event.RoktUxEvent

internal class OpenUrlInternalEffect(
    private val event: RoktUxEvent.OpenUrl
) : () -> RoktSdkContract.Effect {
    override fun invoke(): RoktSdkContract.Effect = RoktSdkContract.Effect.OpenUrlInternal(event)
}
