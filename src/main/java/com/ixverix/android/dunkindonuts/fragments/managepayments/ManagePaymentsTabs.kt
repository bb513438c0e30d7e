/*
 * Runs a two-tab payments screen that swaps a child fragment in one container between a debit-card
 * list and a hosted credit-card list, driven by the activity-scoped view model's showDebitCards
 * value. onCreate injects, registers on the bus and starts pay setup. onViewCreated reads the
 * "tab" argument, loads data, builds tabs, observes the view model, posts the first tab state and
 * then handles deep links. A gift-redeem link runs a callback chain: redeem, parse, fetch gift
 * cards, rebuild user cards, fetch loyalty, then maybe offer auto-reload, with the progress dialog
 * hidden at each end point. Errors from that chain and from the view model's errorEvent all pass
 * through displayError.
 */
package com.ixverix.android.dunkindonuts.fragments.managepayments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.get
import androidx.fragment.app.activityViewModels
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.activities.HomeActivity
import com.ixverix.android.dunkindonuts.activities.InfoActivity
import com.ixverix.android.dunkindonuts.activities.ModalActivity
import com.ixverix.android.dunkindonuts.activities.RegistrationActivity
import com.ixverix.android.dunkindonuts.fragments.DunkinFragment
import com.ixverix.android.dunkindonuts.hpp.fragments.HppManagePaymentCreditCardsFragment
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.dunkinbrands.otgo.R
import com.google.gson.Gson
import com.google.gson.JsonParser
import common.ApiCallback
import common.ApiException
import common.ApiResult
import common.Event
import o.AutoReloadHelper
import o.BiometricSettings
import o.CredentialsManager
import o.DataRefreshedEvent
import common.DebugUtils
import common.DeepLink
import common.ErrorReporter
import com.ixverix.android.sdk.payment.giftcard.GiftCard
import common.GiftCardManager
import common.GiftCardRefreshListener
import o.GiftCardsResponse
import common.GooglePayHelper
import app.GooglePayListener
import common.LogoutEvent
import common.LoyaltyErrorEvent
import common.LoyaltyManager
import o.ManagePaymentsTabsBinding
import common.ManagePaymentsViewModel
import o.NetworkUtils
import common.SessionExpiredException
import o.SessionManager
import common.TabClickListener
import common.TabItem
import java.io.IOException

/**
 * Acts as its own pay listener (showGooglePay), tab click listener (onTabClicked) and gift-card
 * refresh listener (onGiftCardRefresh).
 */
