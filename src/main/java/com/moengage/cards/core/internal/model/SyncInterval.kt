/*
 * Holds five Long interval values in a data class, which compares them by value.
 */
package com.moengage.cards.core.internal.model

internal data class SyncInterval(
    val appOpen: Long,
    val appInbox: Long,
    val pullToRefresh: Long,
    val userActivity: Long,
    val immediate: Long
)
