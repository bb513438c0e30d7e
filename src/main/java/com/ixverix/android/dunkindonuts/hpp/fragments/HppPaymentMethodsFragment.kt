/*
 * Hosts a payment-methods screen with two lists: saved credit cards, with an add-card footer, and
 * extra rows for Google Pay and Paze. Saved cards pass through the activity-scoped view model's
 * prepareCards into CreditCardAdapter. The extra rows go into PaymentCardAdapter, and both lists
 * are also handed to the listener through setCommands. Every adapter instance shares one card
 * selection, held in PaymentCardAdapter's companion, so selecting in one list replaces the
 * selection in the other. Bus events swap in retrieved cards for untokenized selections and clear
 * the selection on logout.
 */
package com.ixverix.android.dunkindonuts.hpp.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.createViewModelLazy
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.fragments.DunkinFragment
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.dunkinbrands.otgo.R
import common.CardUtils
import common.CreditCard
import common.CreditCardManager
import common.CreditCardsRetrievedEvent
import common.LoggedOutEvent
import o.PaymentMethodsBinding
import common.PaymentMethodsListener
import common.PaymentMethodsViewModel
import com.daimajia.swipe.SwipeLayout
import o.BusSubscribe

/**
 * Payment Methods Fragment
 */
class HppPaymentMethodsFragment :
    DunkinFragment() {
    /**
     * Set in onCreateView; every use goes through safe calls, so calls made before the view exists
     * skip their UI steps.
     */
    private var binding: PaymentMethodsBinding? = null
    private var adapter: CreditCardAdapter? = null
    private var paymentCardAdapter: PaymentCardAdapter? = null
    private var listener: PaymentMethodsListener? = null
    private var selectionEnabled = false
    private var context: Context? = null
    /**
     * Holds the last list returned by prepareCards, which is also what getCards returns.
     */
    private var cards: List<CreditCard>? = null

    /**
     * Rows for the second list, in this order: Google Pay first, then Paze; both onViewCreated and
     * setPazeEnabled edit this same list.
     */
    private val displayedCards = arrayListOf<CreditCard>()
    /**
     * Scoped to the activity's ViewModelStore, so this fragment shares the view model instance
     * with anything else using that activity store.
     */
    private val viewModel: PaymentMethodsViewModel by createViewModelLazy(
        PaymentMethodsViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory },
        extrasProducer = { requireActivity().defaultViewModelCreationExtras }
    )

    companion object {
        // Fixed row objects whose type, issuer and token are all the marker string; getView,
        // getCardIconRes and getCardText recognise them by card type.
        private val googlePayCard = CreditCard().apply {
            setCardType("Google Pay")
            setCardIssuer("Google Pay")
            setToken("Google Pay")
        }

        private val pazeCard = CreditCard().apply {
            setCardType("Paze")
            setCardIssuer("Paze")
            setToken("Paze")
        }

        // The listener and flag are set straight on the new instance's fields.
        fun newInstance(
            listener: PaymentMethodsListener?,
            selectionEnabled: Boolean
        ) = HppPaymentMethodsFragment().apply {
            this.listener = listener
            this.selectionEnabled = selectionEnabled
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DunkinApplication.getInstance()
            .getDunkinInjector().inject(this)
        bus.asInterface(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = PaymentMethodsBinding.inflate(
            inflater
        )

        // Lets data-binding expressions in the layout observe LiveData for as long as this
        // fragment lives.
        binding?.lifecycleOwner = this

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts from the manager's current cards; the view model gets the raw list before
        // updateCards passes it through prepareCards.
        cards = CreditCardManager.getInstance().getCreditCards()
        viewModel.setCards(cards)

        // add in footer add CC button
        addCardFooter()

        // updateCards assigns cardList's adapter after the footer has been added. Older
        // ListView versions require footers to be added before setAdapter.
        updateCards(cards)

        // Reset so a recreated view rebuilds the extra rows from the listener's current
        // availability rather than reusing the previous adapter.
        displayedCards.clear()
        paymentCardAdapter = null

        // With no listener, no extra rows are added and setCommands is not called.
        listener?.let {
            if (it.isGooglePayAvailable()) {
                displayedCards.add(googlePayCard)
            }
            if (it.isPazeAvailable()) {
                displayedCards.add(pazeCard)
            }
            it.setCommands(displayedCards)
        }

        // With neither Google Pay nor Paze available, paymentList keeps whatever adapter it had.
        if (displayedCards.isNotEmpty()) {
            paymentCardAdapter = PaymentCardAdapter(
                activity,
                displayedCards,
                PaymentCardAdapter.SelectionType.OTHER,
                selectionEnabled,
                listener
            )
            binding?.paymentList?.adapter = paymentCardAdapter
        }
    }

    private fun addCardFooter() {
        // If the fragment is not attached, context is null, no footer is inflated, and
        // addFooterView receives null.
        val layoutService = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
        val inflater = layoutService as LayoutInflater?
        val addCCButton = inflater?.inflate(R.layout.add_credit_debit_card, binding?.cardList, false)
        // The false argument makes the footer row not selectable, so only its own click listener
        // reacts.
        binding?.cardList?.addFooterView(addCCButton, null, false)
        addCCButton?.setOnClickListener(::onAddCardClick)
    }

    private fun onAddCardClick(view: View) {
        listener?.onAddCard()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (!hidden) {
            listener?.onShown()
        }
    }

    /**
     * Shows or hides the Google Pay row and syncs the Paze row with the listener's availability.
     */
    fun setPazeEnabled(enabled: Boolean) {
        // Checking membership first keeps each row from being added twice when this is called
        // repeatedly.
        if (enabled) {
            if (googlePayCard !in displayedCards) {
                displayedCards.add(googlePayCard)
            }
        } else {
            displayedCards.remove(googlePayCard)
        }

        // A null listener counts as unavailable, so the Paze row is removed.
        if (listener?.isPazeAvailable() == true) {
            if (pazeCard !in displayedCards) {
                displayedCards.add(pazeCard)
            }
        } else {
            displayedCards.remove(pazeCard)
        }

        // notifyDataSetChanged returns Unit, so the run block only executes when no adapter exists
        // yet, i.e. after onViewCreated found no extra rows.
        paymentCardAdapter?.notifyDataSetChanged()
            ?: run {
                paymentCardAdapter = PaymentCardAdapter(
                    activity,
                    displayedCards,
                    PaymentCardAdapter.SelectionType.OTHER,
                    selectionEnabled,
                    listener
                )
                binding?.paymentList?.adapter = paymentCardAdapter
                synchronized(this) {
                    // Because the selection is shared, adapter?.selectedCard is null only when
                    // nothing is selected in either list; the CC adapter must exist and at least
                    // one row must be shown. Setting it fires onCardSelected on the listener.
                    if (adapter != null && adapter?.selectedCard == null && displayedCards.isNotEmpty()) {
                        paymentCardAdapter?.selectedCard = displayedCards[0]
                    }
                }
            }
    }

    fun updateCards(newCards: List<CreditCard>?) {
        synchronized(this) {
            // The view model turns the incoming list (possibly null) into the list shown and
            // stored here.
            cards = viewModel.prepareCards(newCards)
            listener?.setCommands(cards)
            // replaceCards returns Unit, so the run block builds a new adapter only when none
            // exists; later calls keep the same adapter and just swap its list.
            adapter?.replaceCards(cards)
                ?: run {
                    adapter = CreditCardAdapter(
                        activity,
                        cards,
                        PaymentCardAdapter.SelectionType.CC,
                        selectionEnabled,
                        listener
                    )
                }
            // Reassigned on every call, so the first call attaches the adapter after addCardFooter
            // has added the footer.
            binding?.cardList?.adapter = adapter
            // Preselect a card only when there is no recent payment and nothing is selected yet
            if (listener != null && listener?.getRecentPayment() == null &&
                adapter?.selectedCard == null && (adapter?.count ?: 0) > 0
            ) {
                // Example: with cards A and B, B marked default by the view model, B is
                // preselected; with no default, the row at position 0 (A) is chosen.
                val defaultCreditCard =
                    viewModel.getDefaultCard(cards)
                if (defaultCreditCard != null) {
                    adapter?.selectedCard = defaultCreditCard
                } else {
                    adapter?.selectedCard = adapter?.getCardAt(0)
                }
            }

            adapter?.notifyDataSetChanged()
        }
    }

    /** Sets whether the cards can be selected; the adapters built from now on take it. */
    fun setSelectionEnabled(enabled: Boolean) {
        selectionEnabled = enabled
    }

    /**
     * Redraws both lists from their current data, e.g. after the shared selection has changed.
     */
    fun refreshAdapters() {
        adapter?.notifyDataSetChanged()
        paymentCardAdapter?.notifyDataSetChanged()
    }

    fun getCards(): List<CreditCard>? {
        return cards
    }

    /**
     * Replaces the selected card and the recent payment with their retrieved counterparts
     * when they have no token yet.
     *
     * @param event [CreditCardsRetrievedEvent]
     */
    @BusSubscribe
    fun onCreditCardsRetrieved(@Suppress("UNUSED_PARAMETER") event: CreditCardsRetrievedEvent) {
        synchronized(this) {
            // Reads the manager's list again instead of using the event's payload.
            val creditCards = CreditCardManager.getInstance().getCreditCards<CreditCard>()
            val selectedCard = adapter?.selectedCard
            // Only an untokenized selection is replaced; a selection that already has a token
            // stays as it is.
            if (selectedCard != null && selectedCard.getToken() == null) {
                // The loop does not stop at the first match, so the last matching card wins, and
                // every match calls the setter and so onCardSelected.
                for (creditCard in creditCards) {
                    if (CardUtils.isSameCard(
                            selectedCard,
                            creditCard
                        )
                    ) {
                        adapter?.selectedCard = creditCard
                    }
                }
            }

            listener?.let {
                it.getRecentPayment()?.let {
                    recentPayment ->
                    if (recentPayment.getToken() == null) {
                        for (creditCard in creditCards) {
                            if (CardUtils.isSameCard(
                                    recentPayment,
                                    creditCard
                                )
                            ) {
                                DunkinSettingsManager.getInstance().setHppRecentPayment(
                                    creditCard
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears the shared card selection.
     *
     * @param event [LoggedOutEvent]
     */
    @BusSubscribe
    fun onLoggedOutEvent(@Suppress("UNUSED_PARAMETER") event: LoggedOutEvent) {
        // Resets both the shared card and the selection state, which affects every adapter
        // instance.
        PaymentCardAdapter.clearSelection()
    }

    /**
     * Adds swipe-to-edit and swipe-to-delete on top of the base row when rows are editable.
     */
    class CreditCardAdapter constructor(
        activity: Activity?,
        cards: List<CreditCard>?,
        state: PaymentCardAdapter.SelectionType,
        editable: Boolean,
        listener: PaymentMethodsListener?
    ) :
        PaymentCardAdapter(activity, cards, state, editable, listener) {

        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View? {
            // The base class builds or reuses the row and sets its Holder as the tag; the cast
            // yields null if the tag is anything else.
            val view = super.getView(position, convertView, parent)
            val holder = view?.tag as? PaymentCardAdapter.Holder
            val card = getCardAt(position)

            // When not editable, the base class's selection click handler and disabled swipe are
            // left in place.
            if (editable) {
                if (holder != null) {
                    // Undoes the base getView, which turns right swipe off on every row.
                    holder.getSwipeLayout()
                        .setRightSwipeEnabled(true)
                    // A tap on an editable row opens editing for that card; it does not change the
                    // selection.
                    holder.getSwipeContainer().setOnClickListener(
                        SelectClickListener(holder.getSwipeLayout(), card)
                    )
                    holder.getEditBtn().setOnClickListener(
                        DeleteEditClickListener(
                            holder.getSwipeLayout(),
                            card
                        )
                    )
                    holder.getDeleteBtn().setOnClickListener(
                        DeleteEditClickListener(
                            holder.getSwipeLayout(),
                            card
                        )
                    )
                }
            }

            return view
        }

        private inner class DeleteEditClickListener constructor(
            swipeLayout: SwipeLayout,
            card: CreditCard?
        ) :
            BaseClickListener(swipeLayout, card) {
            override fun onClick(v: View) {
                // Both buttons share this class and are told apart by view id; any other id only
                // closes the swipe.
                when (v.id) {
                    R.id.deleteBtn -> listener?.onDeleteCard(getCard())
                    R.id.editBtn -> listener?.onEditCard(getCard())
                }

                // Closing the swipe after the action keeps a recycled row from reappearing opened.
                getSwipeLayout().close()
            }
        }

        private inner class SelectClickListener constructor(
            swipeLayout: SwipeLayout,
            card:
            CreditCard?
        ) :
            BaseClickListener(swipeLayout, card) {
            override fun onClick(v: View) {
                listener?.onEditCard(getCard())
                getSwipeLayout().close()
            }
        }

        /**
         * Keeps the row's swipe layout and card so subclasses can act on them and close the swipe.
         */
        private abstract class BaseClickListener constructor(
            private val swipeLayout:
            SwipeLayout,
            private val card: CreditCard?
        ) :
            View.OnClickListener {
            fun getSwipeLayout(): SwipeLayout {
                return this.swipeLayout
            }

            fun getCard() = card
        }
    }

    /**
     * Base adapter that draws one card per row; state records which list the adapter serves and is
     * written to the shared selection state when a card is selected.
     */
    open class PaymentCardAdapter(
        @JvmField protected var activity: Activity?,
        cards: List<CreditCard>?,
        val state: SelectionType,
        protected val editable: Boolean,
        protected val listener: PaymentMethodsListener?
    ) :
        BaseAdapter() {

        /**
         * Only replaceCards can change the list after construction, and it always notifies the
         * view.
         */
        protected var cards: List<CreditCard>? = cards
            private set

        enum class SelectionType {
            NONE,
            RECENT,
            CC,
            OTHER
        }

        fun replaceCards(cards: List<CreditCard>?) {
            this.cards = cards
            notifyDataSetChanged()
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getCount(): Int {
            // A null list is shown as zero rows.
            return if (cards == null) 0 else cards!!.size
        }

        override fun getItem(position: Int): Any? {
            return getCardAt(position)
        }

        open fun getCardAt(position: Int): CreditCard? {
            // Returns null for a null or empty list; any other position is indexed directly, so an
            // out-of-range position throws.
            return if (cards == null || cards!!.isEmpty()) null else cards!![position]
        }

        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View? {
            // New rows are inflated and get a Holder, whose init stores itself as the view's tag;
            // recycled rows already carry that tag.
            val returnView = convertView ?: run {
                val inflate = View.inflate(activity, R.layout.card_payment_detail, null)
                Holder(inflate)
                inflate
            }
            val holder = returnView?.tag as? Holder
            val card = getCardAt(position)
            // A result of -1 means no icon was found, and in that case the image view is not
            // changed.
            getCardIconRes(card?.getCardType()).takeIf { value -> value != -1 }?.let { icon ->
                holder?.getCardIcon()?.setImageResource(icon)
            }

            val cardType = card?.getCardType()
            // The Paze row shows the Paze image in place of the text label.
            if (cardType == "Paze") {
                holder?.getText()?.visibility = View.GONE
                holder?.getPazeText()?.visibility = View.VISIBLE
            } else {
                holder?.getText()?.visibility = View.VISIBLE
                holder?.getPazeText()?.visibility = View.GONE
                holder?.getText()?.text = getCardText(card, returnView.context)
            }

            // Swiping is off by default; CreditCardAdapter turns it back on for editable rows.
            holder?.getSwipeLayout()?.setRightSwipeEnabled(false)

            // Editable rows hide the checkbox, and in the CC list show the arrow; the arrow is
            // only touched when state is CC.
            if (editable) {
                holder?.getSelectedCheckbox()?.visibility = View.GONE
                if (state == SelectionType.CC) {
                    holder?.getArrow()?.visibility = View.VISIBLE
                }
            } else {
                if (state == SelectionType.CC) {
                    holder?.getArrow()?.visibility = View.GONE
                }

                holder?.getSelectedCheckbox()?.visibility = View.VISIBLE
                // With a shared selection, the box is checked for the matching card; with no
                // selection, it falls back to checking the default card.
                selectedCard?.let {
                    holder?.getSelectedCheckbox()?.isChecked = CardUtils.isSameCard(card, it)
                } ?: run {
                    holder?.getSelectedCheckbox()?.isChecked = card != null && card.isDefault() == true
                }

                // Created anew for each bind so it carries this row's current position.
                holder?.getSwipeContainer()?.setOnClickListener(AdapterClickListener(position))
            }

            // The primary label appears only in the CC list and only for the default card.
            if (state == SelectionType.CC && card != null && card.isDefault() == true) {
                holder?.getPrimary()?.visibility = View.VISIBLE
            } else {
                holder?.getPrimary()?.visibility = View.GONE
            }

            return returnView
        }

        @DrawableRes
        private fun getCardIconRes(cardType: String?): Int {
            // CardUtils returns 0 for an unknown type; mapping that to -1 lets one check cover
            // both lookups.
            var resId =
                CardUtils.getCardImageResource(cardType).takeIf { it != 0 } ?: -1

            // Example: for the type "Paze", if CardUtils returns 0 the result becomes
            // R.drawable.paze; an unknown type stays -1.
            if (-1 == resId) {
                resId = if ("Google Pay" == cardType) {
                    R.drawable.ic_google_pay_mark
                } else if ("Paze" == cardType) {
                    R.drawable.paze
                } else {
                    -1
                }
            }

            return resId
        }

        private fun getCardText(card: CreditCard?, context: Context?): String? {
            // Google Pay rows show only the card postfix; other cards need a context for
            // CardUtils, and with no context the label is null.
            return when {
                "Google Pay" == card?.getCardType() -> card?.getCardPostfix()
                context != null -> CardUtils.getCardDisplayText(
                    context,
                    card?.getCardType(),
                    card?.getCardPostfix()
                ).toString()
                else -> null
            }
        }

        // The selection is shared by every adapter instance
        var selectedCard: CreditCard?
            get() = Companion.selectedCard
            set(card) {
                // The setter also records this adapter's state and tells the listener, so
                // programmatic selection and taps both update the shared companion state.
                Companion.setSelected(card)
                setState(state)
                listener?.onCardSelected()
            }

        /**
         * A tap updates the companion fields directly, so this path calls onCardClicked but not
         * onCardSelected.
         */
        private inner class AdapterClickListener constructor(private val index: Int) :
            View.OnClickListener {
            override fun onClick(v: View) {
                setState(state)
                // Looks up the card by the position captured at bind time, in the list held now.
                setSelected(cards?.get(index))
                listener?.onCardClicked()
            }
        }

        /**
         * Looks up every child view once per inflated row so that recycled rows avoid repeated
         * findViewById calls.
         */
        class Holder constructor(convertView: View) {
            private val cardIcon: AppCompatImageView = convertView.findViewById(R.id.card)
            private val arrow: AppCompatImageView = convertView.findViewById(R.id.arrow)

            private val pazeText: AppCompatImageView = convertView.findViewById(R.id.pazeText)
            private val text: AppCompatTextView = convertView.findViewById(com.pelvinex.R.id.text)
            private val selectedCheckbox: AppCompatCheckBox =
                convertView.findViewById(R.id.selected)
            private val primary: AppCompatTextView = convertView.findViewById(R.id.primary)

            private val swipeLayout: SwipeLayout = convertView.findViewById(R.id.swipe_layout)
            private val swipeContainer: RelativeLayout =
                convertView.findViewById(R.id.swipe_container)
            private val editBtn: AppCompatButton = convertView.findViewById(R.id.editBtn)
            private val deleteBtn: AppCompatButton = convertView.findViewById(R.id.deleteBtn)

            init {

                // getView reads this tag back to reuse the Holder for a recycled row.
                convertView.tag = this
            }

            fun getCardIcon(): AppCompatImageView {
                return this.cardIcon
            }

            fun getArrow(): AppCompatImageView {
                return this.arrow
            }

            fun getPazeText(): AppCompatImageView {
                return this.pazeText
            }

            fun getText(): AppCompatTextView {
                return this.text
            }

            fun getSelectedCheckbox(): AppCompatCheckBox {
                return this.selectedCheckbox
            }

            fun getPrimary(): AppCompatTextView {
                return this.primary
            }

            fun getSwipeLayout(): SwipeLayout {
                return this.swipeLayout
            }

            fun getSwipeContainer(): RelativeLayout {
                return this.swipeContainer
            }

            fun getEditBtn(): AppCompatButton {
                return this.editBtn
            }

            fun getDeleteBtn(): AppCompatButton {
                return this.deleteBtn
            }
        }

        companion object {
            /**
             * One value for every adapter instance, which is why the two lists on this screen
             * share a single selection.
             */
            private var selectedCard: CreditCard? = null
            private var selectState = SelectionType.NONE

            protected fun setState(value: SelectionType) {
                selectState = value
            }

            protected fun setSelected(value: CreditCard?) {
                selectedCard = value
            }

            /**
             * Sets the shared card to null and the state to NONE.
             */
            fun clearSelection() {
                setSelected(null)
                setState(SelectionType.NONE)
            }
        }
    }
}
