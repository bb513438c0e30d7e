/*
 * Backs a RecyclerView with a list of cards and hands view creation, view typing and binding to
 * the supplied CardAdapter. Each bind reports the card as shown through MoECardHelper. deleteItem
 * removes a card from the list, from the screen and from storage.
 */
package com.moengage.cards.ui.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.moengage.campaigns.core.model.AccessibilityData
import com.moengage.cards.core.MoECardHelper
import com.moengage.cards.core.model.Card
import com.moengage.cards.core.model.enums.CardStaticImageType

/**
 * Adapter Class for Cards List.
 * Depends on [CardAdapter] to handle data binding of card.
 */
class CardListAdapter(private val context: Context, private val cardAdapter: CardAdapter) :
    RecyclerView.Adapter<ViewHolder>() {

    private var cardList = mutableListOf<Card>()

    internal var staticImageAccessibilityData: Map<CardStaticImageType, AccessibilityData> = mapOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return cardAdapter.onCreateViewHolder(parent, viewType)
    }

    override fun getItemCount(): Int {
        return cardList.size
    }

    override fun getItemViewType(position: Int): Int {
        val card = cardList[position]
        return cardAdapter.getItemViewType(position, card)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val card = cardList[position]
        cardAdapter.onBindViewHolder(holder, position, card, this)

        // This runs on every bind, so a card that is scrolled back into view is reported again.
        MoECardHelper.cardShown(context, card)
    }

    fun deleteItem(position: Int, card: Card) {
        cardList.removeAt(position)
        notifyItemRemoved(position)
        // Items from the removed position onward are rebound, so the positions later passed to the
        // delegate match the shortened list.
        notifyItemRangeChanged(position, cardList.size)
        MoECardHelper.deleteCard(context, card)
    }

    fun setCardList(
        cards: MutableList<Card>,
        accessibilityData: Map<CardStaticImageType, AccessibilityData>
    ) {
        // The caller's list object itself is kept, not a copy, and then every row is redrawn.
        cardList = cards
        staticImageAccessibilityData = accessibilityData
        notifyDataSetChanged()
    }
}
