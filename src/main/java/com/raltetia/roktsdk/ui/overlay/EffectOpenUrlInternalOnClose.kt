/*
 * Adapts an OpenUrlInternal effect into a no-argument callback that passes the link's id to that
 * link's onClose handler.
 */
package com.raltetia.roktsdk.ui.overlay

import com.raltetia.roktsdk.RoktSdkContract

internal class EffectOpenUrlInternalOnClose(
    private val effect: RoktSdkContract.Effect,
) : () -> Unit {
    override fun invoke() {
        val internalEffect = effect as RoktSdkContract.Effect.OpenUrlInternal
        internalEffect.openLink.onClose.invoke(internalEffect.openLink.id)
    }
}
