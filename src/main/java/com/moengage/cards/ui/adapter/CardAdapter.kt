package com.moengage.cards.ui.adapter

import android.view.ViewGroup
import com.moengage.cards.core.model.Card

/**
 * Card Adapter to handle data binding for card
 */
abstract class CardAdapter {

    /**
     * Create a ViewHolder for card Item view
     */
    abstract fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder

    /**
     * Determines the view type on int basis
     */
    abstract fun getItemViewType(position: Int, card: Card): Int

    /**
     * Bind data to {@param holder}
     */
    abstract fun onBindViewHolder(holder: ViewHolder, position: Int, card: Card, adapter: CardListAdapter)
}
