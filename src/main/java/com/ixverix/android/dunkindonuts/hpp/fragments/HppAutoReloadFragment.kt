/*
 * Shows and submits a gift card's auto-reload settings, building an activity-scoped view model
 * from a factory and placing four child fragments into their containers. The CTA handler picks the
 * path: a Google Pay payment goes to the host activity, which calls back into updateWithGooglePay.
 * Other payments open a confirmation screen, whose token reaches updateWithPaymentToken, and a
 * disabled state goes through a drop-down dialog to updateAutoReloadSettings. Each update sets
 * session headers on the shared ApiClient, clears them once it resolves, then refreshes the gift
 * card. The final result is handed back to the host activity, which is then finished.
 */
package com.ixverix.android.dunkindonuts.hpp.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.activities.InfoActivity
import com.ixverix.android.dunkindonuts.fragments.DunkinFragment
import com.ixverix.android.dunkindonuts.hpp.activities.AutoReloadHost
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.dunkinbrands.otgo.R
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import common.ApiClient
import common.ApiException
import common.AutoReloadCard
import common.AutoReloadEvents
import common.AutoReloadSettings
import o.ContextHelper
import o.DeviceUtils
import common.DropDownMessageListener
import app.ErrorResponse
import o.HppFragmentAutoReloadBinding as FragmentHppAutoReloadBinding
import common.GooglePayBillingInfo
import common.GooglePayCardInfo
import app.GooglePayListener
import o.HppAutoReloadViewModel
import common.HppPaymentConfirmation
import common.LogConfig
import common.PaymentToken
import o.Resource
import common.ScreenActionHandler
import common.ScreenTracker
import common.TokenExtras
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.HashMap
import java.util.Locale

/**
 * Works in two layers. The fragment drives the network calls and the navigation, while the view
 * model holds the edited settings and the selected payment. Both read and write the same view
 * model instance.
 */
