/*
 * A no-argument function returning the fixed message used when inbox message ContentValues cannot
 * be built.
 */
package com.salesforce.marketingcloud.storage.db

internal object InboxMessageUpdateErrorMessage : () -> String {
    override fun invoke(): String {
        return "Unable to create ContentValues for InboxMessage.  Update failed"
    }
}
