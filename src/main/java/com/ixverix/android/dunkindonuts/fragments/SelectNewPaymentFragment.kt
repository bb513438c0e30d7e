/*
 * Shows a list of saved gift cards and credit cards and passes the user's choice to a host that
 * implements PaymentCallbacks. showGooglePay starts apiCall. apiCall refreshes any stale card
 * lists through PaymentViewModel and posts bus events when each load finishes. When nothing was
 * fetched, it builds the list right away. setupList and refreshUI read PaymentCache and the fields
 * showCreditCards, googlePayVisible and isScheduled to build a new SelectPaymentAdapter, then
 * report the selected payment through callbacks. The bus subscribers and the update methods push
 * later cache changes into the current adapter.
 */
package com.ixverix.android.dunkindonuts.fragments

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.adapters.SelectPaymentAdapter
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.ixverix.android.sdk.payment.creditcard.CreditCardPayment
import com.ixverix.android.sdk.payment.giftcard.GiftCard
import common.ApiException
import common.AppLogger
import o.CardsLoadErrorEvent
import o.CheckoutViewModel
import o.CrashLogger
import common.CreditCardsLoadedEvent
import common.DebugFlags
import o.DialogUtils
import o.Features
import o.BusEventSubscriber
import common.GiftCardsLoadedEvent
import o.GooglePayCallback
import o.PaymentCache
import o.PaymentCallbacks
import o.PaymentManager
import common.PaymentViewModel
import o.PaymentWrapper
import o.Resource
import o.SelectNewPaymentBinding
import java.util.concurrent.atomic.AtomicInteger

class SelectNewPaymentFragment : DunkinFragment(), PaymentCallbacks, GooglePayCallback {
    private var binding: SelectNewPaymentBinding? = null
    /**
     * Set by makeInstance. While it is null, the is*Enabled checks return false and every
     * forwarded event is dropped.
     */
    var callbacks: PaymentCallbacks? = null

    private var dunkinActivity: DunkinActivity? = null
    private var adapter: SelectPaymentAdapter? = null
    private var showCreditCards: Boolean = false
    private var googlePayVisible: Boolean = false

    private var isScheduled = false

    /**
     * Rebuilds the whole adapter, so every change to the scheduled-order value, including a
     * repeated one on resume, recreates the list.
     */
    private fun setScheduledOrder(value: Boolean){
        isScheduled = value
        setupList()
    }

    private val viewModel: PaymentViewModel by viewModels()

    private val checkoutViewModel: CheckoutViewModel by activityViewModels()

    override fun onResume() {
        super.onResume()
        val value = checkoutViewModel.getScheduledOrder().value
        // A null scheduled-order value counts as not scheduled. This reads the current value on resume, and the
        // observer in onViewCreated picks up later changes.
        setScheduledOrder(value == true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DunkinApplication.getInstance().dunkinInjector.inject(this)
        bus.register(this)

        // The cast throws if the host activity is not a DunkinActivity.
        dunkinActivity = activity as DunkinActivity

    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = SelectNewPaymentBinding.inflate(inflater)
        // Binds the layout to the fragment's lifecycle rather than viewLifecycleOwner.
        binding?.setLifecycleOwner(this)
        return binding?.root
    }

    override fun onViewCreated(view: View,
                               savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val rv: RecyclerView? = binding?.recyclerView
        val layoutManager = ErrorEatingLinearLayoutManager(activity)
        rv?.layoutManager = layoutManager
        // DefaultItemAnimator.animateAdd sets a new item's alpha to 0 so it can fade in. Setting
        // it back to 1 afterwards makes added rows visible at once instead of starting
        // transparent.
        rv?.itemAnimator = object : DefaultItemAnimator() {
            override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
                val animateAdd = super.animateAdd(holder)
                holder.itemView.alpha = 1f
                return animateAdd
            }
        }
        DialogUtils.attach(activity, this)

        checkoutViewModel.getScheduledOrder().observe(viewLifecycleOwner) {
            // Re-reads the LiveData instead of using the emitted value, so a null value counts as
            // false, as it does in onResume.
            setScheduledOrder(checkoutViewModel.getScheduledOrder().value == true)
        }
    }

