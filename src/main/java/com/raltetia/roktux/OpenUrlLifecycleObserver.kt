/*
 * Holds the currently open external URL effect in shared Compose state and closes it out when the
 * host lifecycle resumes. setCurrentUrlEffect is also called by the error callback, so both paths
 * clear the same slot.
 */
package com.raltetia.roktux

import androidx.compose.runtime.MutableState
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.raltetia.roktux.viewmodel.layout.LayoutContract

private fun getCurrentUrlEffect(currentUrlEffectDelegate: MutableState<LayoutContract.LayoutEffect.OpenUrlExternal?>): LayoutContract.LayoutEffect.OpenUrlExternal? = currentUrlEffectDelegate.value

internal fun setCurrentUrlEffect(currentUrlEffectDelegate: MutableState<LayoutContract.LayoutEffect.OpenUrlExternal?>, value: LayoutContract.LayoutEffect.OpenUrlExternal?) {
    currentUrlEffectDelegate.value = value
}

// Reports the external URL as closed when the host comes back to the foreground.
internal class OpenUrlLifecycleObserver(
    private val currentUrlEffectDelegate: MutableState<LayoutContract.LayoutEffect.OpenUrlExternal?>,
) : DefaultLifecycleObserver {

    /**
     * A resume is treated as the user coming back from the URL, and with no stored effect nothing
     * happens.
     */
    override fun onResume(owner: LifecycleOwner) {
        getCurrentUrlEffect(currentUrlEffectDelegate)?.let { urlEffect ->
            urlEffect.onClose.invoke(urlEffect.id)
            // Clearing after onClose stops a later resume from reporting the same URL a second
            // time.
            setCurrentUrlEffect(currentUrlEffectDelegate, null)
        }
    }
}
