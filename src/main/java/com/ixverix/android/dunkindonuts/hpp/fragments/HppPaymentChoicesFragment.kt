/*
 * Shows a logged-in user's payment cards as one selected card above a collapsible list of other
 * methods, which lives in a child HppPaymentMethodsFragment. On view creation it adds the child,
 * adds a tappable footer, observes the shared CreditCardsViewModel and, when allowed, loads cards.
 * Each load stores the cards in CreditCardManager and calls refreshSelection, which picks the
 * selected card, expands or collapses the list and rebuilds the single-row adapter. Most
 * PaymentChoicesListener callbacks from the child are passed on to the outer listener given to
 * createFragment, and threads waiting on lock are woken after each refresh or skipped fetch.
 */
package com.ixverix.android.dunkindonuts.hpp.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.fragments.DunkinFragment
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.dunkinbrands.otgo.R
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import o.BusSubscribe
import common.ApiErrorException
import common.CreditCardManager
import common.CreditCardsRetrievedEvent as CreditCardsResponse
import common.CreditCardsLoadedEvent as CreditCardsUpdatedEvent
import common.CreditCardsViewModel
import common.DebugUtils
import common.PaymentChoicesBinding as HppPaymentChoicesBinding
import common.ApiClient
import common.CardUtils as PaymentMatcher
import common.CreditCard as PaymentMethod
import common.SessionExpiredEvent
import common.SessionExpiredException
import o.SessionManager
import shared.PaymentChoicesListener

class HppPaymentChoicesFragment : DunkinFragment(), PaymentChoicesListener {
    
    private var binding: HppPaymentChoicesBinding? = null
    private var attachedContext: Context? = null
    private var listener: PaymentChoicesListener? = null
    private var adapter: HppPaymentMethodsFragment.PaymentCardAdapter? = null
    private var paymentMethodsFragment: HppPaymentMethodsFragment? = null
    private var otherPaymentsFooter: View? = null
    private var defaultPayment: PaymentMethod? = null
    private var selectedPayment: PaymentMethod? = null
    /**
     * Starts true so the other-methods list shows until refreshSelection decides; the footer
     * click, collapsePaymentMethods and expandPaymentMethods change it afterwards.
     */
    private var isExpanded = true
    /**
     * Set only through createFragment; when false, fetchCreditCards makes no load and refreshes
     * from the cards already cached in CreditCardManager.
     */
    private var shouldFetchCards = true
    /**
     * Passed unchanged to both banner helpers in showError.
     */
    private var errorBannerTag: String? = null
    /**
     * Backing list for the selection adapter; setSelectedPayment keeps it at zero or one card.
     */
    private var selectedPayments: MutableList<PaymentMethod>? = ArrayList()
    // Notified once the card list has been refreshed
    private val lock = Object()
    /**
     * Scoped to the activity, so its card and error LiveData are shared with other fragments of
     * that activity.
     */
    private val viewModel: CreditCardsViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.attachedContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DunkinApplication.instance.dunkinInjector.inject(this)
        // Registering in onCreate rather than with the view lets onCreditCardsRetrieved receive
        // events even while no view exists.
        this.bus.register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = HppPaymentChoicesBinding.inflate(inflater).apply {
            // Lets binding expressions observe LiveData with this fragment's lifecycle.
            lifecycleOwner = this@HppPaymentChoicesFragment
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reads the outer choice early; refreshSelection reads it again once cards are known.
        selectedPayment = listener?.getChosenPayment()
        
        // The child gets this fragment as its listener, so its callbacks arrive in the overrides
        // below.
        val paymentMethods = HppPaymentMethodsFragment.newInstance(this, false).also {
            paymentMethodsFragment = it
        }

        childFragmentManager.beginTransaction().apply {
            replace(R.id.paymentMethodsContainer, paymentMethods)
        }.commitAllowingStateLoss()

        attachedContext?.let {
            val inflater = it.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflated against the list but not attached, so it gets the ListView's layout params;
            // the false flag in addFooterView keeps it from being a selectable row.
            otherPaymentsFooter = inflater.inflate(R.layout.other_payment_methods, binding?.cardList, false)
            binding?.cardList?.addFooterView(otherPaymentsFooter, null, false)
        }

        // The click wiring needs the footer inflated above, and fetching comes last so the
        // observers are in place before results can arrive.
        setupOtherPaymentsClick()
        observeViewModel()
        fetchCreditCards()
    }
    
