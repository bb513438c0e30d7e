/*
 * Shows saved payment cards in a RecyclerView followed by up to three footer rows: Google Pay, a
 * text button and an add-card row. getItemCount and getItemViewType both read footerState's
 * hasFooter and isCommandReady flags to decide which footer rows exist and in what order, and
 * holders are created and bound by the chosen type. Card rows and the add-card row send taps back
 * to footerState, and setItems refills the list and redraws everything.
 */
package o

import app.PaymentCard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dunkinbrands.otgo.R

class SearchViewApi29Impl(
    private val items: MutableList<PaymentCard>, private val footerState: CardListListener
) :
    RecyclerView.Adapter<SearchViewApi29Impl.ItemViewHolder<*>>() {

    /**
     * Clears and refills the constructor's list in place rather than swapping the reference, then
     * notifyDataSetChanged rebinds every row, footers included.
     */
    fun setItems(items: List<PaymentCard>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<*> {
        return createItemViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: ItemViewHolder<*>, position: Int) {
        bindItem(holder, position)
    }

    private fun createItemViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)

        val viewHolder: ItemViewHolder<*>

        // Google Pay reuses the card row layout and restyles it in its bind; any other view type
        // falls back to a card holder.
        when (viewType) {
            VIEW_TYPE_CARD -> viewHolder = CardViewHolder(
                CardItemBinding.inflate(
                    inflater, parent, false
                )
            )
            VIEW_TYPE_GOOGLE_PAY -> viewHolder =
                GooglePayViewHolder(
                    CardItemBinding.inflate(
                        inflater, parent, false
                    )
                )
            VIEW_TYPE_ADD_CARD -> viewHolder =
                AddCardViewHolder(
                    AddCardItemBinding.inflate(
                        inflater, parent, false
                    )
                )

            VIEW_TYPE_TEXT_BUTTON -> viewHolder =
                TextButtonViewHolder(
                    TextButtonItemBinding.inflate(
                        inflater, parent, false
                    )
                )

            else -> viewHolder = CardViewHolder(
                CardItemBinding.inflate(
                    inflater, parent, false
                )
            )
        }
        return viewHolder
    }

    /**
     * Only card rows index into items, which getItemViewType limits to positions below items.size;
     * footer holders get an empty string because their content is fixed.
     */
    private fun bindItem(holder: ItemViewHolder<*>, position: Int) {
        when (holder) {
            is CardViewHolder -> holder.bind(items[position], position)
            is GooglePayViewHolder -> holder.bind("", position)
            is AddCardViewHolder -> holder.bind("", position)
            is TextButtonViewHolder -> holder.bind("", position)
        }
    }

    /**
     * Footer order is Google Pay, text button, add card, with each optional row dropped when its
     * flag is off; e.g. 2 cards with both flags give position 2 Google Pay, 3 text button, 4 add
     * card.
     */
    override fun getItemViewType(position: Int): Int {
        if (position < items.size) {
            return VIEW_TYPE_CARD
        }
        if (footerState.hasFooter() && footerState.isCommandReady()) {
            return if (position == items.size) {
                VIEW_TYPE_GOOGLE_PAY
            } else if (position == items.size + 1) {
                VIEW_TYPE_TEXT_BUTTON
            } else {
                VIEW_TYPE_ADD_CARD
            }
        } else if (footerState.hasFooter() && !footerState.isCommandReady()) {
            return if (position == items.size) {
                VIEW_TYPE_GOOGLE_PAY
            } else {
                VIEW_TYPE_ADD_CARD
            }
        } else if (!footerState.hasFooter() && footerState.isCommandReady()) {
            return if (position == items.size) {
                VIEW_TYPE_TEXT_BUTTON
            } else {
                VIEW_TYPE_ADD_CARD
            }
        }
        // With neither flag set, the single row after the cards is the add-card row.
        return VIEW_TYPE_ADD_CARD
    }

    override fun getItemCount(): Int {
        // One row per card plus the add-card row; hasFooter adds the Google Pay row and
        // isCommandReady the text button, so 2 cards with both flags give 5.
        var count = items.size + 1
        if (footerState.hasFooter()) {
            count = items.size + 2
        }
        if (footerState.isCommandReady()) {
            count += 1
        }
        return count
    }

    abstract class ItemViewHolder<T>(view: View) : RecyclerView.ViewHolder(view)

    inner class CardViewHolder(private val binding: CardItemBinding) :
        ItemViewHolder<PaymentCard>(binding.root) {

        /**
         * Listeners are reattached on each bind so a recycled row acts on the card it now shows;
         * each closes the swipe layout first so the row does not stay open after the action.
         */
        fun bind(command: PaymentCard?, position: Int) {
            bindCardBrand(command)

            binding.cardContent.setOnClickListener {
                binding.swipeLayout.close()
                footerState.onCardSelected(command)
            }

            binding.editButton.setOnClickListener {
                binding.swipeLayout.close()
                footerState.onStoreFavorite(command)
            }
            binding.deleteButton.setOnClickListener {
                binding.swipeLayout.close()
                footerState.onDeleteCard(command)
            }
        }

        private fun bindCardBrand(command: PaymentCard?) {
            val cardBrandIcon = CardBrands.getCardBrandIcon(command?.brand)
            // -1 means the brand has no icon, and the current image is then cleared.
            if (cardBrandIcon != -1) {
                binding.icon.setImageResource(cardBrandIcon)
            } else {
                binding.icon.setImageDrawable(null)
            }

            binding.title.text = CardFormatter.formatSubtitle(
                binding.root.context,
                command?.brand,
                command?.lastFour
            )

            // Visible only when isDefault is true; a null or non-default card hides the badge with
            // GONE.
            binding.defaultBadge.setVisibility(if (command?.isDefault == true) View.VISIBLE else View.GONE)
            // Applies pending binding changes at once instead of waiting for the next frame.
            binding.executePendingBindings()
        }
    }

    private class GooglePayViewHolder(private val binding: CardItemBinding) :
        ItemViewHolder<String>(binding.root) {

        fun bind(command: String?, position: Int) {
            // Holders are recycled per view type, so disabling swipe here does not carry over to
            // card rows.
            binding.swipeLayout.setRightSwipeEnabled(false)
            binding.icon.setImageResource(R.drawable.ic_google_pay_mark)
            binding.title.text = "Google Pay"
            binding.badge.visibility = View.GONE
        }
    }

    private class TextButtonViewHolder(binding: TextButtonItemBinding) :
        ItemViewHolder<String>(binding.root) {
        /**
         * Nothing to bind; the row shows its layout as inflated.
         */
        fun bind(command: String?, position: Int) {}
    }

    inner class AddCardViewHolder(private val binding: AddCardItemBinding) :
        ItemViewHolder<String>(binding.root) {

        fun bind(command: String?, position: Int) {
            binding.icon.setImageResource(R.drawable.ic_add_subtract)
            binding.title.setContentDescription(binding.root.context.getString(R.string.add_credit_debit_card))
            // The whole row is the tap target and forwards to footerState.onAddCardClicked.
            binding.root.setOnClickListener { footerState.onAddCardClicked() }
        }
    }

    /**
     * View type ids returned by getItemViewType and matched in createItemViewHolder; they only
     * need to be distinct.
     */
    companion object {
        private const val VIEW_TYPE_CARD = 0
        private const val VIEW_TYPE_GOOGLE_PAY = 1
        private const val VIEW_TYPE_TEXT_BUTTON = 2
        private const val VIEW_TYPE_ADD_CARD = 3
    }
}