    /**
     * Stores the flag for the next adapter build. The load runs only while attached, because
     * apiCall observes LiveData with this fragment as owner.
     */
    override fun showGooglePay(isShown: Boolean) {
        this.googlePayVisible = isShown
        if (isAdded) {
            apiCall()
        }
    }

    private fun apiCall() {
        // Counts the requests still pending. Each finished request decrements it, and whichever
        // one brings it to zero asks the host to initialise the list. For example, with both lists
        // stale: 2, then gift cards finish (1, nothing happens), then credit cards fail (0,
        // initPaymentList runs).
        val numCalls = AtomicInteger(0)

        if (isDDCardEnabled() && Features.getInstance().isPaymentsAvailable && PaymentCache.getInstance().isGiftCardsStale) {
            numCalls.incrementAndGet()
            val liveData = viewModel.giftCardsResult
            // The observer is removed on the first Success or Error, so each call reacts to one
            // result. Other Resource states are ignored.
            liveData.observe(this, {
                when (it) {
                    is Resource.Success<*> -> {
                        liveData.removeObservers(this)
                        bus.post(GiftCardsLoadedEvent())
                        if (DebugFlags.isEnabled()) {
                            val giftCards = PaymentCache.getInstance().giftCards

                            giftCards?.let { AppLogger.d("SelectNewPaymentFragment", it.toString()) }
                        }
                        if (numCalls.decrementAndGet() <= 0) callbacks?.initPaymentList()
                    }
                    is Resource.Error -> {
                        liveData.removeObservers(this)
                        // Only an ApiException is reported as a load error. Any other failure
                        // posts the normal loaded event, so subscribers still redraw from whatever
                        // is cached.
                        if (it.throwable is ApiException) {
                            if (DebugFlags.isEnabled()) Log.e("SelectNewPaymentFragment", "====================retrieveGiftCardsEvent error===================")
                            bus.post(CardsLoadErrorEvent())
                        } else {
                            bus.post(GiftCardsLoadedEvent())
                        }
                        if (numCalls.decrementAndGet() <= 0) callbacks?.initPaymentList()
                    }
                    else -> {}
                }
            })
        }

        // Mirrors the gift-card branch for credit cards and shares the same counter.
        if (isCreditCardEnabled() && Features.getInstance().isPaymentsAvailable && PaymentCache.getInstance().isCreditCardsStale) {
            numCalls.incrementAndGet()
            val liveData = viewModel.creditCardsResult
            liveData.observe(this, {
                when (it) {
                    is Resource.Success<*> -> {
                        liveData.removeObservers(this)
                        bus.post(CreditCardsLoadedEvent())
                        if (DebugFlags.isEnabled()) {
                            val creditCards = PaymentCache.getInstance().creditCards

                            creditCards?.let { AppLogger.d("SelectNewPaymentFragment", it.toString()) }
                        }
                        if (numCalls.decrementAndGet() <= 0) callbacks?.initPaymentList()
                    }
                    is Resource.Error -> {
                        liveData.removeObservers(this)
                        if (it.throwable is ApiException) {
                            if (DebugFlags.isEnabled()) Log.e("SelectNewPaymentFragment", "====================retrieveCreditCardsEvent error===================")
                            bus.post(CardsLoadErrorEvent())
                        } else {
                            bus.post(CreditCardsLoadedEvent())
                        }
                        if (numCalls.decrementAndGet() <= 0) callbacks?.initPaymentList()
                    }
                    else -> {}
                }
            })
        }

        // With no stale list, or no host enabling a card type, no request was started. The list is
        // then built directly and initPaymentList is not called.
        if (numCalls.get() <= 0) {
            setupList()
        }
    }