    private fun setupOtherPaymentsClick() {
        // Each tap flips the state: when expanded, the arrow points down and the container and
        // child are hidden; otherwise the reverse.
        otherPaymentsFooter?.setOnClickListener { view ->
            val imageView = otherPaymentsFooter?.findViewById<ImageView>(R.id.imageArrow)
            if (isExpanded) {
                imageView?.setImageDrawable(
                    attachedContext?.let { ContextCompat.getDrawable(it, R.drawable.ic_small_arrow_black_down) }
                )
                binding?.paymentMethodsContainer?.visibility = View.GONE
                collapsePaymentMethods()
            } else {
                imageView?.setImageDrawable(
                    attachedContext?.let { ContextCompat.getDrawable(it, R.drawable.ic_small_arrow_black_up) }
                )
                binding?.paymentMethodsContainer?.visibility = View.VISIBLE
                expandPaymentMethods()
            }
        }
    }
    
    private fun observeViewModel() {
        // Every emission stamps the retrieval time and replaces the cached cards, which
        // refreshSelection then reads back from CreditCardManager.
        viewModel.payments.observe(viewLifecycleOwner) { payments ->
            CreditCardManager.getInstance().apply {
                setRetrievedTimestamp(System.currentTimeMillis())
                setCards(payments)
            }

            refreshSelection()
            
            attachedContext?.let { viewModel.initializeLookup(it) }
            
            hideProgressDialog()
            
            // Wakes any thread blocked on lock once the new cards are applied.
            synchronized(lock) {
                lock.notifyAll()
            }
        }
        
        viewModel.error.observe(viewLifecycleOwner) { error ->
            hideProgressDialog()
            showError(error!!)
        }
    }
    
    private fun fetchCreditCards() {
        // With no login or fetching turned off, cached cards are used as they are and waiters are
        // woken at once, so nobody waits for a load that will not start.
        if (!SessionManager.getInstance().isLoggedIn() || !shouldFetchCards) {
            refreshSelection()
            synchronized(lock) {
                lock.notifyAll()
            }
            return
        }

        showProgressDialog()

        attachedContext?.let { context ->
            val sessionId = DunkinApplication.instance.sessionId
            val authToken = ApiClient.getInstance().getAuthToken()
            viewModel.initialize(sessionId, authToken, context)
            viewModel.loadCards()
        }
    }
    
    /**
     * Example: with cards [A, B default] and no outer choice, defaultPayment is B, selectedPayment
     * stays null, the list collapses and B is shown; with [A, B] and no default, A becomes
     * selectedPayment and the list collapses.
     */
    private fun refreshSelection() {
        val payments = CreditCardManager.getInstance().getCreditCards<PaymentMethod>()

        defaultPayment = payments.firstOrNull { it.isDefault() == true }

        selectedPayment = listener?.getChosenPayment()

        // The first card is chosen only when there is neither an outer choice nor a default.
        if (selectedPayment == null && defaultPayment == null && payments.isNotEmpty()) {
            selectedPayment = payments[0]
        }

        // The list stays open only when no card is chosen and none is default, for example an
        // empty card list.
        isExpanded = selectedPayment == null && defaultPayment == null

        val imageView = otherPaymentsFooter?.findViewById<ImageView>(R.id.imageArrow)

        if (isExpanded) {
            imageView?.setImageDrawable(
                attachedContext?.let { ContextCompat.getDrawable(it, R.drawable.ic_small_arrow_black_up) }
            )
            binding?.paymentMethodsContainer?.visibility = View.VISIBLE
            expandPaymentMethods()
        } else {
            imageView?.setImageDrawable(
                attachedContext?.let { ContextCompat.getDrawable(it, R.drawable.ic_small_arrow_black_down) }
            )
            binding?.paymentMethodsContainer?.visibility = View.GONE
            collapsePaymentMethods()
        }

        // A selection without a token falls back to the default card; if that is null too, the
        // selection row is emptied.
        setSelectedPayment(
            if (selectedPayment?.getToken() == null) defaultPayment else selectedPayment
        )

        // The full list, selected card included, goes to the child fragment.
        setPaymentCards(payments)
    }