class ManagePaymentsTabs : DunkinFragment(), GooglePayListener, TabClickListener,
    GiftCardRefreshListener {

    /**
     * Non-null only between onCreateView and onDestroyView, so every use goes through binding?.
     * and late callbacks touch no view.
     */
    private var binding: ManagePaymentsTabsBinding? = null
    /**
     * 1 selects the other-payments tab and anything else the card tab; it is reset to 0 whenever a
     * deep link is handled.
     */
    private var initialTab = 0
    /**
     * Copied into the credit-card fragment's "GPay" argument only when that fragment is built, so
     * a later change matters only on the next swap.
     */
    private var googlePayShown = false
    private var deepLinkUri: Uri? = null
    /**
     * Filled by eGiftId; redeemEGift dereferences it with !! and is only reached after a non-empty
     * check.
     */
    private var giftId: String? = null
    /**
     * Scoped to the activity, so every fragment in the same activity sees the same showDebitCards
     * and errorEvent.
     */
    private val viewModel by activityViewModels<ManagePaymentsViewModel>()
    /**
     * Set in onAttach; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before the bus registration and pay setup that follow it.
        DunkinApplication.instance.dunkinInjector.inject(this)
        // Paired with the unregister call in onDestroy.
        bus.register(this)
        // Started in onCreate, so showGooglePay can arrive before the view exists.
        initAndroidPay()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ManagePaymentsTabsBinding.inflate(inflater).apply {
            // Lets data-binding expressions in the layout observe LiveData for this fragment's
            // lifecycle.
            lifecycleOwner = this@ManagePaymentsTabs
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: initialTab must be read before tabs are built and the first state is
        // posted. The deep link runs last so its posted value wins. With postValue, two posts
        // before the main loop runs deliver only the later one.
        intiBundle()
        initViewModelData()
        initTabs()
        initObserver()
        initFragments()
        initDeepLink()

        showNetworkState(null)
    }

    private fun initDeepLink() {
        // Wraps the arguments in a data-less Intent so handleDeepLinks takes the same input as the
        // terms result; with no Uri here, eGiftId can only use the deep-link id.
        val intent = Intent()
        arguments?.let { intent.putExtras(it) }
        handleDeepLinks(intent)
    }

    private fun initViewModelData() {
        viewModel.loadData()
    }

    private fun intiBundle() {
        arguments?.let {
            // An absent key gives 0, the card tab.
            initialTab = it.getInt("tab", 0)
        }
    }


    private fun initFragments() {
        // Tab 1 posts false (credit cards); 0 or any other value posts true.
        viewModel.showDebitCards.postValue(initialTab != 1)
    }

    private fun initTabs() {
        binding?.tabsView?.setTabs(getTopBarTabs())
        setTabSelected(initialTab)
    }

    private fun setTabSelected(index: Int) {
        binding?.tabsView?.selectTabAt(index)
    }

    /**
     * List order fixes the indices onTabClicked receives: 0 for cards, 1 for other payments.
     */
    fun getTopBarTabs(): List<TabItem> {
        val tabs = mutableListOf<TabItem>()
        tabs.add(TabItem(context.getString(R.string.dd_cards), this))
        tabs.add(TabItem(context.getString(R.string.other_payments), this))

        return tabs
    }

    private fun initObserver() {
        // Each emission puts a fresh fragment under the same TAG, replacing whatever is in the
        // container.
        viewModel.showDebitCards.observe(viewLifecycleOwner) { showDdc ->
            val transaction = childFragmentManager.beginTransaction()
            if (showDdc) {
                transaction.replace(
                    R.id.fragment_card_container,
                    ManagePaymentsDebitCards(),
                    TAG
                )
            } else {
                // Credit cards
                val args = arguments ?: bundleOf()
                args.putString("Title", getString(R.string.manage_payments_header))
                args.putBoolean("GPay", googlePayShown)
                val fragment = HppManagePaymentCreditCardsFragment().apply {
                    this.arguments = args
                }
                transaction.replace(
                    R.id.fragment_card_container,
                    fragment,
                    TAG
                )
            }
            // Allowing state loss keeps a post that arrives after state is saved from throwing;
            // such a swap may be lost on restore.
            transaction.commitAllowingStateLoss()
        }

        // Each error reaches displayError only when getContentIfNotHandled returns a value.
        viewModel.errorEvent.observe(viewLifecycleOwner) { result ->
            result.getContentIfNotHandled()?.let { throwable -> displayError(throwable) }
        }
    }

    /**
     * Posts the tab state and updates accessibility text, so the chosen tab reads "selected" and
     * the other "not selected". The labels change only when at least two tabs exist.
     */
    override fun onTabClicked(i: Int) {
        when (i) {
            0 -> {
                viewModel.showDebitCards.postValue(true)
                binding?.tabsView?.getTabs()?.let {
                    if (it.size > 1) {
                        binding?.tabsView?.get(0)?.contentDescription =
                            getString(R.string.dunkin_card) + " " + getString(R.string.tab) + " " + getString(
                                R.string.selected
                            )
                        binding?.tabsView?.get(1)?.contentDescription =
                            getString(R.string.other_payments) + " " + getString(R.string.tab) + " " + getString(
                                R.string.not_selected
                            )
                    }
                }
            }
            1 -> {
                viewModel.showDebitCards.postValue(false)
                binding?.tabsView?.getTabs()?.let {
                    if (it.size > 1) {
                        binding?.tabsView?.get(1)?.contentDescription =
                            getString(R.string.other_payments) + " " + getString(R.string.tab) + " " + getString(
                                R.string.selected
                            )
                        binding?.tabsView?.get(0)?.contentDescription =
                            getString(R.string.dunkin_card) + " " + getString(R.string.tab) + " " + getString(
                                R.string.not_selected
                            )
                    }
                }
            }
            else -> {}
        }
        // Reset on every click, including indices outside 0 and 1.
        binding?.tabsView?.contentDescription =
            getString(R.string.dd_cards_and_other_payments_tab)
    }

    private fun initAndroidPay() {
        // When disabled, no pay setup starts here and googlePayShown stays false.
        if (DunkinSettingsManager.instance.isAndroidPayEnabled) {
            GooglePayHelper.init(this.activity, this)
        }
    }

    override fun showGooglePay(showGooglePay: Boolean) {
        googlePayShown = showGooglePay
        // Rebuilds the credit-card fragment only when that tab is showing and pay became
        // available. A false value rebuilds nothing.
        if (binding?.tabsView?.selectedIndex == 1 && googlePayShown) {
            viewModel.showDebitCards.postValue(false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        bus.unregister(this)
    }

    //region handle error
    private fun displayError(error: Throwable?) {
        // A null error skips the type checks and falls to the generic banner at the end.
        error?.let {
            when (it) {
                is SessionExpiredException -> {
                    if (DebugUtils.isDebugBuild()) Log.e(
                        TAG,
                        "====================displayError==================="
                    )
                    // An expired session raises a logout event instead of a banner.
                    bus.post(LogoutEvent())
                }

                is ApiException -> {
                    // Only the first channel error decides the message.
                    val channelError = it.getFirstChannel()
                    channelError.code?.let { code ->
                        when (code) {
                            "TBD" -> {
                                showErrorBannerForGeneric(
                                    getString(R.string.mergeBalanceTransactionLimit),
                                    channelError.type?.name,
                                    getString(R.string.manage_payments_header)
                                )
                            }

                            "gc-invalid-or-missing-credentials" -> {
                                // invalid credentials are reported differently when biometrics are enabled
                                if (BiometricSettings.isBiometricEnabled()) {
                                    // With biometrics on, both the server banner and the
                                    // credentials error dialog are shown, in that order.
                                    showErrorBannerForAPI(
                                        channelError.message,
                                        channelError.type?.name,
                                        getString(R.string.manage_payments_header)
                                    )
                                    CredentialsManager.getInstance().showCredentialsError(
                                        activity,
                                        getString(R.string.error),
                                        null,
                                        getString(R.string.manage_payments_header)
                                    )
                                } else {
                                    // Without biometrics the server message is replaced by a fixed
                                    // wrong-password text under the type "INVALID_CREDENTIAL".
                                    showErrorBannerForGeneric(
                                        getString(R.string.incorrectPassword),
                                        "INVALID_CREDENTIAL",
                                        getString(R.string.manage_payments_header)
                                    )
                                }
                            }

                            else -> {
                                // Other codes show the server message when it has text, else the
                                // generic message.
                                if (!channelError.message.isNullOrEmpty()) {
                                    showErrorBannerForAPI(
                                        channelError.message,
                                        channelError.type?.name,
                                        getString(R.string.manage_payments_header)
                                    )
                                } else {
                                    showErrorBannerForGeneric(
                                        getString(R.string.errorGeneric),
                                        "MANAGE_CARDS_API_ERROR",
                                        getString(R.string.manage_payments_header)
                                    )
                                }
                            }
                        }
                    } ?: kotlin.run {
                        // A missing code gets the same message-or-generic fallback as unknown
                        // codes.
                        if (!channelError.message.isNullOrEmpty()) {
                            showErrorBannerForAPI(
                                channelError.message,
                                channelError.type?.name,
                                getString(R.string.manage_payments_header)
                            )
                        } else {
                            showErrorBannerForGeneric(
                                getString(R.string.errorGeneric),
                                "MANAGE_CARDS_API_ERROR",
                                getString(R.string.manage_payments_header)
                            )
                        }
                    }
                }

                else -> {
                    // Any other throwable type, including the wrapped one from auto-reload, gets
                    // the generic banner.
                    showErrorBannerForGeneric(
                        getString(R.string.errorGeneric),
                        "MANAGE_CARDS_API_ERROR",
                        getString(R.string.manage_payments_header)
                    )
                }
            }
        } ?: kotlin.run {
            showErrorBannerForGeneric(
                context.getString(R.string.errorGeneric),
                "MANAGE_CARDS_API_ERROR",
                getString(R.string.manage_payments_header)
            )
        }
    }

    //endregion


    fun handleDeepLinks(intent: Intent?): Boolean {
        val dunkinSettingsManager = DunkinSettingsManager.instance
        var handled = false
        if (dunkinSettingsManager.showTerms) {
            startInfoActivity()
        } else {
            val deepLink = DunkinApplication.instance.deeplink
            if (deepLink.linkType === DeepLink.LinkType.LINK_REDEEM_EGIFT) {
                val gifitingTileErrorMessage =
                    dunkinSettingsManager.disabledGifitingTileError
                // A non-empty disabled message sends it to the activity as a fragment result and
                // leaves the link type set.
                if (gifitingTileErrorMessage == null || gifitingTileErrorMessage.isEmpty()) {
                    eGiftId(intent)
                    // Cleared before branching so the same link is not redeemed again. A signed-in
                    // user with an empty id still ends with handled false.
                    deepLink.linkType = DeepLink.LinkType.LINK_NONE
                    // With no user data the modal is shown and giftId is kept for the registration
                    // screen.
                    if (SessionManager.getInstance().userData == null) {
                        startRegistrationModal()
                        handled = true
                    } else if (!giftId.isNullOrEmpty()) {
                        showProgressDialog()
                        redeemEGift()
                        handled = true
                    }
                } else {
                    activity?.supportFragmentManager?.setFragmentResult(
                        "ManagePaymentsActivity",
                        bundleOf("showErrorPopup" to gifitingTileErrorMessage)
                    )
                }
            }
        }
        // Example: opened with tab=1 and a redeem link for a signed-in user. initFragments posts
        // false, then this block selects tab 0 and posts true, so the card list shows.
        if (handled) {
            initialTab = 0
            binding?.tabsView?.selectTabAt(0)
            viewModel.showDebitCards.postValue(true)
        }
        return handled
    }

    fun setUriData(uri: Uri?) {
        deepLinkUri = uri
    }

    private fun eGiftId(intent: Intent?) {
        // The deep-link id wins, and the Uri is tried only when it is null. A Uri whose path ends
        // in /abc gives "abc".
        giftId = DunkinApplication.instance.deeplink.id
        if (giftId == null) {
            val data = intent?.data
            if (data != null) {
                giftId = data.lastPathSegment
            }
        }
    }


    private fun startInfoActivity() {
        val intent = Intent(context, InfoActivity::class.java)
        intent.putExtra("isLogin", true)
        intent.putExtra("showButtons", true)
        intent.putExtra("isFromCards", true)
        infoLauncher.launch(intent)
    }

    /**
     * Registered as a property initializer so registration happens while the fragment is being
     * created, as the Activity Result API requires.
     */
    private val infoLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            handleDeepLinks(result.data)
        } else {
            // Declining the terms closes the whole activity.
            activity?.finish()
        }
    }

    private fun startRegistrationModal() {
        val modalArgs = Bundle()
        modalArgs.putInt("icon", R.drawable.register_dd_card)
        modalArgs.putString("title", getString(R.string.yay))
        modalArgs.putString(
            "message",
            getString(R.string.redeemNote)
        )
        modalArgs.putString("button2", getString(R.string.okGotIt))
        modalArgs.putBoolean("isRightFinish", true)
        val intent = Intent(context, ModalActivity::class.java)
        intent.putExtra("type", 8)
        intent.putExtra("args", modalArgs)
        modalLauncher.launch(intent)
    }

    private val modalLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        // 258: the modal asked to open card registration
        if (result.resultCode == 258) {
            val intent = Intent(context, RegistrationActivity::class.java)
            intent.putExtra("eGiftData", giftId)
            intent.putExtra("isRegisterCard", true)
            // CLEAR_TOP with SINGLE_TOP reuses an existing instance in the task and drops the
            // activities above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
        } else {
            val intent = Intent(context, HomeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
        }
        // This activity finishes after either branch.
        activity?.finish()
    }

    private fun redeemEGift() {
        // The progress dialog shown by handleDeepLinks stays up through the chain; this error path
        // hides it directly.
        GiftCardManager.instance.redeemEGift(giftId!!, object : ApiCallback<Any?> {
            override fun complete(i: Int, result: Any?) {
                handleRedeemEGiftSuccessful(result)
            }

            override fun error(throwable: Throwable?) {
                hideProgressDialog()
                displayError(throwable)
            }
        })
    }

    private fun handleRedeemEGiftSuccessful(result: Any?) {
        if (result != null) {
            try {
                retrieveGiftCards(result)
            } catch (e: Exception) {
                // Parse failures from retrieveGiftCards are reported here and the dialog is
                // hidden.
                ErrorReporter.report(e)
                hideProgressDialog()
            }
        }
    }

    @Throws(IOException::class)
    private fun retrieveGiftCards(result: Any) {
        // The result's string form must be a JSON object; anything else throws, and
        // handleRedeemEGiftSuccessful catches it.
        val resultJson = JsonParser.parseString(result.toString()).asJsonObject
        val giftCardsResponse = resultJson.run {
            Gson().fromJson(
                this.toString(),
                GiftCardsResponse::class.java
            )
        }
        // The response is parsed before the fetch so its loyaltyId is at hand later; this fetch's
        // own result is ignored.
        GiftCardManager.instance.retrieveGiftCards(object : ApiCallback<Any?> {
            override fun complete(i: Int, result: Any?) {
                handleRetrieveGiftCardsSuccessful(giftCardsResponse)
            }

            override fun error(throwable: Throwable) {
                handleRetrieveGiftCardsError(throwable)
            }
        })
    }

    private fun handleRetrieveGiftCardsSuccessful(giftCardsResponse: GiftCardsResponse) {
        // Cards are rebuilt from the view model, then initFragments posts again from initialTab,
        // which a handled link has set to 0.
        DunkinSettingsManager.instance.userCards = viewModel.buildUserCards()
        initFragments()
        retrieveLoyalty(giftCardsResponse)
    }

    private fun handleRetrieveGiftCardsError(error: Throwable) {
        hideProgressDialog()
        if (error is SessionExpiredException) {
            if (DebugUtils.isDebugBuild()) Log.e(
                TAG,
                "====================handleRetrieveGiftCardsError==================="
            )
            bus.post(LogoutEvent())
        } else {
            // On failures other than an expired session, the gift card manager falls back to the
            // stored user cards.
            GiftCardManager.instance.giftCards = DunkinSettingsManager.instance.userCards
        }
    }

    private fun retrieveLoyalty(giftCardsResponse: GiftCardsResponse) {
        val loyaltyId = giftCardsResponse.data.loyaltyId
        // When offline the loyalty call is skipped and the stored data is used directly.
        if (!NetworkUtils.isOffline()) {
            SessionManager.getInstance().userLoyalty.retrieveLoyalty(object : ApiCallback<Any?> {
                override fun complete(i: Int, result: Any?) {
                    handleRetrieveLoyaltySuccessful(loyaltyId!!)
                }

                override fun error(throwable: Throwable) {
                    handleRetrieveLoyaltyError(throwable)
                }
            })
        } else {
            handleRetrieveLoyaltySuccessful(loyaltyId!!)
        }
    }

    private fun handleRetrieveLoyaltySuccessful(loyaltyId: String) {
        // The refresh event goes out before the card lookup. Auto-reload is offered only if the
        // view model finds a card with that loyalty id.
        bus.post(DataRefreshedEvent())
        hideProgressDialog()
        val loyaltyData = viewModel.findCardById(loyaltyId)
        if (loyaltyData != null) {
            val helper = AutoReloadHelper()
            helper.showAutoReloadDialog(
                this.activity as? DunkinActivity, this, loyaltyData.id.toString(),
                loyaltyData, false, true, false
            )
        }
    }

    private fun handleRetrieveLoyaltyError(error: Throwable) {
        hideProgressDialog()
        if (error is SessionExpiredException) {
            if (DebugUtils.isDebugBuild()) Log.e(
                TAG,
                "====================handleRetrieveLoyaltyError==================="
            )
            bus.post(LogoutEvent())
        } else {
            // Restores the cached loyalty data, then announces the failure on the bus.
            LoyaltyManager.instance.loyalty = DunkinSettingsManager.instance.userLoyaltyData
            bus.post(LoyaltyErrorEvent())
        }
    }

    override fun onGiftCardRefresh(giftCardData: GiftCard?) {
        autoReloadDDCard(giftCardData)
    }

    private val autoReloadLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK is acted on; a cancelled result does nothing.
            handleAutoReloadSuccessFullRequest(result.data)
        }
    }

    private fun autoReloadDDCard(giftCardData: GiftCard?) {
        // A null card launches nothing.
        if (giftCardData != null) {
            val autoReloadHelper = AutoReloadHelper()
            val intent = autoReloadHelper.createHppIntent(context)
            // The card travels as a JSON string, and the slide animation is applied right after
            // the launch.
            intent.putExtra("card", giftCardData.toJson().toString())
            intent.putExtra("auto_reload_enabled", true)
            autoReloadLauncher.launch(intent)
            activity?.overridePendingTransition(
                R.anim.slide_in_right,
                R.anim.nothing
            )
        }
    }

    private fun handleAutoReloadSuccessFullRequest(intent: Intent?) {
        if (intent != null) {
            try {
                showAutoReloadStatus(intent.getBundleExtra("autoReloadArgs"))
            } catch (e: Exception) {
                // Wrapping in Throwable means displayError never sees an ApiException here, so the
                // generic banner is shown.
                viewModel.errorEvent.postValue(Event(Throwable(e)))
            }
        }
    }

    companion object {
        /**
         * Used both as the log tag and as the tag of the child fragment in the container.
         */
        private const val TAG = "ManagePaymentsTabs"
    }
}