    /**
     * Builds a fresh adapter from PaymentCache and reports its selection. It then hands off to
     * refreshUI(PaymentWrapper) when a last payment is cached, so the adapter may be built twice
     * and onPaymentInit may fire twice.
     */
    private fun setupList() {

        var adapterCreditCards: List<CreditCardPayment> = ArrayList()

        val settingsManager = DunkinSettingsManager.getInstance()
        val defaultPaymentTypeCode = settingsManager.userData?.defaultPaymentTypeCode

        val listGiftCards = PaymentCache.getInstance().giftCards

        // Credit cards are passed only when showCreditCards is set. Otherwise an empty list is
        // used.
        if (PaymentCache.getInstance().creditCards != null && showCreditCards) {
            adapterCreditCards = PaymentCache.getInstance().creditCards
        }

        // The gift-card branch applies when there are gift cards and the user's default type is
        // unset or equals GIFT_CARD in any letter case. The credit-card branch drops primary cards
        // only when Android Pay is disabled.
        if (listGiftCards!!.isNotEmpty()
            && (defaultPaymentTypeCode == null
                || defaultPaymentTypeCode.equals(common.OrderUtils.PaymentType.GIFT_CARD.name, ignoreCase = true))) {
            val listGiftCardForAdapter = getListGiftCardForAdapter(listGiftCards)
            adapter = SelectPaymentAdapter(activity, adapterCreditCards, listGiftCardForAdapter, null, this, false, googlePayVisible,isScheduled)
        } else if (!settingsManager.isAndroidPayEnabled) {
            val listCreditCardForAdapter: List<CreditCardPayment> = getListCreditCardForAdapter(adapterCreditCards)
            adapter = SelectPaymentAdapter(activity, listCreditCardForAdapter, listGiftCards, null, this, false, googlePayVisible,isScheduled)
        } else {
            // The sixth argument is the slot that refreshUI fills from isGPayDefault, and here it
            // is passed as true.
            adapter = SelectPaymentAdapter(activity, adapterCreditCards, listGiftCards, null, this, true, googlePayVisible,isScheduled)
        }

        binding?.recyclerView?.adapter = adapter

        callbacks?.onPaymentInit(PaymentWrapper.of(adapter?.selectedPayment))

        val payment = PaymentCache.getInstance().lastPayment
        payment?.let { refreshUI(it) }
    }

    /**
     * Builds an adapter around a known payment. That payment's card is removed from its own list,
     * and the payment is then set as the adapter's selection. For example, gift cards A, B and C
     * with payment B give the list A and C, with B selected.
     */
    fun refreshUI(payment: PaymentWrapper) {
        val listGiftCards = PaymentCache.getInstance().giftCards
        var listAdapterCreditCards: List<CreditCardPayment> = ArrayList()

        // This list stays empty unless showCreditCards is set, so the Android Pay branch without
        // credit cards gets an empty credit list.
        if (PaymentCache.getInstance().creditCards != null && showCreditCards) {
            listAdapterCreditCards = PaymentCache.getInstance().creditCards
        }

        if (payment.kind == PaymentWrapper.PaymentKind.GiftCard) {

            val listGiftCardForAdapter = getListGiftCardForAdapterFromPaymentWrapper(listGiftCards!!, payment)
            adapter = SelectPaymentAdapter(activity, listAdapterCreditCards,
                listGiftCardForAdapter, null, this,false, googlePayVisible,isScheduled)
        } else {
            val listCreditCardForAdapter = getListCreditCardForAdapterFromPaymentWrapper(listAdapterCreditCards, payment)
            if (!DunkinSettingsManager.getInstance().isAndroidPayEnabled) {
                adapter = SelectPaymentAdapter(activity, listCreditCardForAdapter, listGiftCards, null, this, false, googlePayVisible,isScheduled)
            } else {
                // Only this branch asks isGPayDefault. The other credit branches pass false.
                if (showCreditCards) {
                    adapter = SelectPaymentAdapter(activity, listCreditCardForAdapter,
                        listGiftCards, null, this, isGPayDefault(payment), googlePayVisible,isScheduled)
                } else {
                    adapter = SelectPaymentAdapter(activity, listAdapterCreditCards,
                        listGiftCards, null, this, false, googlePayVisible,isScheduled)
                }
            }

        }

        adapter?.setSelectedPayment(PaymentManager.getInstance().toPaymentMethod(payment))
        binding?.recyclerView?.adapter = adapter

        callbacks?.onPaymentInit(PaymentWrapper.of(adapter?.selectedPayment))
    }

