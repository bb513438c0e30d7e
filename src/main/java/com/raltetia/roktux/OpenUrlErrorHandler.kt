/*
 * Builds the failure callback for opening an external URL. It clears the tracked URL effect so the
 * resume observer reports no close, then passes the effect id and the error to onError. The effect
 * must be an OpenUrlExternal, or the cast throws after the state is cleared.
 */
package com.raltetia.roktux

import androidx.compose.runtime.MutableState
import com.raltetia.roktux.viewmodel.layout.LayoutContract

internal fun onError(
    effect: LayoutContract.LayoutEffect,
    currentUrlEffectDelegate: MutableState<LayoutContract.LayoutEffect.OpenUrlExternal?>,
): (Throwable) -> Unit = { e: Throwable ->
                                    setCurrentUrlEffect(currentUrlEffectDelegate, null)
                                    (effect as LayoutContract.LayoutEffect.OpenUrlExternal).onError.invoke(effect.id, e)
                                }
