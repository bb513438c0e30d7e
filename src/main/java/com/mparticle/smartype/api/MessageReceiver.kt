/*
 * Callback that gets each message already turned into a JSON string by SmartypeApiBase.send.
 */
package com.mparticle.smartype.api

interface MessageReceiver {
    fun receive(message: String)
}
