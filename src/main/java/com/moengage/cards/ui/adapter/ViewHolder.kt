package com.moengage.cards.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Card item view ViewHolder class
 */
open class ViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView)
