/*
 * Shows the payment details screen for one card, whose number arrives in the "DD_CARD_NUMBER"
 * intent extra. onCreate injects dependencies and registers on the event bus, then attaches
 * LiveData observers, then builds the view. The view is built either straight away or once the
 * card list finishes loading; either way it seeds the view model, swaps in ManagePaymentsFragment
 * and fills the header. Errors from the view model are turned into banners by displayError. The
 * many overrides at the end set up the base activity's chrome: a top bar with a back arrow and no
 * bottom bar.
 */
package com.ixverix.android.dunkindonuts.activities

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.fragments.managepayments.ManagePaymentsFragment
import com.dunkinbrands.otgo.R
import common.ActiveOrderRetrievedEvent
import common.ApiException
import common.LoginManager
import common.CardNumberFormatter
import common.ClearStatusPopupsEvent
import common.DataLoadFinishedEvent
import common.DataLoadInitializedEvent
import common.ErrorEvent
import common.Event
import common.EventSubscriber
import common.ForcedUpgradeEvent
import common.MaintenanceModeEvent
import common.ManagePaymentDetailsBinding
import common.ManagePaymentsViewModel as ManagePaymentViewModel
import o.NetworkState
import common.NewVersionAvailableEvent
import common.PaymentDataLoadedEvent
import o.Resource
import o.SessionManager
import common.TopBarTab
import common.UnauthorizedEvent
import common.UnauthorizedException
import common.UserSession

class ManagePaymentDetailsActivity : DunkinActivity() {
    /**
     * Scoped to this activity through the viewModels() delegate, so it survives configuration
     * changes.
     */
    private val viewModel: ManagePaymentViewModel by viewModels()
    /**
     * Stays null until inflate runs.
     */
    var binding: ManagePaymentDetailsBinding? = null
    /**
     * Observers are attached before initView so that progress values posted while the cards load
     * reach the progress dialog.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        initObserver()
        initView()
        disableRightImageContentDescription()
    }

    private fun init() {
        DunkinApplication.getInstance().dunkinInjector.inject(this)
        bus.register(this)
        showNetworkState(null, NetworkState.Screen.MANAGE_PAYMENT.screenName)
    }

    /**
     * The card number is null when the intent or the extra is missing; initData runs before it is
     * set.
     */
    private fun intiViewModelData() {
        viewModel.initData()
        viewModel.setCardNumber(intent?.getStringExtra("DD_CARD_NUMBER"))
    }

    /**
     * Sets both the accessibility description and the visible header text from the last four
     * digits of the selected card. It runs after intiViewModelData in both branches of initView.
     */
    private fun initHeader() {
        getHeader()?.let {
            it.contentDescription = String.format(getString(R.string.dunkin_card_last_four_digits_text), CardNumberFormatter.lastFourDigits(viewModel.selectedCard().value))
        }
        getHeader()?.let {
            val incomplete_string = getString(R.string.manage_payment_dd_card_last_four_digits)
            it.textView.text = String.format(incomplete_string, CardNumberFormatter.lastFourDigits(viewModel.selectedCard().value))

        }
    }

    private fun initFragment() {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(
            R.id.manage_payments_details_container,
            ManagePaymentsFragment(),
            "ManagePaymentsFragment"
        )
        // Allows the commit even after state has been saved, for example when dataRefreshed fires
        // late; such a transaction can be lost if the activity is restored.
        fragmentTransaction.commitAllowingStateLoss()
    }

    private fun initObserver() {
        // getContentIfNotHandled yields each Event only once, so a value redelivered after a
        // configuration change does not show or hide the dialog again.
        viewModel.progressVisibility().observe(this) {
            it.getContentIfNotHandled()?.let { showDialog ->
                if (showDialog) {
                    showProgressDialog()
                } else {
                    hideProgressDialog()
                }
            }
        }
        // On a refresh, PaymentDataLoadedEvent is posted, the view model is reseeded and a new
        // fragment replaces the old one; the header is not refreshed here.
        viewModel.dataRefreshed().observe(this) {
            if (it.getContentIfNotHandled() == true) {
                bus.post(PaymentDataLoadedEvent())
                intiViewModelData()
                initFragment()

            }
        }
        viewModel.error().observe(this) {
            it.getContentIfNotHandled()?.let { apiError ->
                displayError(apiError)
            }
        }
    }

    private fun initView() {
        // An empty card list means the data is still to be fetched, so setup waits for cardsState
        // instead of running now.
        if (viewModel.cards().isEmpty()) {
            viewModel.cardsState().observe(this) {
                when (it) {
                    is Resource.Loading -> viewModel.progressVisibility().postValue(Event(true))
                    is Resource.Success<*> -> {
                        // The observer is removed first so later emissions of cardsState do not
                        // repeat the setup.
                        viewModel.cardsState().removeObservers(this)
                        intiViewModelData()
                        initFragment()
                        initHeader()
                        bus.post(PaymentDataLoadedEvent())
                        viewModel.progressVisibility().postValue(Event(false))
                    }

                    is Resource.Error -> {
                        viewModel.cardsState().removeObservers(this)
                        // On failure the user is sent home first, then the dialog is hidden and
                        // the error is handed to the error() observer.
                        moveHomeScreen()
                        viewModel.progressVisibility().postValue(Event(false))
                        viewModel.error().postValue(Event(it.error))
                    }

                    else -> {}
                }

            }
        } else {
            // Cards are already present, so no progress toggling and no PaymentDataLoadedEvent
            // happen on this path.
            intiViewModelData()
            initFragment()
            initHeader()
        }
    }

