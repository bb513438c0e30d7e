/*
 * Shows the stored payment methods as radio-button rows in a RecyclerView, followed by one extra
 * row for adding a card. Position items.size maps to view type 1, which createHolder inflates as
 * an AddCardHolder; every other position becomes an ItemHolder bound to items[position]. The
 * chosen payment lives in the shared PaymentSelection. Tapping a row stores it there, calls
 * onChanged, then rebinds every row so the radio buttons follow the new choice. Tapping the
 * add-card row does nothing locally and instead posts a fragment result through the
 * FragmentManager.
 */
package app

import common.PaymentUtils
import payment.PaymentMethodComparator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.dunkinbrands.otgo.R

class AutoReloadPaymentListAdapter(
    private val selection: PaymentSelection,
    private val items: List<PaymentMethod>,
    private val fragmentManager: FragmentManager,
    private val onChanged: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * One shared base type lets createHolder and bindHolder handle both row kinds. The type
     * parameter names the value each holder binds.
     */
    abstract class BaseHolder<T : Any?>(view: View) : RecyclerView.ViewHolder(view)

    inner class AddCardHolder(
        private val binding: AddCardBinding
    ) : BaseHolder<String>(binding.root) {
        /**
         * The value is ignored; bindHolder always passes an empty string.
         */
        fun bind(value: String) {
            binding.icon.setImageResource(R.drawable.ic_add_subtract)
            binding.root.setOnClickListener { view ->
                onAddCardClick(view)
            }
        }
    }

    inner class ItemHolder(
        private val binding: AdapterAutoReloadPaymentListItemBinding
    ) : BaseHolder<PaymentMethod>(binding.getRoot()) {
        fun bind(value: PaymentMethod) {
            // A Google Pay entry gets a fixed mark and label, while every other card type goes
            // through PaymentUtils for its icon.
            when {
                value.getCardType().equals("Google Pay") -> {
                    binding.imageView.setImageResource(R.drawable.ic_google_pay_mark)
                    binding.textView.text = "Google Pay"
                }
                else -> {
                    val icon =
                        PaymentUtils.getCardIcon(value.getCardType())
                    // A result of -1 is taken to mean there is no icon for this card type, so the
                    // image and its content description are left unset.
                    if (icon != -1) {
                        binding.imageView.setImageResource(icon)
                        value.getCardType()
                        binding.imageView.contentDescription =
                            binding.imageView.context.getString(R.string.creditCardEnding)
                    }
                    // The title is built from the card type and the last four characters of the
                    // account number, for example "4111111111111111" gives "1111"; a null account
                    // number passes null.
                    binding.textView.text = PaymentMethodComparator.titleFor(
                        binding.textView.context, value.getCardType(), value.getAccountNumber()?.takeLast(4)
                    )
                }
            }
            // With no payment selected, the radio button is left as it is.
            selection.getSelectedPayment()?.let {
                binding.radioButton.isChecked = PaymentMethodComparator.matches(
                    it,
                    value
                )
            }
            binding.root.setOnClickListener { view -> onItemClick(value, view) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindHolder(holder as BaseHolder<*>, position)
    }

    fun createHolder(parent: ViewGroup, viewType: Int): BaseHolder<*> {
        if (viewType == 1) {
            val binding = AddCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return AddCardHolder(binding)
        }
        val binding = AdapterAutoReloadPaymentListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemHolder(binding)
    }

    fun bindHolder(holder: BaseHolder<*>, position: Int) {
        if (holder is ItemHolder) {
            holder.bind(items[position])
        } else if (holder is AddCardHolder) {
            holder.bind("")
        }
    }

    /**
     * The extra slot is the add-card row, so an empty list still shows one row.
     */
    override fun getItemCount() = items.size + 1
    /**
     * With 3 items, positions 0–2 are type 0 and position 3 is type 1, the add-card row.
     */
    override fun getItemViewType(position: Int) = when (position) {
        items.size -> 1
        else -> 0
    }

    /**
     * The selection is stored before onChanged runs, and the full rebind afterwards makes every
     * radio button recheck against the new selection.
     */
    private fun onItemClick(item: PaymentMethod, view: View) {
        selection.selectPayment(item)
        onChanged()
        notifyDataSetChanged()
    }

    /**
     * A fragment listening on this request key receives "AddCard" set to true and is expected to
     * start adding a card.
     */
    private fun onAddCardClick(view: View) {
        fragmentManager.setFragmentResult(
            "HppAutoReloadPaymentListFragment",
            bundleOf("AddCard" to true)
        )
    }

    companion object
}