    /**
     * Matches by cardId. If the payment holds no gift card, each card is compared against null, so
     * every card with a non-null id is kept.
     */
    private fun getListGiftCardForAdapterFromPaymentWrapper(payments: List<GiftCard>, payment: PaymentWrapper): List<GiftCard> {
        val list = ArrayList<GiftCard>()
        for (temp in payments) {
            if (temp.cardId != payment.giftCard?.cardId) {
                list.add(temp)
            }
        }
        return list
    }

    // Drops the default card; without one, the first card is dropped instead.
    private fun getListGiftCardForAdapter(payments: List<GiftCard>): List<GiftCard> {
        val list = ArrayList<GiftCard>()
        for (temp in payments) {
            if (!temp.isDefaultCard) {
                list.add(temp)
            }
        }
        // The lists have the same size only when no card was flagged default. If several cards are
        // flagged default, all of them are dropped.
        if (list.size > 0 && list.size == payments.size) {
            list.removeAt(0)
        }
        return list
    }

    private fun isGPayDefault(payment: PaymentWrapper): Boolean {
        // Matches the wrapper's display name exactly, so the comparison is case-sensitive.
        return payment.name == "Google Pay"
    }

    /**
     * A null card list gives an empty result. A null payment or one without a credit card compares
     * ids against null.
     */
    private fun getListCreditCardForAdapterFromPaymentWrapper(payments: List<CreditCardPayment>?, payment: PaymentWrapper?): List<CreditCardPayment> {
        val list = ArrayList<CreditCardPayment>()
        if (payments == null) {
            return emptyList()
        }
        for (temp in payments) {
            if (temp.id !=
                payment?.creditCard?.id) {
                list.add(temp)
            }
        }
        return list
    }



    /**
     * Removes every primary card. Unlike the gift-card version, it drops nothing when no card is
     * primary.
     */
    private fun getListCreditCardForAdapter(payments: List<CreditCardPayment>): List<CreditCardPayment> {
        val list = ArrayList<CreditCardPayment>()
        for (temp in payments) {
            if (!temp.isPrimary) {
                list.add(temp)
            }
        }
        return list
    }

    /**
     * These update methods change the current adapter only. They do nothing before the first
     * setupList.
     */
    fun updateGiftCards(cards: List<GiftCard>?) {
        adapter?.setGiftCards(cards)
    }

    fun updateGiftCard(giftCard: GiftCard?) {
        adapter?.updateGiftCard(giftCard)
    }

    fun updateCreditCards(cards: List<CreditCardPayment>?, showCreditCards: Boolean) {
        adapter?.updateCreditCards(cards, showCreditCards)
    }

    fun removeAddDDcard() {
        adapter?.refresh()
    }

    fun addTempCreditCard(creditCard: CreditCardPayment?) {
        adapter?.addCreditCard(creditCard)
    }

    fun updateOrderTotal() {
        adapter?.notifyDataSetChanged()
    }

    /**
     * Stores the flag before rebuilding, so later rebuilds triggered by resume or scheduling also
     * use it.
     */
    fun refreshUI(showCreditCards: Boolean) {
        this.showCreditCards = showCreditCards
        setupList()
    }

    /**
     * Read from the adapter each time, so it reflects the row the user last picked.
     */
    val activePayment: PaymentWrapper?
        get() = PaymentWrapper.of(adapter?.selectedPayment)

