/*
 * Supplies the close-layout effect from a stateless parameterless function object.
 */
package com.raltetia.roktsdk

internal object CloseLayoutEffect : () -> RoktSdkContract.Effect {
    override fun invoke(): RoktSdkContract.Effect = RoktSdkContract.Effect.CloseLayout
}
