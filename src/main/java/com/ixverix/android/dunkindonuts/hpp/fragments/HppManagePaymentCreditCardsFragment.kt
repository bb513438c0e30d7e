/*
 * Shows the saved payment cards in a RecyclerView and lets the user add, edit or delete them
 * through separate activities. On view creation it reads arguments, registers LiveData observers
 * on CreditCardsViewModel and then draws from the shared CardCache.cardStore, fetching only when
 * the cache needs a refresh. Fetched lists are written into the cache first and then drawn from
 * it, while fetch errors redraw the cached list and show a banner. Deleting follows a set order:
 * confirmDelete stores pendingDeleteCard, an OK result from the modal calls selectCard, and a
 * cardUpdated emission then removes that card from the cache and refetches.
 */
package com.ixverix.android.dunkindonuts.hpp.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.activities.ModalActivity
import com.ixverix.android.dunkindonuts.fragments.DunkinFragment
import com.ixverix.android.dunkindonuts.hpp.activities.HppAddCardActivity
import com.ixverix.android.dunkindonuts.hpp.activities.HppEditCardActivity
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.dunkinbrands.otgo.R
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import common.ApiErrorException
import common.CardCache
import common.CardsAdapter
import common.CardsAdapterListener
import common.DeviceIdProvider
import common.CreditCardsViewModel
import common.DebugConfig
import common.GiftCardManager
import common.SessionExpiredEvent as GlobalErrorEvent
import common.SessionExpiredException as GlobalErrorException
import o.FragmentHppManagePaymentCreditCardBinding as ManageCreditCardsBinding
import common.HppPageType as PageType
import app.PaymentCard

class HppManagePaymentCreditCardsFragment : DunkinFragment(), CardsAdapterListener {

    /**
     * Set in onAttach; it is lateinit, so any use before attachment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var attachedContext: Context
    /**
     * Every access uses safe calls, so view updates silently do nothing while no view exists.
     */
    private var binding: ManageCreditCardsBinding? = null
    /**
     * Passed as the screen title to every error banner.
     */
    private var title: String? = null
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Holds the card last handed to edit, swipe edit or delete confirmation; both result launchers
     * read it.
     */
    private var pendingDeleteCard: PaymentCard? = null
    /**
     * Guard that lets the cardUpdated and cardUpdateError observers act once per delete request;
     * it is null when observers attach, so a value LiveData replays on observe is ignored.
     */
    private var deletingCard: PaymentCard? = null

    private var savePaymentMandatory: Boolean? = false
    private var gPayEnabled: Boolean = false

    /**
     * Scoped to this fragment, so the view model survives configuration changes but not the
     * fragment's removal.
     */
    private val viewModel: CreditCardsViewModel by viewModels()