    fun setActivePayment(payment: PaymentWrapper?) {
        // Without an adapter, nothing is selected and onPaymentSelected is not forwarded.
        if (adapter == null) return
        adapter?.setSelectedPayment(payment?.let { PaymentManager.getInstance().toPaymentMethod(it) })
        adapter?.notifyDataSetChanged()
        onPaymentSelected(payment)
    }

    /**
     * Changes the CreditCardPayment object held by the active wrapper. Gift-card and other kinds
     * are ignored.
     */
    fun validateCVV(cvv: String?) {
        val activePayment = activePayment
        if (activePayment != null && activePayment.kind == PaymentWrapper.PaymentKind.CreditCard) {
            val creditCard = activePayment.creditCard!!
            creditCard.setCvv(cvv)
            creditCard.setCvvValidated(true)
        }
    }

    fun invalidateCVV(){
        val activePayment = activePayment
        if (activePayment != null && activePayment.kind == PaymentWrapper.PaymentKind.CreditCard) {
            val creditCard = activePayment.creditCard!!
            creditCard.setCvv("")
            creditCard.setCvvValidated(false)
        }
    }

    override fun onPaymentInit(payment: PaymentWrapper) {
        callbacks?.onPaymentInit(payment)
    }

    override fun onPaymentSelected(payment: PaymentWrapper?) {
        callbacks?.onPaymentSelected(payment)
    }

    override fun onAddCC() {
        callbacks?.onAddCC()
    }

    override fun onAddDDCard() {
        callbacks?.onAddDDCard()
    }

    /**
     * With no host attached, this returns false, which makes apiCall skip the gift-card request.
     */
    override fun isDDCardEnabled(): Boolean {
        if (callbacks == null) {
            return false
        }
        return callbacks!!.isDDCardEnabled()
    }

    override fun isCreditCardEnabled(): Boolean {
        if (callbacks == null) {
            return false
        }
        return callbacks!!.isCreditCardEnabled()
    }

    override fun isStoreMTEnabled(): Boolean {
        if (callbacks == null) {
            return false
        }
        return callbacks!!.isStoreMTEnabled()
    }

    override fun initPaymentList() {
        callbacks?.initPaymentList()
    }

    /**
     * Ignored when the fragment is detached. When there are no gift cards, primary credit cards
     * are removed first. In both cases false is passed for showCreditCards, whatever the field
     * holds.
     */
    @BusEventSubscriber
    fun onCreditCardsRetrievedEvent(event: CreditCardsLoadedEvent?) {
        if (isAdded) {
            if (PaymentCache.getInstance().giftCards.size == 0) {
                val list = ArrayList<CreditCardPayment>()
                for (temp in PaymentCache.getInstance().creditCards) {
                    if (!temp.isPrimary) {
                        list.add(temp)
                    }
                }
                updateCreditCards(list, false)
            } else {
                updateCreditCards(PaymentCache.getInstance().creditCards, false)
            }
        }
    }

    @BusEventSubscriber
    fun onGiftCardsRetrievedEvent(event: GiftCardsLoadedEvent?) {
        if (isAdded) {
            updateGiftCards(PaymentCache.getInstance().giftCards)
        }
    }

    /**
     * An IndexOutOfBoundsException during layout is logged and swallowed, so that layout pass ends
     * early instead of crashing.
     */
    internal inner class ErrorEatingLinearLayoutManager(context: Context?) : LinearLayoutManager(context) {
        override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
            try {
                super.onLayoutChildren(recycler, state)
            } catch (e: IndexOutOfBoundsException) {
                CrashLogger.log(e)
            }
        }
    }

    companion object {
        /**
         * Sets callbacks and showCreditCards directly on the new instance, not through fragment
         * arguments.
         */
        fun makeInstance(callbacks: PaymentCallbacks, showCreditCards: Boolean): SelectNewPaymentFragment {
            val dunkinOptionsMenuFragment: SelectNewPaymentFragment = SelectNewPaymentFragment()
            dunkinOptionsMenuFragment.callbacks = callbacks
            dunkinOptionsMenuFragment.showCreditCards = showCreditCards
            return dunkinOptionsMenuFragment
        }
    }
}
