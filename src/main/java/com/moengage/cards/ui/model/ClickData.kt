/*
 * Carries a clicked card and its navigation action together with the account metadata held by
 * BaseData, and prints all three in toString.
 */
package com.moengage.cards.ui.model

import com.moengage.cards.core.model.Card
import com.moengage.cards.core.model.action.NavigationAction
import com.moengage.core.model.AccountMeta
import com.moengage.core.model.BaseData

class ClickData(
    accountMeta: AccountMeta,
    val card: Card,
    val navigationAction: NavigationAction
) : BaseData(accountMeta) {

    override fun toString(): String {
        return "ClickData(accountMeta=$accountMeta, card=$card, navigationAction=$navigationAction)"
    }

}
