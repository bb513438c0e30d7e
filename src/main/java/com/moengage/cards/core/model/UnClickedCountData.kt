/*
 * Carries one account's count of unclicked cards; the account data is kept in BaseData.
 */
package com.moengage.cards.core.model

import com.moengage.core.model.AccountMeta
import com.moengage.core.model.BaseData

class UnClickedCountData(
    accountMeta: AccountMeta,
    val count: Long
) : BaseData(accountMeta) {

    override fun toString(): String {
        return "UnClickedCountData(accountMeta=$accountMeta, count=$count)"
    }
}
