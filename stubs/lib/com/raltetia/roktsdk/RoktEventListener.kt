// Stand-in for com.raltetia.roktsdk.RoktEventListener (Rokt SDK public API, not served).
package com.raltetia.roktsdk

interface RoktEventListener {
    fun onEvent(event: RoktEvent)
}
