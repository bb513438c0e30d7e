package com.raltetia.roktux

/**
 * No-op default, so invoking it does nothing until another callback is supplied.
 */
internal object OnLayoutExitCallback : () -> Unit {
    override operator fun invoke() {
        // default to doing nothing
    }
}
