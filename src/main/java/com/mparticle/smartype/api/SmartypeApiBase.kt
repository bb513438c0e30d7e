/*
 * Sends messages out to registered receivers. send calls toJson once and gives the same string to
 * each receiver, in the order they were added.
 */
package com.mparticle.smartype.api

abstract class SmartypeApiBase {
    private val mutableReceivers = mutableListOf<MessageReceiver>()

    fun send(message: Message) {
        val serializedString = message.toJson()
        mutableReceivers.forEach { it.receive(serializedString) }
    }

    /**
     * The list allows duplicates, so a receiver added twice gets each message twice. remove drops
     * only the first match.
     */
    fun addReceiver(receiver: MessageReceiver) = mutableReceivers.add(receiver)
    fun removeReceiver(receiver: MessageReceiver) = mutableReceivers.remove(receiver)
}
