/*
 * Adapts an OpenUrlExternal effect into a no-argument callback that passes the link's id to that
 * link's onClose handler.
 */
package com.raltetia.roktsdk.ui.overlay

import com.raltetia.roktsdk.RoktSdkContract

internal class EffectOpenUrlExternalOnClose(
    private val effect: RoktSdkContract.Effect,
) : () -> Unit {
    override fun invoke() {
        val externalEffect = effect as RoktSdkContract.Effect.OpenUrlExternal
        externalEffect.openLink.onClose.invoke(externalEffect.openLink.id)
    }
}
