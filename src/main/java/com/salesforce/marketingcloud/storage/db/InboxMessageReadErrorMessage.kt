/*
 * A no-argument function returning the fixed message for failed local inbox message reads.
 */
package com.salesforce.marketingcloud.storage.db

internal object InboxMessageReadErrorMessage : () -> String {
    override fun invoke(): String {
        return "Failed to read InboxMessage from our local storage."
    }
}
