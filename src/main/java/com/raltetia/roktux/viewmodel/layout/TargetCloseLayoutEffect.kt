/*
 * Builds a CloseLayout effect whose completion callback reports a LayoutCompleted event for this
 * model.
 */
package com.raltetia.roktux.viewmodel.layout

class TargetCloseLayoutEffect(private val model: LayoutViewModel) : () -> LayoutContract.LayoutEffect {
    override fun invoke(): LayoutContract.LayoutEffect {
        return LayoutContract.LayoutEffect.CloseLayout(TargetCloseLayoutCompletedCallback(model))
    }
}
