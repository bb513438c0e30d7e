/*
 * Shows one of three child fragments, chosen by how many gift cards the repository holds, and
 * launches the add-card, card-details and auto-reload activities, whose successful results redraw
 * that child. When the view is created, it first refreshes stale cards for a logged-in user,
 * showing progress through the activity-scoped view model, and only then picks the child. Child
 * screens ask for details, add or merge by posting fragment results under the key
 * "ManagePaymentsDebitCards" on the activity's fragment manager. Observers on the view model's
 * events redraw the child and post a cards-updated event on the bus, which is registered in
 * onCreate and unregistered in onDestroy.
 */
package com.ixverix.android.dunkindonuts.fragments.managepayments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.activities.AddCardActivity
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.activities.ManagePaymentDetailsActivity
import com.ixverix.android.dunkindonuts.fragments.DunkinFragment
import com.ixverix.android.dunkindonuts.fragments.FirstDDCardFragment
import com.ixverix.android.dunkindonuts.fragments.MergeBalanceBottomSheet
import com.dunkinbrands.otgo.R
import common.Event
import com.ixverix.android.sdk.payment.giftcard.GiftCard
import common.GiftCardActions
import common.GiftCardRefreshListener
import o.GiftCardRepository
import common.GiftCardTracker
import common.GiftCardsUpdatedEvent
import common.ManagePaymentsDebitCardsBinding
import common.ManagePaymentsViewModel
import o.Resource
import o.SessionManager

/**
 * Implementing GiftCardRefreshListener lets a refresh callback for a card start the auto-reload
 * flow through onGiftCardRefresh.
 */
class ManagePaymentsDebitCards : DunkinFragment(), GiftCardRefreshListener {

    /**
     * Scoped to the host activity, so this is the same instance any other fragment of that
     * activity gets through activityViewModels, and its data outlives this fragment's view.
     */
    private val viewModel: ManagePaymentsViewModel by activityViewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView, so the view hierarchy is not held after
     * the view is gone.
     */
    private var binding: ManagePaymentsDebitCardsBinding? = null
    /**
     * Assigned in onAttach; every use of it happens in later callbacks.
     */
    private lateinit var mContext: Context