    private fun moveHomeScreen() {
        val intent = Intent(applicationContext, HomeActivity::class.java)
        // Together these flags clear the current task, so HomeActivity starts as its only
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    /**
     * Chooses a banner from the error type and from the first channel's code. For example, code
     * "gc-invalid-or-missing-credentials" while signed in shows the API message with that code and
     * then logs out; the same code when signed out shows incorrectPassword. Code "TBD" shows
     * mergeBalanceTransactionLimit. Any other code shows the API message, or errorGeneric when the
     * message is empty. A Throwable that matches no branch shows no banner.
     */
    private fun displayError(error: Throwable?) {
        when (error) {
            is UnauthorizedException -> {
                bus.post(UnauthorizedEvent())
            }
            is ApiException -> {
                error.getFirstChannel().let { channel ->
                    channel.errorCode()?.let { code ->
                        if (code == "TBD")
                            showErrorBannerForGeneric(getString(R.string.mergeBalanceTransactionLimit), channel.errorType?.toString(), getHeader()?.textView?.text.toString())
                        else if (code == "gc-invalid-or-missing-credentials") {
                            if (UserSession.getInstance().isSignedIn()) {
                                showErrorBannerForApiMessage(channel.errorMessage(), code, getHeader()?.textView?.text.toString())
                                LoginManager.getInstance().logout(null)
                            } else
                                showErrorBannerForGeneric(getString(R.string.incorrectPassword), channel.errorType?.toString(), getHeader()?.textView?.text.toString())
                        } else {
                            if (!channel.errorMessage().isNullOrEmpty()) {
                                showErrorBannerForApiMessage(channel.errorMessage(), channel.errorType?.toString(), getHeader()?.textView?.text.toString())
                            } else {
                                showErrorBannerForGeneric(getString(R.string.errorGeneric), channel.errorType?.toString(), getHeader()?.textView?.text.toString())
                            }
                        }
                    } ?: run {
                        if (!channel.errorMessage().isNullOrEmpty()) {
                            showErrorBannerForApiMessage(channel.errorMessage(), channel.errorType?.toString(), getHeader()?.textView?.text.toString())
                        } else {
                            showErrorBannerForGeneric(getString(R.string.errorGeneric), "MANAGE_CARDS_API_ERROR", getHeader()?.textView?.text.toString())
                        }
                    }


                }
            }
            null -> {
                showErrorBannerForGeneric(getString(R.string.errorGeneric), "MANAGE_CARDS_API_ERROR", getHeader()?.textView?.text.toString())
            }
        }
    }

    /**
     * Pairs with the register call in init.
     */
    override fun onDestroy() {
        bus.unregister(this)
        super.onDestroy()
    }

    /**
     * Reports RESULT_OK to the caller, the same as the top-bar back arrow does.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    companion object {}

    override fun inflate(parent: ViewGroup?) {
        binding = ManagePaymentDetailsBinding.inflate(layoutInflater, parent, true)
    }

    /**
     * Errors posted on the bus use the event's own message and code, with the header text passed
     * as the third argument.
     */
    @EventSubscriber
    fun onErrorEvent(event: ErrorEvent) {
        showErrorBannerForApiMessage(event.message(), event.errorCode(), getHeader()?.textView?.text.toString())
    }
    /**
     * The data-loading dialog is shown here and hidden by onDataLoadFinishedEvent.
     */
    @EventSubscriber
    override fun onDataLoadInitializedEvent(event: DataLoadInitializedEvent?) {
        showDataLoadingDialog()
    }

    @EventSubscriber
    override fun onDataLoadFinishedEvent(event: DataLoadFinishedEvent?) {
        hideDataLoadingDialog()
    }

    @EventSubscriber
    override fun onMaintenanceModeEvent(event: MaintenanceModeEvent?) {
        showMaintenanceModeDialog(event)
    }

    override fun onForcedUpgradeEvent(event: ForcedUpgradeEvent?) {
        showForcedUpgradeDialog()
    }

    override fun onNewVersionAvailableEvent(event: NewVersionAvailableEvent?) {
        showNewVersionAvailableDialog()
    }

    /**
     * Active orders have no effect on this screen.
     */
    override fun onActiveOrderRetrievedEvent(event: ActiveOrderRetrievedEvent?) {
        //no op
    }

    @EventSubscriber
    override fun onClearStatusPopupsEvent(event: ClearStatusPopupsEvent?) {
        clearStatusPopups()
    }

    /**
     * The header carries the card digits, so the top bar shows no title.
     */
    override fun getTopBarText(): String = ""

    override fun getTopBarLeftImage(): Drawable? = ContextCompat.getDrawable(this, R.drawable.ic_arrows_small_left_gray)

    /**
     * Closes with RESULT_OK, as onBackPressed does.
     */
    override fun onTopBarLeftClick() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun isTopBarVisible(): Boolean = true

    override fun getTopBarExpandedText(): String? = null

    override fun getTopBarExpandedBackground(): Int = 0

    override fun getTopBarBackground(): Int = R.drawable.menu_header_background

    override fun getTopBarRightImage(): Drawable? = null

    /**
     * With the bottom bar hidden, its click handlers below are left empty.
     */
    override fun isBotBarVisible(): Boolean = false

    override fun canShowBottomCheckout(): Boolean = false

    override fun onBottomBarLeftClicked() {
    }

    override fun onBottomBarRightClicked() {
    }

    /**
     * The screen does not scroll.
     */
    override fun isScrollable(): Boolean = false

    override fun getBottomBarLeftText(): String? = null

    override fun getBottomBarLeftImage(): Int = 0

    /**
     * The top bar has no tabs, and the bottom bar getters below return no text and no image.
     */
    override fun getTopBarTabs(): List<TopBarTab>? = null

    override fun getBottomBarRightText(): String? = null

    override fun getBottomBarRightImage(): Int = 0

}
