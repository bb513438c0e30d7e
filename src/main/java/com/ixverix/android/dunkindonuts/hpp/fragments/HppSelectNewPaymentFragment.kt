/*
 * Shows the checkout's choice of saved payment methods (credit cards, gift cards and a Google Pay
 * option) in a RecyclerView and forwards every user action to the PaymentSelectionListener given
 * to it. Remote card loads go through view models: refreshPaymentMethods starts them, the LiveData
 * observers set up in onViewCreated store results in the card managers, and bus events then push
 * the new lists into the current adapter. read and selectPaymentMethod rebuild the whole
 * PaymentMethodAdapter from the gift-card and credit-card managers, while the public update
 * methods change the existing adapter in place. The listener and useCartPayments must be set
 * before the view is created, because the availability checks and the list contents depend on
 * them.
 */
package com.ixverix.android.dunkindonuts.hpp.fragments

import android.content.Context
import android.os.Bundle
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
import com.ixverix.android.dunkindonuts.fragments.DropDownMessageFragment
import com.ixverix.android.dunkindonuts.fragments.DunkinFragment
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import common.AppLogger
import o.CheckoutViewModel as AuthViewModel
import common.AuthenticationException
import common.CreditCard
import common.CreditCardManager as CreditCardRepository
import common.CreditCardsRetrievedEvent
import common.CreditCardsViewModel
import common.DebugConfig
import common.DeviceIdProvider
import common.ErrorReporter
import common.EventSubscriber
import o.SelectNewPaymentBinding as FragmentHppSelectNewPaymentBinding
import o.DialogUtils as FragmentViewHelper
import com.ixverix.android.sdk.payment.giftcard.GiftCard
import common.GiftCardManager
import common.GiftCardsLoadedEvent as GiftCardsRetrievedEvent
import common.PaymentViewModel as GiftCardsViewModel
import app.GooglePayListener as GooglePayVisibilityListener
import o.Resource as LoadResult
import util.PaymentConstants
import o.Features as PaymentFeatureConfig
import app.PaymentMethod
import common.PaymentMethodAdapter
import common.PaymentSelectionListener
import o.CardsLoadErrorEvent as PaymentsRetrievalFailedEvent
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger

/**
 * Is both a PaymentSelectionListener for its adapter and a GooglePayVisibilityListener, and passes
 * each adapter callback on to the outer listener field, which may be null.
 */
