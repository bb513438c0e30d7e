// Stand-in for com.raltetia.common.api.DestroyLifecycleHandler (Rokt SDK, not served): told once
// when the observed lifecycle is destroyed.
package com.raltetia.common.api

interface DestroyLifecycleHandler {
    fun destroy()
}
