package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.dunkinbrands.otgo.R
import com.ixverix.android.sdk.payment.giftcard.GiftCard as updateBounds
import java.util.Locale

private const val cardViewType: Int = 0
private const val addCardViewType: Int = 1

/**
 * Lists every card, then one trailing add-card row, so the row count is always cardList.size + 1.
 */
class DebitCardsAdapter(
    private val cardList: List<updateBounds>,
    private val fragmentManager: FragmentManager?
) :
    RecyclerView.Adapter<DebitCardsAdapter.BindingViewHolder<*>>() {

    abstract class BindingViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(itemViewModel: T, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> =
        if (viewType == addCardViewType) {
            AddCardViewHolder(
                AddCreditDebitCardPinkArrowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            DebitCardViewHolder(
                ManagePaymentsDdCardItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        if (holder is DebitCardViewHolder) {
            holder.bind(cardList[position], position)
        } else if (holder is AddCardViewHolder) {
            // The add row ignores its item, so an empty string is passed.
            holder.bind("", position)
        }
    }

    /**
     * For example, 3 cards give 4 rows: positions 0–2 are cards and 3 is the add row. An empty
     * list shows only the add row.
     */
    override fun getItemCount(): Int = cardList.size + 1

    override fun getItemViewType(position: Int) = when (position) {
        // Only the position equal to cardList.size is the add row, which matches the extra row
        // counted in getItemCount.
        cardList.size -> addCardViewType
        else -> cardViewType
    }

    inner class DebitCardViewHolder(val binding: ManagePaymentsDdCardItemBinding) :
        BindingViewHolder<updateBounds?>(binding.root) {
        override fun bind(itemViewModel: updateBounds?, position: Int) {
            rowBinding(itemViewModel)
            // With a null item, no click listeners are set.
            itemViewModel?.apply {
                binding.cardDetailsLayout.setOnClickListener {
                    // Both card actions post to the same result key, and the boolean flag tells
                    // them apart. If fragmentManager is null, clicks do nothing.
                    fragmentManager?.setFragmentResult(
                        "ManagePaymentsDebitCards", bundleOf(
                            "DD_CARD_DETAILS" to true,
                            "DD_CARD_NUMBER" to this@apply.getCardNumber()
                        )
                    )
                }
                binding.mergeCardButton.setOnClickListener {
                    fragmentManager?.setFragmentResult(
                        "ManagePaymentsDebitCards", bundleOf(
                            "MERGE_CARD" to true,
                            "DD_CARD_NUMBER" to this@apply.getCardNumber()
                        )
                    )
                }
            }
        }

        private fun rowBinding(itemViewModel: updateBounds?) {
            binding.setCard(itemViewModel)
            // Applies the binding right away, so the row has its card values before the warning is
            // set and the row is drawn.
            binding.executePendingBindings()
            itemViewModel.displayLowBalanceWarning()
        }

        /**
         * Shown only when a balance is available and the threshold is strictly greater than it.
         * With a threshold of 5.0, a balance of 4.99 shows the warning and 5.0 hides it. A null
         * card leaves the warning's visibility unchanged.
         */
        private fun updateBounds?.displayLowBalanceWarning() {
            val ddLowBalanceThreshold = DunkinSettingsManager.getInstance()
                .getDdCardLowBalanceAmount()

            if (this != null) {
                if (this.getAvailableBalance() != null
                    && java.lang.Double.compare(ddLowBalanceThreshold, this.getBalance()) > 0
                ) {
                    val lowBalanceMessage =
                        String.format(
                            binding.root.context.getString(R.string.low_balance_warning),
                            String.format(Locale.US, "%.2f", ddLowBalanceThreshold)
                        )
                    binding.lowBalanceWarning.visibility = View.VISIBLE
                    binding.lowBalanceWarning.text = lowBalanceMessage

                } else {
                    binding.lowBalanceWarning.visibility = View.GONE
                }
            }
        }
    }

    inner class AddCardViewHolder(val binding: AddCreditDebitCardPinkArrowBinding) :
        BindingViewHolder<String>(binding.root) {
        override fun bind(itemViewModel: String, position: Int) {
            binding.container.contentDescription =
                binding.root.context.getString(R.string.add_another_dd_card)
            binding.INotificationSideChannel.setText(R.string.add_another_dd_card)
            binding.asInterface.setImageResource(R.drawable.ic_add_subtract)
            binding.root.setOnClickListener {
                fragmentManager?.setFragmentResult(
                    "ManagePaymentsDebitCards", bundleOf(
                        "ADD_CARD" to true
                    )
                )
            }

        }
    }

}
