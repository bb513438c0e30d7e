/*
 * Reports that a sync finished for one account, with the SyncType that ran and whether it produced
 * updates.
 */
package com.moengage.cards.core.model

import com.moengage.cards.core.model.enums.SyncType
import com.moengage.core.model.AccountMeta
import com.moengage.core.model.BaseData

class SyncCompleteData(
    accountMeta: AccountMeta,
    val syncType: SyncType,
    val hasUpdates: Boolean
) : BaseData(accountMeta) {

    override fun toString(): String {
        return "SyncCompleteData(accountMeta=$accountMeta, syncType=$syncType, hasUpdates=$hasUpdates)"
    }
}
