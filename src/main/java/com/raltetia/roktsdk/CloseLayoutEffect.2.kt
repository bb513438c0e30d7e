package com.raltetia.roktsdk

/**
 * Returns the same CloseLayout effect on every call and holds no state.
 */
private object CloseLayoutEffect : () -> RoktSdkContract.Effect {
    override fun invoke(): RoktSdkContract.Effect = RoktSdkContract.Effect.CloseLayout
}