class HppSelectNewPaymentFragment :
    DunkinFragment(),
    PaymentSelectionListener,
    GooglePayVisibilityListener {
    /**
     * Set in onCreate by a plain cast, so a host activity that is not a DunkinActivity throws
     * ClassCastException there.
     */
    private var dunkinActivity: DunkinActivity? = null
    /**
     * When true and the credit-card repository holds cards, those cards go into the list;
     * otherwise every adapter gets an empty credit-card list.
     */
    private var useCartPayments: Boolean = false
    private var paymentAdapter: PaymentMethodAdapter? = null
    private var isSignedIn: Boolean = false

    /**
     * Scoped to this fragment, so the gift-card load state is dropped with it, while the two
     * activity-scoped models below are shared with anything else on the same activity.
     */
    private val pendingSessionViewModel: Lazy<GiftCardsViewModel> =
        viewModels(
            ownerProducer = { this },
        )

    private val pendingSession: GiftCardsViewModel get() = pendingSessionViewModel.value

    private val cardsViewModel: Lazy<AuthViewModel> =
        activityViewModels()

    private val cardsSession: AuthViewModel get() = cardsViewModel.value

    private val intObjectViewModel: Lazy<CreditCardsViewModel> =
        activityViewModels()

    private val intObjectSession: CreditCardsViewModel get() = intObjectViewModel.value

    private var listener: PaymentSelectionListener? = null

    /**
     * Every change of the signed-in flag rebuilds the adapter through read, because the flag is a
     * constructor argument of PaymentMethodAdapter.
     */
    private fun setSignedIn(signedIn: Boolean) {
        isSignedIn = signedIn
        read()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    /**
     * The initializer runs at construction, before onAttach, so the value stored in onAttach is
     * not overwritten.
     */
    private var context: Context? = null

    /**
     * The observer in onViewCreated also fires when the view starts, so on a fresh view read may
     * run twice in a row.
     */
    override fun onResume() {
        super.onResume()
        setSignedIn(cardsSession.getScheduledOrder().value == true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DunkinApplication.instance.dunkinInjector
            .inject(this)

        // Registration lets the @EventSubscriber methods below receive the card-loaded events this
        // fragment and others post.
        bus.register(this)

        this.dunkinActivity = activity as DunkinActivity
    }

    private var binding: FragmentHppSelectNewPaymentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentHppSelectNewPaymentBinding.inflate(inflater)
        binding?.setLifecycleOwner(this)
        return binding?.root
    }

    override fun onDestroyView() {
        // Detaching the adapter before dropping the binding stops the old RecyclerView from
        // holding it; paymentAdapter itself stays set and is replaced by the next read.
        binding?.recyclerView?.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let {
            it.recyclerView?.layoutManager =
                ErrorEatingLinearLayoutManager(activity)
        }

        binding?.let {
            it.recyclerView?.itemAnimator =
                object : DefaultItemAnimator() {
                    // DefaultItemAnimator sets an added row's alpha to 0 before fading it in;
                    // forcing 1 here makes new rows visible at once even if that fade does not
                    // run.
                    public override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
                        val result = super.animateAdd(holder)
                        holder.itemView.alpha = 1.0f
                        return result
                    }
                }
        }

        FragmentViewHelper
            .attach(
                activity,
                this,
            )

        // Observed with the view's lifecycle, so the callback stops with the view and re-fires
        // with the current value when a new view starts.
        cardsSession.getScheduledOrder().observe(
            viewLifecycleOwner,
        ) {
            setSignedIn(cardsSession.getScheduledOrder().value == true)
        }

        // Only attaches observers; the fetch itself starts in persistSession, and its results
        // reach this fragment only while a view exists.
        loadRemoteCards()
    }

    /**
     * Results that arrive while a drop-down message is on screen are discarded, so the repository
     * keeps its old cards and timestamp.
     */
    private fun loadRemoteCards() {
        intObjectSession.getCardsResult().observe(viewLifecycleOwner) {
            if (isDropDownMessageShown()) {
                return@observe
            }
            // The timestamp is recorded just before the cards are stored, which is what later
            // staleness checks on the repository compare against.
            CreditCardRepository.getInstance().setRetrievedTimestamp(System.currentTimeMillis())
            CreditCardRepository.getInstance().setCards(it)
            onCreditCardsLoaded()
        }
        intObjectSession.getErrorResult().observe(viewLifecycleOwner) {
            if (isDropDownMessageShown()) {
                return@observe
            }
            // Relies on the error LiveData never emitting null; a null value throws here.
            handleCardsError(it!!)
        }
    }

    /**
     * Looks only at the activity's top-level fragments, not child fragments, and returns true as
     * soon as one added DropDownMessageFragment is found.
     */
    private fun isDropDownMessageShown(): Boolean {
        val fragmentManager = activity?.supportFragmentManager
        if (fragmentManager != null) {
            for (fragment in fragmentManager.fragments) {
                if (fragment != null && fragment.isAdded && fragment is DropDownMessageFragment) {
                    return true
                }
            }
        }
        return false
    }

    override fun showGooglePay(visible: Boolean) {
        // The flag is stored even when not added, so the next adapter rebuild picks it up.
        googlePayVisible = visible
        if (isAdded) {
            refreshPaymentMethods()
        }
    }

    /**
     * Only the gift-card load adds to the counter, so it is 0 or 1; the credit-card fetch reports
     * through loadRemoteCards instead. Example: stale gift cards set it to 1, read is skipped, and
     * the Success or Error branch brings it back to 0 and calls onPaymentsLoaded; with nothing
     * stale it stays 0 and read rebuilds the list at once.
     */
    private fun refreshPaymentMethods() {
        // Number of pending remote loads; the list is rebuilt once none is left.
        val remoteCallCount = AtomicInteger(0)

        if (isGiftCardsAvailable() &&
            PaymentFeatureConfig.getInstance().isPaymentsAvailable() &&
            GiftCardManager.getInstance().isGiftCardsStale
        ) {
            remoteCallCount.incrementAndGet()
            val session = pendingSession.getGiftCardsResult()
            // The fragment (not its view) is the owner, and the observer is removed on the first
            // Success or Error, so one refresh handles one result; any other state falls to the
            // else branch and keeps waiting.
            session.observe(
                this,
            ) {
                when (it) {
                    is LoadResult.Success<*> -> {
                        session.removeObservers(this)
                        bus.post(
                            GiftCardsRetrievedEvent(),
                        )
                        if (DebugConfig.isDebug()) {
                            GiftCardManager.getInstance().giftCards?.let { giftCards ->
                                AppLogger.debug(
                                    "HppSelectNewPaymentFragment",
                                    giftCards.toString(),
                                )
                            }
                        }
                        if (remoteCallCount.decrementAndGet() <= 0) {
                            listener?.onPaymentsLoaded()
                        }
                    }
                    is LoadResult.Error -> {
                        session.removeObservers(this)
                        // Only an authentication failure posts the failure event; any other error
                        // posts the normal loaded event, so subscribers redraw with whatever gift
                        // cards the manager already holds.
                        if (it.error is AuthenticationException) {
                            if (DebugConfig.isDebug()) {
                                LogInstrumentation.e(
                                    "HppSelectNewPaymentFragment",
                                    "====================retrieveGiftCardsEvent error===================",
                                )
                            }
                            bus.post(
                                PaymentsRetrievalFailedEvent(),
                            )
                        } else {
                            bus.post(
                                GiftCardsRetrievedEvent(),
                            )
                        }
                        if (remoteCallCount.decrementAndGet() <= 0) {
                            listener?.onPaymentsLoaded()
                        }
                    }
                    else -> Unit
                }
            }
        }

        if (isCreditCardsAvailable()) {
            if (PaymentFeatureConfig.getInstance().isPaymentsAvailable() &&
                CreditCardRepository
                    .getInstance()
                    .isStale()
            ) {
                // No counter is taken here, so read below may run before these cards arrive; the
                // update then comes through onCreditCardsLoaded and the CreditCardsRetrievedEvent.
                persistSession()
            }
        }

        if (remoteCallCount.get() <= 0) {
            read()
        }
    }

    private fun persistSession() {
        // Does nothing when no context is attached, since configure needs one.
        context?.let { context ->
            intObjectSession.configure(
                DunkinApplication.instance.sessionId,
                DeviceIdProvider.getDeviceId(),
                context,
            )
            // configure must run first so the fetch carries the current session id and device id.
            intObjectSession.retrieveCreditCards()
        }
    }

    private fun onCreditCardsLoaded() {
        bus.post(CreditCardsRetrievedEvent())
        listener?.onPaymentsLoaded()
    }

    /**
     * An authentication error posts the failure event, any other error the normal loaded event; in
     * both cases the listener still hears that loading has finished.
     */
    private fun handleCardsError(error: Throwable) {
        if (error is AuthenticationException) {
            if (DebugConfig.isDebug()) {
                LogInstrumentation.e(
                    "HppSelectNewPaymentFragment",
                    "====================retrieveCreditCardsEvent error===================",
                )
            }
            bus.post(PaymentsRetrievalFailedEvent())
        } else {
            bus.post(CreditCardsRetrievedEvent())
        }
        listener?.onPaymentsLoaded()
    }

    /**
     * Rebuilds the adapter from scratch. Precondition: the gift-card manager's list must not be
     * null, or the !! below throws. Example: gift cards [A,B] with no default payment type picks
     * the first branch; a credit-card default with Android Pay disabled picks the second;
     * otherwise the third.
     */
    private fun read() {
        val userData = DunkinSettingsManager.settings.userData
        val giftCards = GiftCardManager.getInstance().giftCards
        val cards =
            CreditCardRepository
                .getInstance()
                .getCreditCards<CreditCard>()

        val payments =
            if (useCartPayments && cards.isNotEmpty()) {
                cards
            } else {
                ArrayList()
            }

        paymentAdapter =
            if (giftCards!!.isNotEmpty() &&
                (
                    userData
                        ?.defaultPaymentTypeCode == null ||
                        userData?.defaultPaymentTypeCode
                            .equals(
                                PaymentConstants.PaymentType.GIFT_CARD.code,
                                true,
                            )
                )
            ) {
                // Passes gift cards with the default-flagged ones removed, or with the first card
                // removed when none is flagged; see excludeHidden.
                PaymentMethodAdapter(
                    activity,
                    payments,
                    excludeHidden(giftCards),
                    null,
                    this,
                    false,
                    false,
                    googlePayVisible,
                    isSignedIn,
                )
            } else if (!DunkinSettingsManager.settings.isAndroidPayEnabled) {
                // Gift-card-only credit cards are left out of the list in this branch.
                PaymentMethodAdapter(
                    activity,
                    excludeGiftCardsOnly(payments),
                    giftCards,
                    null,
                    this,
                    false,
                    true,
                    googlePayVisible,
                    isSignedIn,
                )
            } else {
                PaymentMethodAdapter(activity, payments, giftCards, null, this, true, false, googlePayVisible, isSignedIn)
            }

        binding?.recyclerView?.adapter = paymentAdapter
        // The listener is told the adapter's initial selection before a remembered selection, if
        // any, replaces the adapter below.
        listener?.onPaymentLoaded(paymentAdapter?.getSelectedPayment())
        CreditCardRepository
            .getInstance()
            .getSelectedPayment()
            ?.let { selected ->
                selectPaymentMethod(selected)
            }
    }

    /**
     * Builds a new adapter in which the chosen card is removed from its own list and set as the
     * selection. Example: gift cards with ids [A,B,C] and B chosen give the list [A,C] with B
     * selected.
     */
    fun selectPaymentMethod(selected: PaymentMethod) {
        val giftCards = GiftCardManager.getInstance().giftCards
        val creditCards =
            CreditCardRepository
                .getInstance()
                .getCreditCards<CreditCard>()

        val payments =
            if (useCartPayments && creditCards.isNotEmpty()) {
                creditCards
            } else {
                ArrayList()
            }

        paymentAdapter =
            if (selected.getType() == PaymentMethod.Type.GiftCard) {
                PaymentMethodAdapter(
                    activity,
                    payments,
                    filterByName(
                        giftCards!!,
                        selected,
                    ),
                    null,
                    this,
                    false,
                    false,
                    googlePayVisible,
                    isSignedIn,
                )
            } else {
                // The chosen credit card is taken out of the cart's cards; for a gift-card or
                // other non-card choice the id is null and only cards with a null id are dropped.
                val cards_ =
                    filterByNameList(
                        payments,
                        selected,
                    )

                if (!DunkinSettingsManager.settings.isAndroidPayEnabled) {
                    PaymentMethodAdapter(
                        activity,
                        cards_,
                        giftCards,
                        null,
                        this,
                        false,
                        true,
                        googlePayVisible,
                        isSignedIn,
                    )
                } else if (useCartPayments) {
                    PaymentMethodAdapter(
                        activity,
                        cards_,
                        giftCards,
                        null,
                        this,
                        isGooglePay(selected),
                        isPaze(selected),
                        googlePayVisible,
                        isSignedIn,
                    )
                } else {
                    // Reached only when useCartPayments is false, so payments is the empty list
                    // here.
                    PaymentMethodAdapter(
                        activity,
                        payments,
                        giftCards,
                        null,
                        this,
                        false,
                        isPaze(selected),
                        googlePayVisible,
                        isSignedIn,
                    )
                }
            }

        // Set after construction so it takes effect whichever branch built the adapter.
        paymentAdapter?.setSelectedPayment(selected)

        binding?.recyclerView?.adapter = paymentAdapter
        // The listener receives what the adapter reports as selected after setSelectedPayment, not
        // the argument itself.
        listener?.onPaymentLoaded(paymentAdapter?.getSelectedPayment())
    }

    /**
     * Keeps every gift card whose id differs from the chosen one's; if the choice holds no gift
     * card, its id is null and cards with a null id are dropped too.
     */
    private fun filterByName(
        list: List<GiftCard>,
        selected: PaymentMethod,
    ): List<GiftCard> {
        val cardList: MutableList<GiftCard> = ArrayList()
        for (card in list) {
            if (card.getCardId() !=
                selected
                    .getGiftCard()
                    ?.getCardId()
            ) {
                cardList.add(card)
            }
        }
        return cardList
    }

    /**
     * Example: cards [A,B,C] with B flagged default gives [A,C]; none flagged gives [B,C]; all
     * flagged or an empty list gives an empty list.
     */
    private fun excludeHidden(list: List<GiftCard>): List<GiftCard> {
        val result = ArrayList<GiftCard>()
        for (item in list) {
            if (!item.isDefault()) {
                result.add(item)
            }
        }

        // When no card is hidden, the first one is left out instead.
        return if (result.isNotEmpty() && result.size == list.size) {
            result.removeAt(0)
            result
        } else {
            result
        }
    }

    /**
     * Exact, case-sensitive match on the display name.
     */
    private fun isGooglePay(selected: PaymentMethod): Boolean = selected.getName() == "Google Pay"

    private fun isPaze(selected: PaymentMethod): Boolean = selected.getName() == "Paze"

    /**
     * A null list gives an empty list; otherwise the result is a new list, never the caller's.
     */
    private fun filterByNameList(
        paymentList: List<CreditCard>?,
        selected: PaymentMethod?,
    ): List<CreditCard> {
        if (paymentList != null) {
            val filtered = ArrayList<CreditCard>()
            for (card in paymentList) {
                if (card.getCardId() !=
                    selected
                        ?.getCreditCard()
                        ?.getCardId()
                ) {
                    filtered.add(card)
                }
            }
            return filtered.toMutableList()
        }
        return ArrayList<CreditCard>()
    }

    private fun excludeGiftCardsOnly(list: List<CreditCard>): List<CreditCard> {
        val result = ArrayList<CreditCard>()
        for (item in list) {
            // As in onCreditCardsRetrievedEvent, a card with a null isGiftCardOnly flag is
            // dropped.
            if (item.isGiftCardOnly() == false) {
                result.add(item)
            }
        }

        return result
    }

    /**
     * These in-place updates do nothing until read or selectPaymentMethod has built an adapter.
     */
    public fun updateGiftCards(cardList: List<GiftCard>) {
        paymentAdapter?.updateGiftCards(cardList)
    }

    public fun updateCreditCards(
        useAvailableCardsList: List<CreditCard>,
        useAndroidPay: Boolean,
    ) {
        paymentAdapter?.updateCreditCards(useAvailableCardsList, useAndroidPay)
    }

    public fun enablePaymentSelection() {
        paymentAdapter?.enableSelection()
    }

    public fun disablePaymentSelection() {
        paymentAdapter?.disableSelection()
    }

    /**
     * Unlike newInstance, which only sets the field, this rebuilds the list at once.
     */
    public fun setUseCartPayments(value: Boolean) {
        this.useCartPayments = value
        read()
    }

    public fun getSelectedPayment(): PaymentMethod? = paymentAdapter?.getSelectedPayment()

    /**
     * Keeps the current adapter and its lists, unlike selectPaymentMethod, which builds a new one
     * without the chosen card.
     */
    public fun updateSelectedPayment(selected: PaymentMethod) {
        paymentAdapter?.apply {
            setSelectedPayment(selected)
            notifyDataSetChanged()
            onPaymentSelected(selected)
        }
    }

    /**
     * Only a selected credit card gets the CVV; no selection or another payment type leaves it
     * unchanged.
     */
    public fun setSelectedCardCvv(selected: String) {
        getSelectedPayment()?.apply {
            when (getType()) {
                PaymentMethod.Type.CreditCard -> {
                    getCreditCard()?.setCvv(selected)
                }

                else -> Unit
            }
        }
    }

    override fun onPaymentLoaded(selected: PaymentMethod?) {
        listener?.onPaymentLoaded(selected)
    }

    override fun onPaymentSelected(selectedPayment: PaymentMethod?) {
        listener?.onPaymentSelected(selectedPayment)
    }

    override fun onAddCreditCard() {
        listener?.onAddCreditCard()
    }

    override fun onAddGiftCard() {
        listener?.onAddGiftCard()
    }

    /**
     * With no listener these three checks return false, so refreshPaymentMethods then starts no
     * remote load.
     */
    override fun isGiftCardsAvailable(): Boolean = listener?.isGiftCardsAvailable() ?: false

    override fun isCreditCardsAvailable(): Boolean = listener?.isCreditCardsAvailable() ?: false

    override fun isAlternatePaymentAvailable(): Boolean = listener?.isAlternatePaymentAvailable() ?: false

    override fun onPaymentsLoaded() {
        listener?.onPaymentsLoaded()
    }

    /**
     * Used as the list's layout manager; only IndexOutOfBoundsException is caught, and any other
     * exception during layout still propagates.
     */
    inner class ErrorEatingLinearLayoutManager(
        context: Context?,
    ) : LinearLayoutManager(context) {
        // Reports and swallows an IndexOutOfBoundsException raised during layout.
        public override fun onLayoutChildren(
            recycler: RecyclerView.Recycler,
            state: RecyclerView.State,
        ) {
            try {
                super.onLayoutChildren(recycler, state)
            } catch (e: IndexOutOfBoundsException) {
                ErrorReporter.report(e)
            }
        }
    }

    /**
     * With no gift cards, gift-card-only credit cards (and those with a null flag) are hidden;
     * with gift cards present, every stored credit card is shown. Example: cards [X gift-only, Y]
     * give [Y] with no gift cards, [X,Y] otherwise.
     */
    @EventSubscriber
    public fun onCreditCardsRetrievedEvent(event: CreditCardsRetrievedEvent?) {
        if (isAdded) {
            if (GiftCardManager.getInstance().giftCards.isEmpty()) {
                val deviceCards =
                    CreditCardRepository
                        .getInstance()
                        .getCreditCards<CreditCard>()
                val filtered = ArrayList<CreditCard>()
                for (card in deviceCards) {
                    if (card.isGiftCardOnly() == false) {
                        filtered.add(card)
                    }
                }
                updateCreditCards(
                    filtered,
                    false,
                )
            } else {
                updateCreditCards(
                    CreditCardRepository
                        .getInstance()
                        .getCreditCards<CreditCard>(),
                    false,
                )
            }
        }
    }

    @EventSubscriber
    public fun onGiftCardsRetrievedEvent(event: GiftCardsRetrievedEvent?) {
        // Events received after the fragment is detached are ignored.
        if (isAdded) {
            updateGiftCards(
                GiftCardManager.getInstance().giftCards,
            )
        }
    }

    /**
     * Kept across adapter rebuilds; only showGooglePay changes it.
     */
    private var googlePayVisible: Boolean = false

    // What the checkout screen tells this list: the store's state, the pickup choice, the
    // balance and the CVV entered for the selected card.
    private var storeOpen: Boolean = true
    private var pickupEnabled: Boolean = true
    private var giftCardPending: Boolean = false
    private var sufficientBalance: Boolean = true
    private var scheduleFlag: Boolean = false
    private var cvv: String? = null
    private var cardDetails: Any? = null

    /** A closed store takes no payment choice. */
    public fun setStoreOpen(open: Boolean) {
        storeOpen = open
        // The stored flag is not read again here; selection follows only the latest call.
        if (open) enablePaymentSelection() else disablePaymentSelection()
    }

    public fun setPickupEnabled(enabled: Boolean) {
        pickupEnabled = enabled
    }

    public fun setGiftCardPending(pending: Boolean) {
        giftCardPending = pending
    }

    public fun setSufficientBalance(sufficient: Boolean) {
        sufficientBalance = sufficient
    }

    public fun setScheduleFlag(scheduled: Boolean) {
        scheduleFlag = scheduled
    }

    public fun setCvv(cvv: String?) {
        this.cvv = cvv
    }

    public fun getCvv(): String? = cvv

    /** The details the add-card page returned for the card; [isDefault] is kept by the card. */
    public fun setCardDetails(details: Any?, isDefault: Boolean) {
        cardDetails = details
    }

    /**
     * Should be set before onViewCreated, because the availability checks and loaded callbacks all
     * go through it.
     */
    public fun setListener(listener: PaymentSelectionListener?) {
        this.listener = listener
    }

    public fun selectedPaymentMethod(): PaymentMethod? = paymentAdapter?.getSelectedPayment()

    public fun setSelectedPayment(payment: PaymentMethod?) {
        // A null payment is ignored rather than clearing the selection; resetSelection clears it.
        payment?.let { selectPaymentMethod(it) }
    }

    /** Shows these saved payments: credit cards and gift cards (Google Pay stays as it was). */
    public fun setPaymentMethods(methods: List<PaymentMethod>, useAndroidPay: Boolean) {
        // Each method adds to at most one of the two lists; a method holding neither card is
        // dropped.
        updateCreditCards(methods.mapNotNull { it.getCreditCard() }, useAndroidPay)
        updateGiftCards(methods.mapNotNull { it.getGiftCard() })
    }

    public fun resetSelection() {
        // Only the selection is cleared; the listener is not told.
        paymentAdapter?.setSelectedPayment(null)
        paymentAdapter?.notifyDataSetChanged()
    }

    public fun updateSelection(payment: PaymentMethod?) {
        payment?.let { selectPaymentMethod(it) }
    }

    /** Clears the selection and the CVV entered for it. */
    public fun reset() {
        // Clears the stored CVV and details here, not a CVV already set on a card through
        // setSelectedCardCvv.
        cvv = null
        cardDetails = null
        resetSelection()
    }

    public companion object {
        public fun newInstance(
            listener: PaymentSelectionListener,
            useCartPayments: Boolean,
        ): HppSelectNewPaymentFragment {
            // Sets the fields directly rather than through setters, so no list is built before a
            // view exists.
            val paymentFragment =
                HppSelectNewPaymentFragment()
                    .apply {
                        this.listener = listener
                        this.useCartPayments = useCartPayments
                    }
            return paymentFragment
        }
    }
}