    private fun showError(p0: Throwable) {
        hideProgressDialog()
        when (p0) {
            is SessionExpiredException -> {
                // Logged only in debug builds; the session-expired event is posted in every build.
                if (DebugUtils.isDebugBuild()) {
                    LogInstrumentation.e("HppPaymentChoicesFragment", "====================retrieveCreditCards error===================")
                }
                bus.post(SessionExpiredEvent())
            }
            
            is ApiErrorException -> {
                // Banners are shown only while the fragment is attached.
                if (isAdded) {
                    val errorDetail = p0.getFirstChannel()
                    // An API error with no message falls back to the generic text under the fixed
                    // key; otherwise the first channel's message and code are shown.
                    if (errorDetail.message.isNullOrEmpty()) {
                        showErrorBannerForGeneric(
                            attachedContext?.getString(R.string.errorGeneric),
                            "CREDIT_CARDS_API_ERROR",
                            errorBannerTag
                        )
                    } else {
                        showErrorBannerForAPI(
                            errorDetail.message,
                            errorDetail.code,
                            errorBannerTag
                        )
                    }
                }
            }
            
            else -> {
                if (isAdded) {
                    showErrorBannerForGeneric(
                        attachedContext?.getString(R.string.errorGeneric),
                        "CREDIT_CARDS_API_ERROR",
                        errorBannerTag
                    )
                }
            }
        }
    }

    /**
     * Rebuilds the single-row adapter on each call, marked RECENT when the given card matches the
     * stored recent HPP payment and OTHER otherwise.
     */
    fun setSelectedPayment(p0: PaymentMethod?) {
        if (selectedPayments == null) {
            selectedPayments = ArrayList()
        } else {
            selectedPayments?.clear()
        }
        
        p0?.let {
            selectedPayments?.add(it)
        }
        
        val newAdapter = if (PaymentMatcher.isSameCard(DunkinSettingsManager.getInstance().hppRecentPayment?.getCreditCard(), p0)) {
            HppPaymentMethodsFragment.PaymentCardAdapter(activity, selectedPayments, HppPaymentMethodsFragment.PaymentCardAdapter.SelectionType.RECENT, false, this)
        } else {
            HppPaymentMethodsFragment.PaymentCardAdapter(activity, selectedPayments, HppPaymentMethodsFragment.PaymentCardAdapter.SelectionType.OTHER, false, this)
        }
        
        adapter = newAdapter
        selectedPayment = p0
        
        binding?.cardList?.apply {
            // Removing before re-adding keeps exactly one footer; with no card the footer is
            // removed and stays off.
            if (selectedPayments.isNullOrEmpty()) {
                removeFooterView(otherPaymentsFooter)
                this@HppPaymentChoicesFragment.adapter?.selectedCard = null
            } else {
                removeFooterView(otherPaymentsFooter)
                addFooterView(otherPaymentsFooter, null, false)
                this@HppPaymentChoicesFragment.adapter?.selectedCard = p0
            }
            setAdapter(this@HppPaymentChoicesFragment.adapter)
        }
    }

    /**
     * Hides rather than removes the child so its cards and state remain; isExpanded is cleared
     * even when the hide is skipped.
     */
    private fun collapsePaymentMethods() {
        synchronized(this) {
            // The hide runs only when the child exists and this fragment is attached.
            if (paymentMethodsFragment?.isAdded != null && isAdded) {
                childFragmentManager.beginTransaction().apply {
                    hide(paymentMethodsFragment!!)
                }.commitAllowingStateLoss()
            }
            isExpanded = false
        }
    }

    /**
     * Unlike collapse, isExpanded is left unchanged when there is no child or this fragment is
     * detached, since the return leaves the whole method.
     */
    private fun expandPaymentMethods() {
        synchronized(this) {
            // Shares its monitor (this) with collapsePaymentMethods and onCreditCardsRetrieved,
            // not with lock.
            paymentMethodsFragment?.let { fragment ->
                if (!isAdded || activity == null) return
                childFragmentManager.beginTransaction().apply {
                    show(fragment)
                }.commitAllowingStateLoss()
                isExpanded = true
            }
        }
    }
    
