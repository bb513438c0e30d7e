/*
 * Runs the given callback right away and returns Unit.
 */
package com.raltetia.roktux

internal object CustomTabResultHandler : (() -> Unit) -> Unit {
    override operator fun invoke(policy: () -> Unit) = policy()
}
