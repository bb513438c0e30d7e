/*
 * Builds a CloseLayout effect whose completion callback reports the layout as completed for this
 * model.
 */
package com.raltetia.roktux.viewmodel.layout

class CloseLayoutEffect(private val model: LayoutViewModel) : () -> LayoutContract.LayoutEffect {
    override fun invoke(): LayoutContract.LayoutEffect {
        return LayoutContract.LayoutEffect.CloseLayout(CloseLayoutCompletedCallback(model))
    }
}