    // Result launcher for card add/edit operations; result codes come from the add/edit card activities
    private val cardLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.resultCode) {
            66 -> {
                fetchCards()
            }

            // Drops the card kept in pendingDeleteCard from the cache and recent-payment record
            // before refetching, so it stays hidden even if the fetch then fails and the error
            // path redraws the cache.
            68 -> {
                CardCache.cardStore.removeCard(pendingDeleteCard)
                CardCache.cardStore.clearRecentPaymentIfMatch(pendingDeleteCard)
                refreshGiftCards()
                fetchCards()
            }

            69 -> {
                fetchCards()
            }

            // Shows the save error banner after a delay rather than at once.
            1 -> {
                showSaveError()
            }
        }
    }

    // Result launcher for delete dialog
    private val deleteDialogLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A cancelled dialog skips this and leaves pendingDeleteCard set; an OK with no stored
            // card does nothing.
            pendingDeleteCard?.let { card ->
                showFragmentProgressDialog()
                selectCard(card)
                // From here on deletingCard, set inside selectCard, carries the card.
                pendingDeleteCard = null
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachedContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ManageCreditCardsBinding.inflate(inflater)

        // Lets bound layout expressions observe LiveData with this fragment's lifecycle.
        binding?.lifecycleOwner = this
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments come first so title is set before any banner, and observers are registered
        // before loadCards can start a fetch.
        readArguments()
        setupViews()
        loadCards()
    }

    private fun readArguments() {
        savePaymentMandatory = arguments?.getBoolean(
            "savePaymentMandatory", false
        )
        title = arguments?.getString("Title", "")
        // Left false when the fragment has no arguments.
        arguments?.let { gPayEnabled = it.getBoolean("GPay", false) }
    }

    private fun setupViews() {
        binding?.recyclerView?.apply {
            setHasFixedSize(true)
            addItemDecoration(
                DividerItemDecoration(
                    attachedContext,
                    DividerItemDecoration.VERTICAL
                )
            )
        }

        // The spinner is cleared immediately because fetchCards shows its own progress dialog.
        binding?.swipeRefresh?.setOnRefreshListener {
            fetchCards()
            binding?.swipeRefresh?.isRefreshing = false
        }

        // Any emission, whatever its value, triggers a full refetch.
        viewModel.flagChanged.observe(viewLifecycleOwner, Observer {
            fetchCards()
        })

        viewModel.cards.observe(viewLifecycleOwner, Observer { cards ->
            CardCache.cardStore.setLastUpdated(System.currentTimeMillis())
            CardCache.cardStore.cards = cards

            // Draws from the cache after assignment rather than from the raw list.
            showCards(CardCache.cardStore.cards)
        })

        viewModel.errors.observe(viewLifecycleOwner, Observer {
            hideFragmentProgressDialog()
            //Display Previous card if there are any already cached
            showCards(CardCache.cardStore.cards)
            showError(it)
        })
    }

    private fun loadCards() {
        // With a fresh cache, no network call is made and the cached list is shown directly.
        if (CardCache.cardStore.needsRefresh()) {
            fetchCards()
        } else {
            showCards(CardCache.cardStore.cards)
        }
    }

    private fun fetchCards() {
        showFragmentProgressDialog()
        // The view model is initialized with the current session id, device id and context before
        // every fetch.
        viewModel.initialize(
            DunkinApplication.getInstance().getSessionId(),
            DeviceIdProvider.getDeviceId(),
            attachedContext
        )
        viewModel.fetchCards()
    }

    private fun showSaveError() {
        // Posted 500 ms later on the main thread.
        mainHandler.postDelayed({
            showErrorBannerForGeneric(
                attachedContext.getString(R.string.saveCreditCardError),
                "MANAGE_CARDS_API_ERROR",
                title
            )
        }, 500L)
    }

    private fun showCards(cards: List<PaymentCard>) {
        // The adapter is created once; later calls replace its items with a mutable copy of the
        // list.
        val adapter = binding?.recyclerView?.adapter
        if (adapter == null) {
            binding?.recyclerView?.adapter = CardsAdapter(cards.toMutableList(), this)
        } else (adapter as CardsAdapter).setItems(cards.toMutableList())
        hideFragmentProgressDialog()
    }

    private fun selectCard(card: PaymentCard) {
        viewModel.initialize(
            DunkinApplication.getInstance().getSessionId(),
            DeviceIdProvider.getDeviceId(),
            attachedContext
        )
        // Old observers are removed first so repeated deletes do not stack handlers that would
        // each remove and refetch.
        viewModel.cardUpdated.removeObservers(viewLifecycleOwner)
        viewModel.cardUpdateError.removeObservers(viewLifecycleOwner)
        deletingCard = null
        viewModel.cardUpdated.observe(viewLifecycleOwner, Observer {
            // Emissions that arrive while no delete is pending are ignored.
            val deleted = deletingCard ?: return@Observer
            deletingCard = null
            CardCache.cardStore.removeCard(deleted)
            CardCache.cardStore.clearRecentPaymentIfMatch(deleted)
            refreshGiftCards()
            fetchCards()
        })
        viewModel.cardUpdateError.observe(viewLifecycleOwner, Observer {
            // The error path also acts only for a pending delete, then clears it and hides the
            // progress dialog opened by the delete dialog result.
            if (deletingCard == null) return@Observer
            deletingCard = null
            hideFragmentProgressDialog()
            showError(it)
        })
        // Set after both observers attach and just before setCard, so only emissions caused by
        // this request pass the guards.
        deletingCard = card
        viewModel.setCard(card)
    }

    private fun refreshGiftCards() {
        // Reloads gift cards so they reflect the removed card.
        GiftCardManager.getInstance().retrieveGiftCards(null)
    }

    /**
     * A null or unrecognised error gives a generic banner, a session error posts an event on the
     * bus instead of a banner, and an API error shows its first channel's message and code when
     * that message is non-empty.
     */
    private fun showError(error: Throwable?) {
        if (error == null) {
            showErrorBannerForGeneric(
                attachedContext.getString(R.string.errorGeneric),
                "MANAGE_CARDS_API_ERROR",
                title
            )
        } else {
            when (error) {
                is GlobalErrorException -> {
                    if (DebugConfig.isLoggingEnabled()) LogInstrumentation.e(
                        "ManagePaymentsCreditCard",
                        "====================displayError==================="
                    )
                    // No banner is shown here; the bus event is the only reaction.
                    bus.post(GlobalErrorEvent())
                }

                is ApiErrorException -> {
                    // A null or empty message both fall back to the generic banner.
                    error.firstChannel?.errorMessage?.let {
                        if (it.isNotEmpty()) {
                            showErrorBannerForAPI(error.firstChannel!!.errorMessage, error.firstChannel!!.errorCode, title)
                        } else {
                            showErrorBannerForGeneric(
                                attachedContext.getString(R.string.errorGeneric),
                                "MANAGE_CARDS_API_ERROR",
                                title
                            )
                        }
                    } ?: run {
                        showErrorBannerForGeneric(
                            attachedContext.getString(R.string.errorGeneric),
                            "MANAGE_CARDS_API_ERROR",
                            title
                        )
                    }
                }

                else -> {
                    showErrorBannerForGeneric(
                        attachedContext.getString(R.string.errorGeneric),
                        "MANAGE_CARDS_API_ERROR",
                        title
                    )
                }
            }
        }
    }

    // region CardsAdapterListener
    override fun addCard() {
        val intent = Intent(attachedContext, HppAddCardActivity::class.java).apply {
            // The flags reuse an existing instance of the add screen instead of stacking a new
            // one.
            flags =
                Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            putExtra(
                "page_type", PageType.ManageCards.pageType()
            )
            // This is true only when no cards are held in the cache.
            val isFirstCard = CardCache.cardStore.cards.isEmpty()
            // Tells the add screen whether the cache held no cards when it opened.
            putExtra("hpp_first_card_added", isFirstCard)
        }
        val options = ActivityOptionsCompat.makeCustomAnimation(
            attachedContext,
            R.anim.slide_in_right, R.anim.nothing
        )

        cardLauncher.launch(intent, options)
    }

    override fun editCard(card: PaymentCard?) {
        // Stored so a result code 68 from the edit screen can remove this card from the cache.
        pendingDeleteCard = card
        val intent = Intent(attachedContext, HppEditCardActivity::class.java).apply {
            flags =
                Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            // A null card puts a null id extra.
            putExtra("id", card?.cardId)
        }
        val options = ActivityOptionsCompat.makeCustomAnimation(
            attachedContext,
            R.anim.slide_in_right, R.anim.nothing
        )

        cardLauncher.launch(intent, options)
    }

    override fun swipeEditCard(card: PaymentCard?) {
        pendingDeleteCard = card
        val intent = Intent(attachedContext, HppEditCardActivity::class.java).apply {
            flags =
                Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            putExtra("id", card?.cardId)
            // The only difference from editCard is this extra.
            putExtra("isSwipeEdit", true)
        }
        val options = ActivityOptionsCompat.makeCustomAnimation(
            attachedContext,
            R.anim.slide_in_right, R.anim.nothing
        )

        cardLauncher.launch(intent, options)
    }

    override fun confirmDelete(card: PaymentCard?) {
        // Kept until the dialog returns OK, when the result launcher starts the delete.
        pendingDeleteCard = card
        val args = bundleOf(
            "type" to 1,
            "title" to getString(R.string.delete),
            "message" to getString(R.string.areYouSureYouWantToDelete),
            "topButtonText" to getString(R.string.noDontDelete),
            "bottomButtonText" to getString(R.string.yesDelete)
        )
        val intent = Intent(attachedContext, ModalActivity::class.java).apply {
            flags =
                Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            // The outer type selects the modal, and args carries the dialog's own type, title,
            // message and button texts.
            putExtra("type", 17)
            putExtra("args", args)
        }

        val options = ActivityOptionsCompat.makeCustomAnimation(
            attachedContext,
            R.anim.slide_in_bottom, R.anim.nothing
        )

        // The result goes to deleteDialogLauncher, not cardLauncher, so only an OK result starts a
        // delete.
        deleteDialogLauncher.launch(intent, options)
    }

    override fun isGPayEnabled(): Boolean {
        // Read from the GPay argument in readArguments, default false.
        return gPayEnabled
    }

    override fun isCommandReady(): Boolean {
        // The answer comes from the settings manager's flag, not from any state held by this
        // fragment.
        return DunkinSettingsManager.getInstance().isPazeEnabled
    }
    // endregion

    companion object {}
}