    /**
     * The launchers are property initializers because registerForActivityResult must be called
     * before the fragment is created. A cancelled add leaves the screen as it was; on RESULT_OK
     * the child is rebuilt and then a message from the returned intent is shown.
     */
    private val addCardLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            initView()
            showAddDDCardBottomDrawer(result.data)
        }
    }

    /**
     * On success, rebuilds the child, then shows the status bundle the reload screen returned
     * under "autoReloadArgs".
     */
    private val autoReloadLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            initView()
            handleAutoReloadSuccessFullRequest(result.data)
        }
    }

    /**
     * The details screen returns no message, so a successful result only rebuilds the child.
     */
    private val cardDetailsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            initView()
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before the bus registration, which happens once per fragment instance and
        // stays active until onDestroy, even while the view is destroyed.
        DunkinApplication.Companion.getInstance()
            .getDunkinInjector().inject(this)
        bus.register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ManagePaymentsDebitCardsBinding.inflate(inflater)
        // Lets the binding observe LiveData on the fragment's lifecycle.
        binding?.lifecycleOwner = this@ManagePaymentsDebitCards

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The child is chosen first; the fragment-result listener and the event observers are
        // wired afterwards.
        init()
        initFragmentNavigation()
        initObservers()
    }


    private fun init() {
        // The network refresh happens only for a logged-in user with stale cached cards; otherwise
        // the cached repository data is shown straight away.
        if (SessionManager.getInstance().isLoggedIn() &&
            GiftCardRepository.getInstance().isGiftCardsStale
        ) {
            val giftCardsRefresh = viewModel.refreshGiftCards()
            // Observed with the fragment itself as owner, so both terminal branches remove the
            // observer to stop further callbacks from this refresh.
            giftCardsRefresh.observe(this) { result ->
                when (result) {
                    is Resource.Loading -> {
                        // Loading posts Event(true), which the progress observer in initObservers
                        // turns into the progress dialog.
                        viewModel.getProgressEvent()
                            .postValue(Event(true))
                    }

                    is Resource.Success -> {
                        giftCardsRefresh.removeObservers(this)
                        initView()
                        bus.post(GiftCardsUpdatedEvent())
                        viewModel.getProgressEvent()
                            .postValue(Event(false))
                    }

                    is Resource.Error, is Resource.Failure -> {
                        giftCardsRefresh.removeObservers(this)
                        initView()
                        viewModel.getProgressEvent()
                            .postValue(Event(false))
                        // Passes on the error from whichever of Error or Failure arrived, or null
                        // if that result carries none.
                        viewModel.getErrorEvent().postValue(Event((result as? Resource.Error)?.error ?: (result as? Resource.Failure)?.error))
                    }
                }
            }
        } else {
            initView()
        }
    }

    /**
     * Reloads the view model first, then rebuilds the child from the repository; every successful
     * refresh, activity result and update event comes through here.
     */
    private fun initView() {
        intiViewModelData()
        initFragment()
    }

    private fun intiViewModelData() {
        viewModel.loadData()
    }

    /**
     * For example, 0 cards gives FirstDDCardFragment with count 0, 1 card gives
     * ManagePaymentsFragment with count 1, and 3 cards give ManagePaymentsListFragment with count
     * 3. A null list is shown like an empty one, but the tracker's card list is not set.
     */
    private fun initFragment() {
        val giftCards = GiftCardRepository.getInstance().giftCards
        if (giftCards != null) {
            val transaction = childFragmentManager.beginTransaction()
            GiftCardTracker.getInstance(mContext).setGiftCards(giftCards)
            when {
                giftCards.isEmpty() -> {
                    GiftCardTracker.getInstance(mContext).setGiftCardCount(0)
                    transaction.replace(R.id.fragment_container, FirstDDCardFragment())
                }
                giftCards.size == 1 -> {
                    GiftCardTracker.getInstance(mContext).setGiftCardCount(giftCards.size)
                    transaction.replace(R.id.fragment_container, ManagePaymentsFragment())
                }
                else -> {
                    GiftCardTracker.getInstance(mContext).setGiftCardCount(giftCards.size)
                    transaction.replace(R.id.fragment_container, ManagePaymentsListFragment())
                }
            }
            // commitAllowingStateLoss lets this run from activity-result and LiveData callbacks
            // after state may have been saved, at the cost that the replacement can be lost if the
            // state is restored.
            transaction.commitAllowingStateLoss()
        } else {
            val transaction = childFragmentManager.beginTransaction()
            GiftCardTracker.getInstance(mContext).setGiftCardCount(0)
            transaction.replace(R.id.fragment_container, FirstDDCardFragment())
            transaction.commitAllowingStateLoss()
        }
    }

    private fun initFragmentNavigation() {
        // Registered on the activity's manager with this fragment as lifecycle owner. The flags
        // are tested in order: details, then add, then merge, so a bundle with several flags set
        // acts only on the first.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "ManagePaymentsDebitCards",
            this
        ) { _, result ->
            when {
                result.getBoolean("DD_CARD_DETAILS", false) -> {
                    cardDetails(result)
                }
                result.getBoolean("ADD_CARD", false) -> {
                    addDDCard()
                }
                result.getBoolean("MERGE_CARD", false) -> {
                    mergeCard(result)
                }
            }
        }
    }

    private fun initObservers() {
        viewModel.getProgressEvent().observe(viewLifecycleOwner) {
            // getContentIfNotHandled hands each event to one consumer only once, so the dialog is
            // not toggled again after a configuration change.
            it.getContentIfNotHandled()?.let { showProgress ->
                if (showProgress) {
                    showProgressDialog()
                } else {
                    hideProgressDialog()
                }
            }
        }

        viewModel.getMergeSuccessEvent().observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { mergeSuccess ->
                if (mergeSuccess) {
                    bus.post(GiftCardsUpdatedEvent())
                    initView()
                    val successMsg = getString(R.string.mergeSuccess)
                    val title = getString(R.string.success)
                    handleSuccessFullRequest(successMsg, title)
                    val currentGiftCard =
                        viewModel.getSelectedCard().value
                    currentGiftCard?.apply {
                        val balance = currentGiftCard.getBalance()
                        GiftCardTracker.getInstance(mContext).setBalance(balance)
                    }
                }
            }
        }

        viewModel.getCardsUpdatedEvent().observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { autoReloadUpdate ->
                if (autoReloadUpdate) {
                    bus.post(GiftCardsUpdatedEvent())
                    initView()
                }
            }
        }
    }

    private fun mergeCard(result: Bundle) {
        // A missing number becomes an empty string, and a failed lookup posts null. postValue is
        // asynchronous, so the sheet is shown before observers see the new source card.
        val ddCardNumber = result.getString("DD_CARD_NUMBER", "")
        viewModel.getMergeSourceCard().postValue(
            viewModel.findCardByNumber(ddCardNumber)
        )
        showMergeBalancePopUp()
    }

    private fun cardDetails(result: Bundle) {
        val ddCardNumber = result.getString("DD_CARD_NUMBER", "")
        val intent = Intent(
            mContext,
            ManagePaymentDetailsActivity::class.java
        ).apply {
            // CLEAR_TOP with SINGLE_TOP reuses an existing details activity on top of the stack
            // instead of stacking a second one.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            putExtra("DD_CARD_NUMBER", ddCardNumber)
        }
        cardDetailsLauncher.launch(intent)
        activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.nothing)
    }

    private fun addDDCard() {
        val addCardIntent = Intent(mContext, AddCardActivity::class.java)
        addCardIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

        addCardLauncher.launch(addCardIntent)

        activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.nothing)
    }

    private fun autoReloadDDCard(giftCard: GiftCard?) {
        // A null card does nothing; otherwise the card goes to the payment screen as a JSON string
        // under "card", with auto-reload flagged on.
        giftCard?.let {
            val impl = GiftCardActions()
            val iOtgoHppIntent: Intent = impl.createHppIntent(mContext)
            iOtgoHppIntent.putExtra(
                "card",
                giftCard.toJson().toString()
            )
            iOtgoHppIntent.putExtra("auto_reload_enabled", true)
            autoReloadLauncher.launch(iOtgoHppIntent)

            activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.nothing)
        }
    }

    private fun showAddDDCardBottomDrawer(data: Intent?) {
        // The add-card result is shown through the shared drop-down message handling.
        handleDropDownMessages(data)
    }

    private fun handleAutoReloadSuccessFullRequest(data: Intent?) {
        data?.let { intent ->
            intent.getBundleExtra("autoReloadArgs")?.let {
                showAutoReloadStatus(it)
            }
        }
    }

    private fun handleSuccessFullRequest(successMsg: String, title: String) {
        // Builds the drop-down bundle with a message, a title and the check icon under "image2".
        val successBundle = bundleOf(
            "message" to successMsg,
            "title" to title,
            "image2" to R.drawable.ic_check
        )
        showDropDownMessage(
            successBundle, null, true
        )
    }


    private fun showMergeBalancePopUp() {
        // Shown on the child fragment manager, so the sheet's lifecycle is tied to this fragment.
        val mergeBalanceFragment =
            MergeBalanceBottomSheet()
        mergeBalanceFragment.show(childFragmentManager, "MergeBalanceFragment")
    }

    private fun handleDropDownMessages(data: Intent?) {
        data?.let { intent ->
            if (intent.getBundleExtra("dropDownMsg") != null) {
                showDropDownMessage(
                    intent.getBundleExtra("dropDownMsg")!!,
                    null,
                    true
                )
            } else if (intent.getBundleExtra("messageData") != null) {
                val cardId = intent.getStringExtra("cardId")
                val card = viewModel.findCardById(cardId)
                card?.let {
                    GiftCardActions().showCardMessage(
                        activity as DunkinActivity,
                        this@ManagePaymentsDebitCards, it.getBalance().toString(), it, false,
                        true, false
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped here because the fragment instance can outlive its view.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate.
        bus.unregister(this@ManagePaymentsDebitCards)
    }

    override fun onGiftCardRefresh(card: GiftCard?) {
        // A refresh callback for a card starts the auto-reload payment screen for that card; null
        // is ignored.
        autoReloadDDCard(card)
    }

    companion object
}
