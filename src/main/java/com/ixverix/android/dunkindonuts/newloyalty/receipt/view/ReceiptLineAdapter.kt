package com.ixverix.android.dunkindonuts.newloyalty.receipt.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dunkinbrands.otgo.R
import com.ixverix.android.sdk.cart.menu.MenuItem
import common.NewLoyaltyReceiptListItemOfferBinding
import common.NewLoyaltyReceiptListItemOrderBinding

/**
 * Lists the receipt's lines: ordered items (quantity, name, price, modifiers) and the offers
 * applied (their title).
 */
class ReceiptLineAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var lines: List<ReceiptLine> = emptyList()

    fun setItems(items: List<ReceiptLine>) {
        lines = ArrayList(items)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int = if (lines[position].item != null) TYPE_ITEM else TYPE_OFFER

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return if (viewType == TYPE_ITEM) {
            ItemHolder(NewLoyaltyReceiptListItemOrderBinding.inflate(inflater, parent, false))
        } else {
            OfferHolder(NewLoyaltyReceiptListItemOfferBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val line = lines[position]
        when (holder) {
            is ItemHolder -> line.item?.let { holder.bind(it, position) }
            is OfferHolder -> holder.bind(line)
        }
    }

    override fun getItemCount(): Int = lines.size

    private inner class ItemHolder(val binding: NewLoyaltyReceiptListItemOrderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MenuItem, position: Int) {
            binding.quantityText.text = item.quantity.toString()
            binding.nameText.text = item.displayName ?: item.name
            binding.priceText.text = String.format(context.getString(R.string.priceDisplay), item.priceTotal)
            // Modifier names, comma separated; hidden when the item has none.
            val modifiers = item.modifiers?.mapNotNull { it.displayName ?: it.name }?.filter { it.isNotEmpty() && !it.equals("None", true) }
            if (modifiers.isNullOrEmpty()) {
                binding.modifiersText.visibility = View.GONE
            } else {
                binding.modifiersText.visibility = View.VISIBLE
                binding.modifiersText.text = modifiers.joinToString(", ")
            }
            // Only the first row shows the divider.
            binding.divider.visibility = if (position == 0) View.VISIBLE else View.GONE
        }
    }

    private inner class OfferHolder(val binding: NewLoyaltyReceiptListItemOfferBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(line: ReceiptLine) {
            val title = line.title ?: line.desc
            if (title.isNullOrEmpty()) {
                binding.offerContainer.visibility = View.GONE
            } else {
                binding.offerContainer.visibility = View.VISIBLE
                binding.offerText.text = String.format(context.getString(R.string.receipt_reward_redeemed), title)
            }
        }
    }

    private companion object {
        const val TYPE_ITEM = 0
        const val TYPE_OFFER = 1
    }
}