    /**
     * Nulls are stripped; cards given before the child is added are dropped, not queued.
     */
    fun setPaymentCards(p0: List<PaymentMethod?>?) {
        paymentMethodsFragment?.run {
            if (isAdded)
                updateCards(p0?.filterNotNull())
        }
    }

    fun setPaymentMethodsEnabled(p0: Boolean) {
        paymentMethodsFragment?.setSelectionEnabled(p0)
    }

    /**
     * Moves the highlight on the current adapter only; selectedPayment and selectedPayments are
     * left as they are.
     */
    fun selectCard(p0: PaymentMethod?) {
        adapter?.selectedCard = p0
    }

    fun getSelectedCard(): PaymentMethod? {
        return adapter?.selectedCard
    }

    fun getCards(): List<PaymentMethod>? {
        return paymentMethodsFragment?.getCards()
    }
    
    /**
     * Redraws both this fragment's row and the child's lists.
     */
    private fun refreshAdapter() {
        adapter?.notifyDataSetChanged()
        paymentMethodsFragment?.refreshAdapters()
    }

    override fun clear() {
        listener?.clear()
    }

    override fun canEditCards(): Boolean {
        return listener?.canEditCards() ?: false
    }

    override fun canDeleteCards(): Boolean {
        return listener?.canDeleteCards() ?: false
    }

    override fun getChosenPayment(): PaymentMethod? {
        return selectedPayment
    }

    /**
     * The outer listener receives the list first; the currently selected card is then removed from
     * that same mutable list in place.
     */
    override fun setCommands(p0: MutableList<PaymentMethod>?) {
        listener?.setCommands(p0)

        if (selectedPayment != null && p0 != null) {
            p0.removeIf { PaymentMatcher.isSameCard(selectedPayment, it) }
        }
    }
    
    /**
     * Besides redrawing, posts an event so other bus subscribers learn that cards changed.
     */
    override fun onCardsChanged() {
        refreshAdapter()
        bus.post(CreditCardsUpdatedEvent())
    }
    
    override fun onCardsSaved() {
        refreshAdapter()
        listener?.onCardsSaved()
    }

    override fun onAddPaymentMethod() {
        listener?.onAddPaymentMethod()
    }

    override fun onCardDeleted(card: PaymentMethod?) {
    }

    override fun onCardEdited(card: PaymentMethod?) {
    }

    /**
     * When the outer choice is a card without a token, looks it up among the cached cards; a match
     * with a card number, or of type Google Pay, is stored as the recent HPP payment and becomes
     * the selection here. Only fields change; no view is redrawn.
     */
    @BusSubscribe
    fun onCreditCardsRetrieved(event: CreditCardsResponse?) {
        synchronized(this) {
            val currentSelection = listener?.getChosenPayment()
            if (currentSelection != null && currentSelection.getToken() == null) {
                val selectedPayment = CreditCardManager.getInstance().getCreditCards<PaymentMethod>().firstOrNull { 
                    PaymentMatcher.isSameCard(currentSelection, it)
                }
                selectedPayment?.let {
                    if (it.getCardNumber() != null || it.getCardType() == "Google Pay") {
                        DunkinSettingsManager.getInstance().setHppRecentPayment(it)
                        this.selectedPayment = it
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Listener, fetch flag and banner tag are written straight onto the new instance before it
         * is attached; this is the only place they are set.
         */
        fun createFragment(listener: PaymentChoicesListener?, shouldFetchCards: Boolean, errorBannerTag: String?): HppPaymentChoicesFragment {
            val result = HppPaymentChoicesFragment()

            this.setListener(result, listener)
            this.setShouldFetchCards(result, shouldFetchCards)
            this.setErrorBannerTag(result, errorBannerTag)

            return result
        }

        private fun setErrorBannerTag(hppPaymentChoicesFragment: HppPaymentChoicesFragment, errorBannerTag: String?) {
            hppPaymentChoicesFragment.errorBannerTag = errorBannerTag
        }

        private fun setShouldFetchCards(hppPaymentChoicesFragment: HppPaymentChoicesFragment, shouldFetchCards: Boolean) {
            hppPaymentChoicesFragment.shouldFetchCards = shouldFetchCards
        }

        private fun setListener(hppPaymentChoicesFragment: HppPaymentChoicesFragment, listener: PaymentChoicesListener?) {
            hppPaymentChoicesFragment.listener = listener
        }
    }
}
