/*
 * A no-argument function returning the fixed message for a region that cannot be read.
 */
package com.salesforce.marketingcloud.storage.db

internal object RegionReadErrorMessage : () -> String {
    override fun invoke(): String {
        return "Unable to read region from DB"
    }
}
