package com.ixverix.android.dunkindonuts.hpp.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.FragmentAutoReloadPaymentListBinding
import app.PaymentMethod
import com.ixverix.android.dunkindonuts.fragments.DunkinFragment
import o.AutoReloadViewModel
import o.CardRepository
import o.HppAutoReloadViewModel

/**
 * The list of saved cards the auto reload can be charged to, opened from the payment section's
 * "Change". Tapping a card chooses it and goes back to the page.
 */
class HppAutoReloadPaymentListFragment : DunkinFragment() {

    private var binding: FragmentAutoReloadPaymentListBinding? = null
    private val paymentViewModel: AutoReloadViewModel by activityViewModels()
    private val autoReloadViewModel: HppAutoReloadViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentAutoReloadPaymentListBinding.inflate(inflater)
        this.binding = binding
        binding.lifecycleOwner = this
        binding.closeButton.root.setOnClickListener { close() }
        binding.recyclerView.layoutManager = LinearLayoutManager(inflater.context)
        binding.recyclerView.adapter = CardsAdapter(CardRepository.getInstance().getCards())
        return binding.root
    }

    private fun onCardChosen(payment: PaymentMethod) {
        paymentViewModel.select(payment)
        autoReloadViewModel.refreshPaymentOptions()
        close()
    }

    private fun close() {
        activity?.supportFragmentManager?.popBackStack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** One checkable row a card: its brand and last digits, checked when it is the chosen one. */
    private inner class CardsAdapter(private val cards: List<PaymentMethod>) : RecyclerView.Adapter<CardsAdapter.Holder>() {

        inner class Holder(val view: CheckedTextView) : RecyclerView.ViewHolder(view)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(
                LayoutInflater.from(parent.context)
                    .inflate(android.R.layout.simple_list_item_single_choice, parent, false) as CheckedTextView
            )

        override fun getItemCount(): Int = cards.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val card = cards[position]
            holder.view.text = listOfNotNull(card.paymentType, card.lastFour()).joinToString(" ")
            holder.view.isChecked = card.paymentId == CardRepository.getInstance().selectedPayment?.paymentId
            holder.view.setOnClickListener { onCardChosen(card) }
        }
    }
}