class HppAutoReloadFragment : DunkinFragment(), GooglePayListener {
    private var binding: FragmentHppAutoReloadBinding? = null
    /**
     * Shadows Fragment's own activity property with the cast host. The code uses getActivity()
     * where a FragmentActivity is enough and this field where the host's own type is needed.
     */
    private var activity: DunkinActivity? = null
    private var viewModel: HppAutoReloadViewModel? = null
    private var viewModelFactory: ViewModelProvider.Factory? = null
    /**
     * Read once in onCreate. When it is null, the header map sent to ApiClient is empty, so
     * neither the session nor the IP header is set.
     */
    private var sessionId: String? = null
    /**
     * Set by newInstance, then replaced in onCreateView with the view model's currentAutoReload.
     * observeViewModels edits the result of deepCopy on it, not this field. retrieveGiftCard reads
     * its cardId for the result bundle.
     */
    private var autoReloadData: AutoReloadCard? = null
    /**
     * Shadows Fragment's context and is set in onAttach. Because it is lateinit, reading it before
     * attach throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    companion object {
        /**
         * Must be used to create the fragment, since the card and the factory are held only in
         * fields and not in the arguments bundle. After recreation both are null and onCreate asks
         * the host to finish.
         */
        fun newInstance(
            autoReloadData: AutoReloadCard,
            viewModelFactory: ViewModelProvider.Factory
        ): HppAutoReloadFragment {
            val fragment = HppAutoReloadFragment()
            fragment.autoReloadData = autoReloadData
            fragment.viewModelFactory = viewModelFactory

            return fragment
        }
    }

    /**
     * Used by the disable dialog. Its primary button re-submits whatever settings the view model
     * holds at that moment, while the secondary button and cancel leave everything unchanged.
     */
    private val dialogListener = object : DropDownMessageListener {
        override fun onPrimaryButtonClick(bundle: Bundle) {
            viewModel?.autoReloadData?.value?.let { autoReloadSettings ->
                updateAutoReloadSettings(autoReloadSettings)
            }
        }

        override fun onSecondaryButtonClick() {}
        override fun onCancel() {}
    }

    // Receives the payment token returned by the confirmation screen
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                // The token and its data are both read from one nested bundle. If that bundle is
                // missing, both arguments are null and onPaymentTokenReceived opens the
                // confirmation screen again.
                val bundleExtra = result.data?.getBundleExtra("extraTokenObject")
                onPaymentTokenReceived(
                    bundleExtra?.getString(TokenExtras.Keys.token),
                    bundleExtra?.getString(TokenExtras.Keys.tokenData)
                )
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
        // The host must be an auto-reload screen; any other host throws ClassCastException.
        activity = context as DunkinActivity
        context as AutoReloadHost
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // finish() only asks the host to close. onCreate carries on and still reads the session
        // id.
        if (autoReloadData == null || viewModelFactory == null) {
            activity?.finish()
        }
        sessionId = DunkinApplication.getInstance().sessionId
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentHppAutoReloadBinding.inflate(inflater)

        setupViewModel()
        ContextHelper.prepare(context)

        autoReloadData = viewModel?.currentAutoReload
        this.binding = binding
        binding?.setViewModel(viewModel)

        // The header and the layout each get their own ClickHandler. Being inner instances, both
        // act on this fragment's view model and host.
        this.binding?.header?.setHeaderActions(ClickHandler())
        this.binding?.setAutoReloadListener(ClickHandler())

        // Lets the LiveData used in the layout bindings update the views while this fragment is
        // alive.
        this.binding?.setLifecycleOwner(this)

        // Makes links in the action text clickable instead of plain text.
        this.binding?.actionText?.movementMethod = LinkMovementMethod.getInstance()

        return this.binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModels()

        // Listens on the activity's fragment manager under the key "AutoReloadActivity", tied to
        // this fragment's lifecycle. Every result goes to onSettingsResult, which acts only on the
        // "Change" flag.
        getActivity()?.supportFragmentManager?.setFragmentResultListener(
            "AutoReloadActivity",
            this
        ) { requestKey, bundle ->
            onSettingsResult(requestKey, bundle)
        }

        // Shows the header's body text and hides its guest layout.
        showCardsLoader()
        trackScreenView()
    }

    private fun showCardsLoader() {
        binding?.header?.let { toolbarLayout ->
            toolbarLayout.bodyText.visibility = View.VISIBLE
            toolbarLayout.guestLayout.visibility = View.GONE
        }
    }

    private fun trackScreenView() {
        // Screen tracking runs on the IO dispatcher so it does not block the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            ScreenTracker.trackScreen(activity, this@HppAutoReloadFragment)
        }
    }

    /**
     * Switches to Main because a LiveData value may only be set on the main thread. Availability
     * needs both the caller's flag and the settings flag. For example, show = true with the
     * setting off still stores false before the payment options are refreshed.
     */
    override fun showGooglePay(show: Boolean) {
        lifecycleScope.launch(Dispatchers.Main) {
            viewModel?.googlePayAvailable?.value =
                show && DunkinSettingsManager.getInstance().isAndroidPayEnabled
            viewModel?.refreshPaymentOptions()
        }
    }

    /**
     * Writes the wallet card and billing details into the current settings and submits them.
     * Nothing happens when the view model has no auto-reload data.
     */
    fun updateWithGooglePay(cardInfo: GooglePayCardInfo, billingInfo: GooglePayBillingInfo) {
        var lastName = ""
        viewModel?.autoReloadData?.value?.let { value ->
            value.settings.paymentType = AutoReloadSettings.paymentTypeFor(3)
            value.settings?.cardNumber = viewModel?.selectedPayment?.cardNumber
            // Both token paths set the processing fee to 0.0 before submitting.
            value.settings.processingFee = 0.0
            value.settings.cardNetwork = cardInfo.cardNetwork
            value.settings.cardDetails = cardInfo.cardDetails
            value.settings.cardType = cardInfo.cardType
            value.settings.token = billingInfo.token
            var firstName = billingInfo.name.trim()
            // Split the name at the first space into first and last name
            if (firstName.contains(" ")) {
                // The name is trimmed before the split. For example, " Ann Marie Lee " gives first
                // name "Ann" and last name "Marie Lee". A single word such as "Ann" leaves
                // lastName as initialised.
                val first = firstName.substring(0, firstName.indexOf(" "))
                lastName = firstName.substring(firstName.indexOf(" ") + 1)
                firstName = first
            }
            value.settings.firstName = firstName
            value.settings.lastName = lastName
            value.settings.billingAddress = billingInfo.address
            value.settings.billingLocality = billingInfo.locality
            value.settings.billingPostalCode = billingInfo.postalCode
            updateAutoReloadWithGooglePay(value)
        }
    }

    /**
     * The title, message and button labels travel as bundle strings under the keys read by
     * showDropDownMessage. Its choices come back through dialogListener.
     */
    private fun showDisableAutoReloadDialog() {
        val bundle = bundleOf()
        bundle.putString("title", context.getString(R.string.disableAutoReload))
        bundle.putString("message", context.getString(R.string.areYouSureYouWantToDisableAutoReload))
        bundle.putString("button1", context.getString(R.string.disable))
        bundle.putString("button2", context.getString(R.string.cancel))
        showDropDownMessage(bundle, dialogListener, false, true)
    }

    /**
     * Submits only when both the token and its data are non-empty. If either is missing, the
     * confirmation screen is launched again with the same payment. Nothing happens without a
     * selected payment or when its type is null.
     */
    private fun onPaymentTokenReceived(token: String?, tokenData: String?) {
        viewModel?.selectedPayment?.let { payment ->
            if (payment.paymentType != null) {
                if (!token.isNullOrEmpty() && !tokenData.isNullOrEmpty()) {
                    updateWithPaymentToken(payment.paymentId, token, tokenData)
                } else {
                    HppPaymentConfirmation.getInstance().launch(
                        getString(R.string.confirmAutoReload).uppercase(Locale.getDefault()),
                        payment.paymentType,
                        payment.displayName,
                        payment.paymentId,
                        resultLauncher,
                        context
                    )
                }
            }
        }
    }

    private fun updateWithPaymentToken(paymentId: String?, token: String, tokenData: String) {
        viewModel?.autoReloadData?.value?.let { value ->
            value.settings.paymentType = AutoReloadSettings.paymentTypeFor(4)
            value.settings?.cardNumber = viewModel?.selectedPayment?.cardNumber
            value.settings.processingFee = 0.0
            value.settings.paymentId = paymentId
            // PaymentToken takes the token data first and the token second.
            value.settings.token = PaymentToken(tokenData, token)
            updateAutoReloadSettings(value)
        }
    }

    /**
     * The headers are set on the ApiClient singleton before the call, so they reach whatever
     * requests it makes until either result branch clears them. The observer is tied to the
     * fragment's lifecycle, not the view's.
     */
    private fun updateAutoReloadWithGooglePay(card: AutoReloadCard) {
        val headers = HashMap<String, String>()
        sessionId?.let { sessionId ->
            headers["sessionId"] = sessionId
            headers["userIp"] = DeviceUtils.getIpAddress()
        }
        ApiClient.getInstance().setHeaders(headers)
        // Loading opens the progress dialog, and success leaves it showing, because
        // retrieveGiftCard continues the flow. Success stores the payment as recent when
        // auto-reload is on, or sends the disabled event when it is off.
        viewModel?.updateAutoReloadWithGooglePay(card)?.let { data ->
            data.observe(this) { result ->
                when (result) {
                    is Resource.Loading -> showProgressDialog()
                    is Resource.Success<*> -> {
                        ApiClient.getInstance().setHeaders(null)
                        if (card.settings.isAutoReloadEnabled) {
                            DunkinSettingsManager.getInstance()
                                .setHppRecentPayment(viewModel?.selectedPayment)
                        } else {
                            AutoReloadEvents.get(context).onAutoReloadDisabled()
                        }
                        // Removing the observers stops any later emission from starting a second
                        // gift card refresh.
                        data.removeObservers(this)
                        retrieveGiftCard(card, null)
                    }
                    is Resource.Error -> {
                        ApiClient.getInstance().setHeaders(null)
                        data.removeObservers(this)
                        hideProgressDialog()
                        if (LogConfig.isDebugLoggingEnabled()) {
                            LogInstrumentation.e(
                                "HppAutoReloadFragment",
                                "====================updateAutoReloadSettingsWithGPay error==================="
                            )
                        }
                        // Error code APP9201 is treated as a partial success: the refresh runs,
                        // and its result bundle carries the code and message. Any other error, or
                        // a non-ApiException, is shown by the host under this screen's error tag.
                        val exception = result.exception
                        if (exception is ApiException) {
                            val error = exception.error
                            // APP9201 still goes on to the gift card refresh, passing the error along
                            if (error != null && error.code == "APP9201") {
                                retrieveGiftCard(card, error)
                                return@observe
                            }
                        }
                        (getActivity() as AutoReloadHost).showError(
                            result.exception,
                            "GIFT_CARD_AUTO_RELOAD_API_ERROR"
                        )
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Shared by the confirmation-token path and the disable dialog. It follows the same header,
     * observer and APP9201 flow as the wallet update, but calls updateAutoReload and reports a
     * different error tag.
     */
    private fun updateAutoReloadSettings(card: AutoReloadCard) {
        val headers = HashMap<String, String>()
        sessionId?.let { sessionId ->
            headers["sessionId"] = sessionId
            headers["userIp"] = DeviceUtils.getIpAddress()
        }
        ApiClient.getInstance().setHeaders(headers)
        viewModel?.updateAutoReload(card)?.let { data ->
            data.observe(this) { result ->
                when (result) {
                    is Resource.Loading -> showProgressDialog()
                    is Resource.Success<*> -> {
                        ApiClient.getInstance().setHeaders(null)
                        if (card.settings.isAutoReloadEnabled) {
                            DunkinSettingsManager.getInstance()
                                .setHppRecentPayment(viewModel?.selectedPayment)
                        } else {
                            AutoReloadEvents.get(context).onAutoReloadDisabled()
                        }
                        data.removeObservers(this)
                        retrieveGiftCard(card, null)
                    }
                    is Resource.Error -> {
                        data.removeObservers(this)
                        ApiClient.getInstance().setHeaders(null)
                        hideProgressDialog()
                        if (LogConfig.isDebugLoggingEnabled()) {
                            LogInstrumentation.e(
                                "AutoReloadFragment",
                                "====================updateAutoReloadSettings error==================="
                            )
                        }
                        val exception = result.exception
                        if (exception is ApiException) {
                            val error = exception.error
                            // APP9201 still goes on to the gift card refresh, passing the error along
                            if (error != null && error.code == "APP9201") {
                                retrieveGiftCard(card, error)
                                return@observe
                            }
                        }
                        (getActivity() as AutoReloadHost).showError(
                            result.exception,
                            "UPDATE_AUTO_RELOAD_API_ERROR"
                        )
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The final step of every successful update. Loading is ignored, so the progress dialog from
     * the update stays up until the card arrives or an error hides it.
     */
    private fun retrieveGiftCard(card: AutoReloadCard, error: common.ApiError?) {
        viewModel?.retrieveGiftCard(card)?.let { data ->
            data.observe(this) { result ->
                when (result) {
                    is Resource.Loading -> {}
                    is Resource.Success<*> -> {
                        // Success sends the enabled event only when the submitted settings have
                        // auto-reload on. It then returns RESULT_OK with a bundle under
                        // "autoReloadArgs" and finishes the host.
                        viewModel?.onGiftCardRetrieved()
                        if (card.settings.isAutoReloadEnabled) {
                            AutoReloadEvents.get(context).onAutoReloadEnabled(card)
                        }
                        val bundle = bundleOf()
                        bundle.putString("title", getString(R.string.success))
                        bundle.putString("message", getString(R.string.successfullyAutoReload))
                        // The card id comes from the fragment's field, not from the submitted
                        // card.
                        bundle.putString("cardId", autoReloadData?.cardId)
                        bundle.putInt("image2", R.drawable.ic_check)
                        // Only the APP9201 path passes an error here, so only then does the result
                        // carry ERROR_CODE, ERROR_MESSAGE and PAGE_TITLE.
                        if (error != null) {
                            bundle.putString("ERROR_CODE", error.code)
                            bundle.putString("ERROR_MESSAGE", error.message)
                            bundle.putString("PAGE_TITLE", getString(R.string.autoReload))
                        }
                        val intent = Intent()
                        intent.putExtra("autoReloadArgs", bundle)
                        getActivity()?.setResult(Activity.RESULT_OK, intent)
                        getActivity()?.finish()
                    }
                    is Resource.Error -> {
                        data.removeObservers(this)
                        hideProgressDialog()
                        if (LogConfig.isDebugLoggingEnabled()) {
                            LogInstrumentation.e(
                                "AutoReloadFragment",
                                "====================retrieveGiftCardById error==================="
                            )
                        }
                        (getActivity() as AutoReloadHost).showError(
                            result.exception,
                            "GIFT_CARD_BY_ID_API_ERROR"
                        )
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Handles the header's back button and the screen's call-to-action for this fragment.
     */
    inner class ClickHandler : ScreenActionHandler() {
        override fun onCTAClick() {
            // Returns without doing anything until the view model holds auto-reload data. When
            // auto-reload is enabled, a selected payment is also required.
            val autoReloadCardData = viewModel?.autoReloadData?.value ?: return
            if (viewModel?.isAutoReloadEnabled(autoReloadCardData) == true) {
                val payment = viewModel?.selectedPayment ?: return
                // The payment type is compared to "Google Pay" ignoring case, so "GOOGLE PAY"
                // takes the host's wallet flow as well.
                if (payment.paymentType?.equals(
                        "Google Pay",
                        ignoreCase = true
                    ) == true
                ) {
                    (getActivity() as AutoReloadHost).submitPayment()
                } else {
                    HppPaymentConfirmation.getInstance().launch(
                        getString(R.string.confirmAutoReload).uppercase(Locale.getDefault()),
                        payment.paymentType,
                        payment.displayName,
                        payment.paymentId,
                        resultLauncher,
                        context
                    )
                }
            } else {
                // The disabled event is sent before the dialog appears, whatever the user then
                // picks. The update success branch sends it again once the server accepts.
                AutoReloadEvents.get(context).onAutoReloadDisabled()
                showDisableAutoReloadDialog()
            }
        }

        /**
         * Finishes the host activity without submitting anything.
         */
        override fun leftButtonClick() {
            getActivity()?.finish()
        }

        override fun dismissComponent() {}

        override fun getTitle(): String {
            return context.getString(R.string.autoReload)
        }
    }

    /**
     * Drops the binding so the views can be released. Every later use of binding is null-safe.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Restores the header for accessibility each time the screen resumes. onPause hides it
        // again.
        focusAccessibility()
    }

    override fun onPause() {
        super.onPause()
        hideAccessibility()
    }

    /**
     * Acts only when accessibility is on. It focuses the header root and announces it, makes the
     * header text readable with the screen's title as its description, and hides the body text
     * from screen readers.
     */
    private fun focusAccessibility() {
        if (DeviceUtils.isAccessibilityEnabled(context)) {
            binding?.header?.let { toolbarLayout ->
                val view = toolbarLayout.root
                view.requestFocus()
                view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                toolbarLayout.headerText.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                toolbarLayout.bodyText.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                toolbarLayout.headerText.apply {
                    importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    contentDescription =
                        this@HppAutoReloadFragment.context.getString(R.string.autoReload)
                }
            }

        }
    }

    /**
     * Hides the header and all its children from accessibility services. This runs on pause and
     * when the payment list is pushed on top, so the covered header is not read out.
     */
    private fun hideAccessibility() {
        binding?.header?.root?.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
    }

    private fun onSettingsResult(requestKey: String, bundle: Bundle) {
        // Only a true "Change" flag acts; any other result is ignored. The payment list is added,
        // not swapped in, so this fragment stays underneath, and the back stack entry lets back
        // return here.
        if (bundle.getBoolean("Change", false)) {
            getActivity()?.supportFragmentManager?.let { fragmentManager ->
                fragmentManager.beginTransaction().apply {
                    setCustomAnimations(
                        com.dunkinbrands.otgo.R.anim.slide_in_right,
                        com.dunkinbrands.otgo.R.anim.slide_out_right,
                        com.dunkinbrands.otgo.R.anim.slide_in_right,
                        com.dunkinbrands.otgo.R.anim.slide_out_right
                    )
                    add(
                        com.dunkinbrands.otgo.R.id.hosted_payment_page_container,
                        HppAutoReloadPaymentListFragment()
                    )
                    addToBackStack("HppAutoReloadPaymentListFragment")
                    commitAllowingStateLoss()
                }
            }
            hideAccessibility()
        }
    }

    private fun observeViewModels() {
        // Without a host intent, nothing below runs, including adding the child fragments and
        // observing openInfoEvent.
        val intent = getActivity()?.intent ?: return

        autoReloadData?.let { autoReloadCardData ->
            autoReloadCardData.deepCopy()?.let { autoReloadData ->
                if (intent.getBooleanExtra("auto_reload_disabled", false)) {
                    autoReloadData.settings?.update(
                        false,
                        0,
                        false,
                        0.0,
                        this.autoReloadData?.settings?.paymentId,
                        0,
                        4,
                        0.0,
                        null,
                        false
                    )
                } else if (intent.getBooleanExtra("auto_reload_enabled", false)) {
                    viewModel?.let { vm ->
                        if (!vm.isAutoReloadEnabled(vm.currentAutoReload)) {
                            vm.onAutoReloadEnabled(autoReloadData)
                            vm.settingsChanged.value = true
                        } else {
                            autoReloadData.settings.paymentId = vm.getPaymentId(vm.currentAutoReload)
                            if (vm.hasSettingsChanges(autoReloadData)) {
                                vm.settingsChanged.value = true
                            } else if (vm.hasPaymentChanges(autoReloadData)) {
                                vm.paymentChanged.value = true
                            }
                        }
                        vm.hasChanges.value = true
                    }
                }
                // Runs whenever the deep copy is non-null, even with neither extra, so the view
                // model always ends up with the copy rather than the original card.
                viewModel?.updateAutoReloadData(autoReloadData)
            }
        }
        // Using replace with fixed tags keeps one child per container if this runs again.
        childFragmentManager.beginTransaction().apply {
            replace(
                R.id.auto_reload_status_fragment_container,
                HppAutoReloadStatusFragment(),
                "AutoReloadStatusFragment"
            )
            replace(
                R.id.auto_reload_settings_fragment_container,
                HppAutoReloadSettingsFragment(),
                "AutoReloadSettingsFragment"
            )

            replace(
                R.id.auto_reload_payment_fragment_container,
                HppAutoReloadPaymentFragment(),
                "HppAutoReloadPaymentFragment"
            )
            replace(
                R.id.auto_reload_notification_settings_fragment_container,
                HppAutoReloadNotificationSettingsFragment(),
                "AutoReloadNotificationSettingsFragment"
            )
            commitAllowingStateLoss()
        }

        // Observed on the view's lifecycle. InfoActivity is started only when
        // getContentIfNotHandled returns content.
        viewModel?.openInfoEvent?.observe(
            viewLifecycleOwner
        ) { event ->
            event?.getContentIfNotHandled()?.let {
                getActivity()?.let { fragmentActivity ->
                    startActivity(
                        Intent(
                            fragmentActivity,
                            InfoActivity::class.java
                        )
                    )
                }
            }
        }
    }

    /**
     * The view model is scoped to the host activity, so the same instance is returned for that
     * activity while it lives. Without an activity, viewModel stays as it was; without a factory,
     * it becomes null.
     */
    private fun setupViewModel() {
        val dunkinActivity = activity ?: return

        viewModel = viewModelFactory?.let { factory ->
            ViewModelProvider(dunkinActivity, factory).get(HppAutoReloadViewModel::class.java)
        }
    }
}
