/*
 * Reports whether a refresh brought updates for one account.
 */
package com.moengage.cards.core.model

import com.moengage.core.model.AccountMeta
import com.moengage.core.model.BaseData

class RefreshData(
    accountMeta: AccountMeta,
    val hasUpdates: Boolean
) : BaseData(accountMeta) {

    /**
     * accountMeta is read from BaseData.
     */
    override fun toString(): String {
        return "RefreshData(accountMeta=$accountMeta, hasUpdates=$hasUpdates)"
    }
}
