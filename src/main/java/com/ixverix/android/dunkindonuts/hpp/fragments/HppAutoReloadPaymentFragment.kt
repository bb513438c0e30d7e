/*
 * Shows the payment-card part of the auto-reload screen and keeps it in step with two view models
 * shared with the hosting activity. When the repository reports a logged-in user, it loads the
 * session through the card list view model, stores the returned cards with a timestamp and asks
 * the auto-reload view model to pick a card. The selected card state then switches the view
 * between a card row and an add-card button. A returned add-card activity with the expected result
 * code reloads the session. Errors close the progress dialog and either post a session-expired
 * event or show a banner.
 */
package com.ixverix.android.dunkindonuts.hpp.fragments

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
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.fragments.DunkinFragment
import com.ixverix.android.dunkindonuts.hpp.activities.HppAddCardActivity
import com.dunkinbrands.otgo.R
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import common.ApiException
import common.AppConfig
import o.AutoReloadViewModel
import o.CardListViewModel
import o.CardRepository
import o.CardState
import o.DeviceUtils
import common.HppPageType as HPPConfigs
import o.HppAutoReloadPaymentFragmentBinding as HppAutoReloadPaymentBinding
import app.NetworkException
import common.SessionExpiredEvent

class HppAutoReloadPaymentFragment : DunkinFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever the fragment has no
     * view.
     */
    private var binding: HppAutoReloadPaymentBinding? = null
    /**
     * Context kept from onAttach for strings, the add-card intent and session loading; loading is
     * skipped while it is null.
     */
    private var attachedContext: Context? = null

    // Both view models are shared with the hosting activity
    private val autoReloadViewModel: AutoReloadViewModel by activityViewModels()
    private val cardsViewModel: CardListViewModel by activityViewModels()

    /**
     * Registered as a field so it exists before the fragment is created; any other result code,
     * such as a cancel, leaves the card list as it is.
     */
    private val addCardLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == HPP_RESULT) {
            fetchSession()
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
        // The binding gets the auto-reload view model as presenter, plus the click handler, and
        // follows the view lifecycle so bound values update only while the view exists.
        binding = HppAutoReloadPaymentBinding.inflate(inflater).also {
            it.setPresenter(autoReloadViewModel)
            it.setClickHandler(ClickHandler())
            it.lifecycleOwner = viewLifecycleOwner
        }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observers are tied to the view lifecycle, so they stop with the view and are added again
        // for each new view.
        observeViewModels()
        fetchCardsOrSession()
    }

    private fun observeViewModels() {
        cardsViewModel.showCardList.observe(viewLifecycleOwner) { onCardsLoaded(it) }
        cardsViewModel.error.observe(viewLifecycleOwner) {
            hideProgressDialog()
            handleError(it)
        }

        // Toggle between the selected card row and the add card button
        autoReloadViewModel.selectedCardState.observe(viewLifecycleOwner) { updateCardState(it) }
    }


    /**
     * Cards are stored with the current time before hasCards is read back from the repository. For
     * example, two cards give true and an empty list gives false, and a card is then chosen.
     */
    private fun onCardsLoaded(cards: List<*>) {
        val currentTimeMillis = System.currentTimeMillis()
        CardRepository.getInstance().storeCards(cards)
        CardRepository.getInstance().saveTimestamp(currentTimeMillis)
        autoReloadViewModel.hasCards.value = CardRepository.getInstance().getCards().isNotEmpty()
        autoReloadViewModel.selectCardForOrder()
        hideProgressDialog()
    }

    private fun updateCardState(cardState: CardState?) {
        val binding = this.binding ?: return
        // A non-null state shows the card row with the current card name and icon and hides the
        // add-card layout and separator; null does the reverse.
        if (cardState != null) {
            binding.paymentContainer.visibility = View.VISIBLE
            binding.addCardLayout.root.visibility = View.GONE
            binding.separatorView.visibility = View.GONE
            binding.subtitleTextView.text = autoReloadViewModel.cardName.value
            autoReloadViewModel.cardBrandIcon.value?.let {
                binding.iconImageView.setImageResource(it)
            }
        } else {
            binding.paymentContainer.visibility = View.GONE
            binding.addCardLayout.root.visibility = View.VISIBLE
            binding.separatorView.visibility = View.VISIBLE
        }
    }

    private fun fetchCardsOrSession() {
        // Only a logged-in user triggers a session load; otherwise card selection runs at once
        // without one.
        if (CardRepository.getInstance().isLoggedIn()) {
            fetchSession()
        } else {
            autoReloadViewModel.selectCardForOrder()
        }
    }

    private fun fetchSession() {
        showProgressDialog()
        attachedContext?.let {
            cardsViewModel.loadSession(DunkinApplication.getInstance().sessionId, DeviceUtils.getDeviceId(), it)
            cardsViewModel.useAutoReloadCases()
        }
    }

    private fun handleError(t: Throwable) {
        hideProgressDialog()
        // A network failure is treated as an expired session. Other errors show a banner only
        // while the fragment is added, because they need its activity.
        when (t) {
            is NetworkException -> {
                if (AppConfig.isDebugMode()) {
                    LogInstrumentation.e("HppAutoReloadPaymentFragment", "====================retrieveCreditCards error===================")
                }
                bus.post(SessionExpiredEvent())
            }
            else -> {
                if (isAdded) {
                    val errorMessageContext = attachedContext?.getString(R.string.autoReload)
                    when (t) {
                        is ApiException -> {
                            val apiError = t.apiError
                            // A null or empty API message falls back to the generic error text
                            // with the same fixed error key used for non-API errors.
                            if (!apiError.message.isNullOrEmpty()) {
                                (activity as DunkinActivity).showErrorBannerForApiMessage(
                                    apiError.message,
                                    apiError.code,
                                    errorMessageContext
                                )
                            } else {
                                (activity as DunkinActivity).showErrorBannerForGeneric(
                                    attachedContext?.getString(
                                        R.string
                                            .errorGeneric
                                    ),
                                    "CREDIT_CARDS_API_ERROR",
                                    errorMessageContext
                                )
                            }
                        }
                        else -> (activity as DunkinActivity).showErrorBannerForGeneric(
                            attachedContext?.getString(R.string.errorGeneric),
                            "CREDIT_CARDS_API_ERROR",
                            errorMessageContext
                        )
                    }
                }
            }
        }
    }


    /**
     * Builds the accessibility label for the card row. One fixed card name gets its own wording;
     * any other name follows the card-ending string and a space, so 1234 gives that string then
     * 1234. A null name leaves the label unchanged.
     */
    private fun updateCardDescription() {
        val cardDescription = autoReloadViewModel.cardName.value
        val contentDescription = attachedContext?.getString(R.string.creditCardEnding)
        cardDescription?.let {
            if (cardDescription == "Google Pay") {
                binding?.paymentContainer?.contentDescription = "Google Pay card"
            } else {
                binding?.paymentContainer?.contentDescription = "$contentDescription $cardDescription"
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no reference to the destroyed views.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        updateCardDescription()
    }

    inner class ClickHandler {
        fun onAddCardClick(view: View) {
            val intent = Intent(attachedContext, HppAddCardActivity::class.java)
            intent.putExtra("page_type", HPPConfigs.AutoReload.pageType())
            addCardLauncher.launch(intent)
        }

        fun onChangeClick(view: View) {
            // Post fragment result for AutoReloadActivity
            activity?.supportFragmentManager?.setFragmentResult(
                    "AutoReloadActivity",
                    bundleOf("Change" to true)
            )
        }
    }

    companion object {
        // Result code returned by HppAddCardActivity when a card was added
        private const val HPP_RESULT = 66
    }
}
