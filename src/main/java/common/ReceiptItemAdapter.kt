/*
 * Shows receipt entries in a RecyclerView as two kinds of row: entries with a non-null offerTitle
 * become offer rows (view type 1), and all others become order rows (type 0). updateItems swaps in
 * a whole new list and rebinds everything. getItemViewType, onCreateViewHolder and
 * onBindViewHolder all read that same list by position. Order rows show quantity, name and price,
 * plus a modifier line from buildDescription. That line joins modifier names with ", ", adds
 * counts and prices according to the ModifierRules sets, and puts offer modifiers after the
 * regular ones.
 */
package common

import com.ixverix.android.sdk.cart.menu.MenuManager as ModifierRules
import com.ixverix.android.sdk.cart.order.OrderItem
import core.AppUtils
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixverix.android.dunkindonuts.newloyalty.receipt.view.TransactionReceiptActivity
import com.dunkinbrands.otgo.R
import java.util.Locale

class ReceiptItemAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Entries may be null. A null entry gets type 0 and binds nothing.
     */
    private var items = ArrayList<ReceiptEntry?>()

    override fun onCreateViewHolder(viewGroup: ViewGroup, type: Int): RecyclerView.ViewHolder {
        // Any type other than 0 inflates the offer layout.
        return if (type == 0) {
            val binding = DataBindingUtil.inflate<NewLoyaltyReceiptListItemOrderBinding>(
                LayoutInflater.from(context), R.layout.new_loyalty_receipt_list_item_order, viewGroup, false
            )

            OrderViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<NewLoyaltyReceiptListItemOfferBinding>(
                LayoutInflater.from(context), R.layout.new_loyalty_receipt_list_item_offer, viewGroup, false
            )
            OfferViewHolder(binding)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // If there is no orderItem or no offerTitle, binding is skipped for that position.
        if (getItemViewType(position) == 0) {
            val orderItem = getItem(position)?.orderItem
            if (orderItem != null) {
                (viewHolder as OrderViewHolder).bind(orderItem, position)
            }
        } else {
            getItem(position)?.offerTitle?.let {
                (viewHolder as OfferViewHolder).bind(it, getItem(position)?.offerType)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any non-null title counts as an offer, including an empty one. OfferViewHolder.bind then
        // hides the text for an empty title.
        return if (items[position]?.offerTitle != null) {
            1
        } else 0
    }

    fun getItem(i: Int): ReceiptEntry? {
        return items[i]
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The given list is stored by reference, and every row is rebound.
     */
    fun updateItems(receiptItems: ArrayList<ReceiptEntry?>) {
        items = receiptItems
        notifyDataSetChanged()
    }

    inner class OfferViewHolder(private val binding: NewLoyaltyReceiptListItemOfferBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(offerTitle: String, offerType: String?) {
            if (offerTitle.isNotEmpty()) {
                // The ITD comparison ignores case. Only that offer type changes the icon and
                // padding and uses the "applied" text; every other type, including null, uses the
                // "redeemed" text.
                val offerText: String = if (offerType != null && offerType.equals(AppUtils.Code.ITD.toString(), true)) {
                    binding.iconView.setPadding(0, 0, 0, 0)
                    binding.iconView.setImageResource(R.drawable.ic_offers_dollar)
                    context.getString(R.string.receipt_reward_applied)
                } else {
                    context.getString(R.string.receipt_reward_redeemed)
                }

                // The chosen string resource is used as a format pattern, with the offer title as
                // its argument.
                binding.offerText.text = String.format(offerText, offerTitle)
                binding.offerText.visibility = View.VISIBLE
                binding.offerContainer.visibility = View.VISIBLE

            } else {
                binding.offerText.visibility = View.GONE
                binding.offerContainer.visibility = View.GONE
            }
        }
    }

    internal inner class OrderViewHolder(private val binding: NewLoyaltyReceiptListItemOrderBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(orderItem: OrderItem, position: Int) {
            binding.quantityText.text = orderItem.quantity.toString()

            val productName = orderItem.displayName
            binding.nameText.text = CommonUtils.superscriptSymbol(productName, '\u00AE')

            // The price is formatted through the priceDisplay string resource.
            binding.priceText.text = String.format(context.getString(R.string.priceDisplay), orderItem.price)

            // Both fonts are loaded from assets on every bind.
            val boldFont = Typeface.createFromAsset(context.resources.assets, "fonts/ProximaNovaBold.otf")
            binding.quantityText.typeface = boldFont
            binding.nameText.typeface = boldFont

            val modifierText = binding.modifiersText

            if (orderItem.getModifierList().isNotEmpty()) {
                val semiBoldFont = Typeface.createFromAsset(context.resources.assets, "fonts/ProximaNovaRegular.otf")
                modifierText.typeface = semiBoldFont

                val description = buildDescription(orderItem)
                // Every entry buildDescription writes ends with ", ", so a non-empty result always
                // has a trailing separator to drop.
                if (description.isNotEmpty()) {
                    modifierText.visibility = View.VISIBLE
                    // Drop the trailing ", "
                    description.replace(description.length - 2, description.length, "")
                    modifierText.text = description.toString()
                } else {
                    modifierText.visibility = View.GONE
                }
            } else {
                modifierText.visibility = View.GONE
            }

            // Only the row at position 0 shows the divider.
            binding.divider.visibility = if (position == 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * Builds the modifier text in two passes over the same list: first the regular modifiers, then
     * the offer modifiers. It counts the names it writes and remembers the last one, so the final
     * separator can become the localized "and". Example: Sugar and Milk, each with count 1, no
     * price and no quantity rule, first give "Sugar, Milk, ". The comma before "Milk" is then
     * removed and the "and" text is inserted before "Milk". Finally, bind drops the trailing ", ".
     */
    private fun buildDescription(orderItem: OrderItem): StringBuilder {
        var differentModifiers = 0
        var lastModifier: String? = null
        val description = StringBuilder()

        // Swirl modifiers are counted across the whole list, including offers and "None" entries.
        // Above two swirls, no swirl shows its count.
        var swirlsCount = 0
        for (modifier in orderItem.getModifierList()) {
            if (ModifierRules.getInstance().getSwirlsId().contains(modifier.modifierId)) {
                swirlsCount++
            }
        }

        for (modifier in orderItem.getModifierList()) {
            // When name is null, fallbackName is used. If both are null, the modifier is skipped.
            val name = modifier.name ?: modifier.fallbackName

            if (name != null && !name.equals("None", true) && !modifier.isOffer) {
                differentModifiers++
                lastModifier = name
                description.append(name)
                // Quantity is only shown for multiples and quantity mods, with special rules for swirls and dairy
                if (modifier.count <= 1 && !ModifierRules.getInstance().getModsWithQuantity().contains(modifier.modifierId) ||
                    swirlsCount > 2 && ModifierRules.getInstance().getSwirlsId().contains(modifier.modifierId) ||
                    ModifierRules.getInstance().getDairyMods().contains(modifier.modifierId)) {
                    // && binds tighter than ||. This branch covers single non-quantity mods,
                    // swirls when there are more than two, and every dairy mod. Within it, a count
                    // is shown only for a dairy mod that is also a quantity mod on an item in the
                    // max-allowed-dairy list.
                    if (ModifierRules.getInstance().getDairyMods().contains(modifier.modifierId) &&
                        modifier.count >= 1 &&
                        ModifierRules.getInstance().getItemsWithMaxAllowedDairyMod().contains(orderItem.itemId) &&
                        ModifierRules.getInstance().getModsWithQuantity().contains(modifier.modifierId) &&
                        (context !is TransactionReceiptActivity || modifier.count > 1)) {
                        description.append(String.format(Locale.US, " (%d)", modifier.count))
                    }
                } else if (context !is TransactionReceiptActivity || modifier.count > 1) {
                    // Otherwise the count is shown, except inside TransactionReceiptActivity,
                    // where a count of 1 is left out. For example, a quantity mod with count 1
                    // gets " (1)" elsewhere but nothing on that screen.
                    description.append(String.format(Locale.US, " (%d)", modifier.count))
                }
                if (modifier.price > 0) {
                    // The price uses US formatting with two decimals, so 0.5 becomes " ($0.50)".
                    description.append(String.format(Locale.US, " ($%.2f)", modifier.price))
                }
                // A separator follows every entry. bind strips the final one.
                description.append(", ")
            }
        }

        // Offer modifiers are listed after the regular ones
        if (!orderItem.getModifierList().isNullOrEmpty()) {
            // Repeats the first pass with the same count and price rules, but only for offer
            // modifiers, so they are listed after the regular ones.
            for (modifier in orderItem.getModifierList()) {
                val name = modifier.name ?: modifier.fallbackName

                if (modifier.isOffer && name != null && !name.equals("None", true)) {
                    differentModifiers++
                    lastModifier = name
                    description.append(name)
                    if (modifier.count <= 1 && !ModifierRules.getInstance().getModsWithQuantity().contains(modifier.modifierId) ||
                        swirlsCount > 2 && ModifierRules.getInstance().getSwirlsId().contains(modifier.modifierId) ||
                        ModifierRules.getInstance().getDairyMods().contains(modifier.modifierId)) {
                        if (ModifierRules.getInstance().getDairyMods().contains(modifier.modifierId) &&
                            modifier.count >= 1 &&
                            ModifierRules.getInstance().getItemsWithMaxAllowedDairyMod().contains(orderItem.itemId) &&
                            ModifierRules.getInstance().getModsWithQuantity().contains(modifier.modifierId) &&
                            (context !is TransactionReceiptActivity || modifier.count > 1)) {
                            description.append(String.format(Locale.US, " (%d)", modifier.count))
                        }
                    } else if (context !is TransactionReceiptActivity || modifier.count > 1) {
                        description.append(String.format(Locale.US, " (%d)", modifier.count))
                    }
                    if (modifier.price > 0) {
                        description.append(String.format(Locale.US, " ($%.2f)", modifier.price))
                    }
                    description.append(", ")
                }
            }
        }

        if (description.isNotEmpty()) {
            // Only when at least two names were written. With a single name, the text is left as
            // it is.
            if (differentModifiers > 1 && lastModifier != null) {
                // Replace the comma before the last modifier with the localized "and"
                val index = description.lastIndexOf(lastModifier)
                // lastIndexOf finds the last name, which was the last one appended. Two characters
                // before it is the comma of the preceding ", ". Removing just that comma keeps the
                // space in front of the inserted "and" text.
                description.replace(index - 2, index - 1, "")
                description.insert(description.lastIndexOf(lastModifier), context.getString(R.string.and))
            }
        }

        return description
    }

    /**
     * Item ids are simply the positions, so an id changes whenever the list order changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    companion object
}
