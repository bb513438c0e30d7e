/*
 * Runs a six-digit SMS verification screen and, once the code is accepted, the rest of a sign-in
 * chain. onCreate checks a 15-minute expiry stamp and a usable phone number, wires the views and,
 * unless told not to, asks the server to send a code. Six single-character fields share the
 * codeIndex counter to move focus, and a character typed into the sixth submits through
 * onBottomBarRightClicked. A successful verify runs login, then nextToLogin for user data, an
 * optional eGift redemption, an optional non-loyalty screen, loyalty retrieval, a last-name check,
 * loginComplete and an offers request handled by OffersCallback. Before the main requests,
 * session-id and IP headers are set on the manager singletons, and nextToLogin clears them once
 * user data has loaded.
 */
package com.ixverix.android.dunkindonuts.activities

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.ixverix.android.dunkindonuts.util.FontSpan
import com.ixverix.android.dunkindonuts.views.TouchListeningScrollView
import com.ixverix.android.sdk.user.User
import com.dunkinbrands.otgo.R
import com.mparticle.smartype.NavigationMfaActionDataCustomAttributesMfaAction
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import common.ActiveOrderRetrievedEvent
import common.AnalyticsManager
import common.ApiCallback
import common.ApiException
import common.AppShortcutHelper
import common.BiometricListener as BiometricCallback
import o.BiometricHelper
import common.ClearStatusPopupsEvent
import common.DataLoadFinishedEvent
import common.DataLoadInitializedEvent
import common.DebugConfig
import common.EnrollmentManager
import app.ErrorResponse
import common.FeatureConfig as FeatureManager
import common.ForcedUpgradeEvent
import com.ixverix.android.sdk.payment.giftcard.GiftCard
import common.GiftCardManager
import app.IdlingResources as IdlingHelper
import common.LocationHelper
import common.LoginData
import common.LoginManager
import common.LoyaltyManager
import common.LoyaltyRetrievedEvent
import common.LoyaltyUnavailableEvent
import common.MaintenanceModeEvent
import com.ixverix.android.sdk.cart.menu.MenuManager
import common.MfaActivityLayoutBinding
import common.MfaClickHandler
import common.NewVersionAvailableEvent
import common.OffersDataManager
import app.OffersManager
import common.LocationResultListener as OnLocationListener
import o.OrderManager
import common.PostLoginSync
import common.ResponseCallback
import common.ScreenTracker
import o.StoreManager
import common.UiUtils
import common.UnauthorizedEvent
import common.UnauthorizedException
import o.UserDataRequest
import common.UserDataRetrievedEvent
import o.UserManager
import common.UserSessionHelper
import o.ScreenEventBus
import o.BusSubscribe
import javax.inject.Inject
import retrofit2.Call
import java.util.HashMap
import java.util.Locale

/**
 * Implements the biometric callback so the biometric helper can read the pending phone number and
 * session token from this screen. A finished or cancelled biometric step continues to
 * loginComplete.
 */
class MFAActivity : DunkinActivity(), BiometricCallback {

    companion object

    /**
     * Handles the result of the non-loyalty screen that proceedLogin opens. Only RESULT_OK goes on
     * to loyalty retrieval, and any other result does nothing here. It is registered as a property
     * initializer because the Activity Result API requires registration before the activity is
     * started.
     */
    private val nonLoyaltyLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            result ->
        if (result.resultCode == RESULT_OK) {
            retrieveLoyalty()
        }
    }
    /**
     * Handles the result of the profile screen that handleMissingLastName opens when the profile
     * has no last name. RESULT_OK resumes the post-login steps. Any other result, including
     * backing out, logs the user out through LogoutCallback and drops the progress dialog, so
     * sign-in does not finish without a last name.
     */
    private val profileLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            result ->
        if (result.resultCode == RESULT_OK) {
            loginComplete()
        } else {
            LoginManager.getInstance().logout(LogoutCallback(this))
            hideProgressDialog()
        }
    }

    /**
     * Read from intent extras in initIntent. When it is non-null, nextToLogin redeems this eGift
     * before going on to proceedLogin.
     */
    private var eGiftId: String? = null
    /**
     * When it is non-empty, login fetches this promo through PromoCodeCallback instead of calling
     * nextToLogin directly.
     */
    private var promoCode: String? = null
    /**
     * Passed to both the send-code and verify-code calls. Together with isSignUp, it decides
     * whether nextToLogin marks the application as logged in.
     */
    private var isLogin: Boolean = false
    /**
     * Besides the logged-in flag, it makes goToHome remove the cached national_menu_order_item
     * entry.
     */
    private var isSignUp: Boolean = false
    /**
     * Assigned in inflate. Every use goes through ?., so view calls made before inflation do
     * nothing.
     */
    private var binding: MfaActivityLayoutBinding? = null
    /**
     * The 1-based index of the code field that should have focus. advanceWatcher raises it, the
     * delete-key listener lowers it, and clearInput resets it to 1. setFocus ignores values
     * outside 1..6.
     */
    private var codeIndex: Int = 1
    /**
     * Copied from the application in onCreate. When it is present, sendCode, the verify call and
     * login send it with the device IP as request headers; otherwise an empty header map is set.
     */
    private var sessionId: String? = null
    /**
     * The epoch-millisecond start of the verification window. It is saved in onSaveInstanceState,
     * so the 15-minute limit counts from the first creation and not from each recreation.
     */
    private var timestamp: Long = 0
    internal var pendingGiftCard: GiftCard? = null

    /**
     * Filled by dunkinInjector in registerBus. Every post below goes through ?.let, so nothing is
     * posted while it is null.
     */
    @Inject
    @JvmField
    var bus: ScreenEventBus? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A saved stamp of 0 counts as absent, so a fresh start takes the current time. Example: a
        // saved stamp of 1,000,000 restored at 1,960,000 gives a gap of 960,000 ms, which is over
        // 900,000 ms (15 minutes), so the flow is abandoned.
        timestamp = if (savedInstanceState != null && savedInstanceState.getLong("timestamp") != 0L) {
            savedInstanceState.getLong("timestamp")
        } else {
            System.currentTimeMillis()
        }
        // The verification screen expires after 15 minutes
        if (System.currentTimeMillis() - timestamp > 900000L) {
            // Clearing loginData drops the pending sign-in. The new-task and clear-task flags
            // empty the back stack, so the user cannot come back to this expired screen.
            DunkinApplication.getInstance().loginData = null
            val intent = Intent(applicationContext, HomeActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            startActivity(intent)
            finish()
            // Returning here skips bus registration, view setup and the send-code request for an
            // activity that is already finishing.
            return
        }

        // The SMS number of a loaded profile takes precedence over the number stored on the
        // application.
        val userData = UserManager.getInstance().userData
        val phoneNum = if (userData != null) {
            userData.primarySmsNumber
        } else {
            DunkinApplication.getInstance().userPhoneNumber
        }

        // initView takes the last four characters with substring, so a null number or one shorter
        // than four characters closes the screen before that call is reached.
        if (phoneNum == null || phoneNum.length < 4) {
            finish()
            return
        }

        // The order matters. registerBus injects the bus before anything can post to it, and
        // initIntent sets isLogin before sendCode passes it to the server.
        registerBus()
        initNetworkState()
        initIntent()
        initHandler()
        initAnalytics()
        initView(phoneNum)
        sessionId = DunkinApplication.getInstance().sessionId
        ScreenTracker.trackScreen(this)
        // Callers can pass sendCode=false to show the screen without a new SMS request. A missing
        // extra defaults to sending one.
        if (intent.getBooleanExtra("sendCode", true)) {
            sendCode()
        }
        // The CTA stays disabled until the sixth field's watcher receives an inserted character.
        setBottomCTAEnabled(false)
        initCodeInput()
        addTextChangedListener()
        setOnKeyListener()
    }

    private fun registerBus() {
        // Injection happens first. asInterface is then called on the bus with this activity, and
        // onDestroy pairs it with asBinder.
        DunkinApplication.getInstance().dunkinInjector.inject(this)
        bus?.let {
            it.asInterface(this)
        }
    }

    private fun initNetworkState() {
        showNetworkState(null, topBarText)
    }

    private fun initHandler() {
        binding?.setHandler(ClickHandler())
    }

    private fun initIntent() {
        eGiftId = intent.getStringExtra("eGiftId")
        promoCode = intent.getStringExtra("promoCode")
        // A missing extra leaves isLogin false.
        isLogin = intent.getBooleanExtra("isLogin", false)
        isSignUp = intent.getBooleanExtra("isSingUp", false)
    }

    private fun initAnalytics() {
        AnalyticsManager.getTracker(applicationContext).trackScreenLoad(topBarText)
        AnalyticsManager.getTracker(applicationContext).trackScreenView(topBarText)
    }

    private fun initView(phoneNum: String) {
        // Example: for a number ending in 4567, those four digits are formatted into the
        // maskedPhoneNum template, and the result is then placed into the enterTheCode sentence.
        val maskedPhoneStr = String.format(Locale.getDefault(), getString(R.string.maskedPhoneNum), phoneNum.substring(phoneNum.length - 4))
        val enterCode = String.format(Locale.getDefault(), getString(R.string.enterTheCode), maskedPhoneStr)
        val customSpannable: Spannable = Spannable.Factory.getInstance().newSpannable(enterCode)
        // Only the masked-number portion of the header gets the DunkinSansBook font span. The rest
        // of the sentence keeps the view's own font.
        UiUtils.setFontSpan(binding?.codeHeader, customSpannable, FontSpan(this, "DunkinSansBook.ttf"), maskedPhoneStr)
        // The accessibility description uses the raw last four digits instead of the masked
        // string.
        binding?.codeHeader?.contentDescription = String.format(Locale.getDefault(), getString(R.string.enterTheCodeContentDescription), phoneNum.substring(phoneNum.length - 4))
        UiUtils.setUnderlinedText(getString(R.string.resendCode), binding?.resendCodeView)
        UiUtils.setUnderlinedText(getString(R.string.noReceivedCode), binding?.noCodeView)

        baseBinding.bottomBar.findViewById<View>(R.id.navigationView)?.visibility = View.GONE
        baseBinding.ctaContainer.visibility = View.VISIBLE
        // The listener pair below scrolls the bottom CTA into view each time the soft keyboard
        // opens.
        baseBinding.scrollView.viewTreeObserver.addOnGlobalLayoutListener(KeyboardShownListener(baseBinding.scrollView))

        // A touch on touchArea checks the fields: an incomplete code shows the required-field
        // error, and a complete one clears any error. Returning false leaves the touch unconsumed,
        // so normal touch handling continues.
        binding?.touchArea?.setOnTouchListener { _, _ ->
            if (!hasAllDigits()) {
                binding?.errorText?.setText(R.string.errorRequired)
                handleErrorDisplay(true)
            } else {
                handleErrorDisplay(false)
            }
            false
        }
    }

    // Scrolls the content above the keyboard once it opens, then waits for it to close again
    inner class KeyboardShownListener(private val scrollView: TouchListeningScrollView) :
        ViewTreeObserver.OnGlobalLayoutListener {

        /**
         * The keyboard height is taken as the root view height minus the visible window frame.
         * Example: a root of 2000 px with a visible frame of 1200 px gives 800 px, and any value
         * above the pixel equivalent of 100 dp counts as open.
         */
        override fun onGlobalLayout() {
            val r = Rect()
            scrollView.getWindowVisibleDisplayFrame(r)
            val screenHeight = scrollView.rootView.height
            val keypadHeight = screenHeight - (r.bottom - r.top)
            if (keypadHeight > UiUtils.dpToPx(this@MFAActivity, 100)) {
                // After a 300 ms delay, the view scrolls down by the CTA height and this listener
                // replaces itself with a KeyboardHiddenListener. That way the scroll runs once per
                // keyboard opening and not on every layout pass.
                baseBinding.rootLayout.postDelayed({
                    scrollView.smoothScrollBy(0, baseBinding.bottomCtaLayout.height)
                    scrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    scrollView.viewTreeObserver.addOnGlobalLayoutListener(KeyboardHiddenListener(scrollView))
                }, 300)
            }
        }

        // Re-arms the keyboard-shown listener once the keyboard is closed
        private inner class KeyboardHiddenListener(private val view: TouchListeningScrollView) :
            ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {
                val r = Rect()
                view.getWindowVisibleDisplayFrame(r)
                val screenHeight = view.rootView.height
                // Example: a root of 2000 px with a visible frame of 1950 px leaves a 50 px gap,
                // which is at or below the 100 dp threshold, so the keyboard counts as closed.
                val keypadHeight = screenHeight - (r.bottom - r.top)
                if (keypadHeight <= UiUtils.dpToPx(this@MFAActivity, 100)) {
                    view.viewTreeObserver.addOnGlobalLayoutListener(KeyboardShownListener(view))
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Uses the saved stamp when it is non-zero; otherwise it keeps the stamp that onCreate
        // set, then repeats the 15-minute expiry check for the restore path.
        if (savedInstanceState.getLong("timestamp") != 0L) {
            timestamp = savedInstanceState.getLong("timestamp")
        }
        if (System.currentTimeMillis() - timestamp > 900000L) {
            DunkinApplication.getInstance().loginData = null
            val intent = Intent(applicationContext, HomeActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            startActivity(intent)
            finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Persisting the stamp keeps the verification window from restarting when the activity is
        // recreated.
        outState.putLong("timestamp", timestamp)
        super.onSaveInstanceState(outState)
    }

    /**
     * True only when all six fields hold text. A missing binding or field counts as empty, because
     * a null result compared with true is false.
     */
    private fun hasAllDigits(): Boolean {
        return binding?.codeField1?.text?.isNotEmpty() == true && binding?.codeField2?.text?.isNotEmpty() == true && binding?.codeField3?.text?.isNotEmpty() == true && binding?.codeField4?.text?.isNotEmpty() == true &&
                binding?.codeField5?.text?.isNotEmpty() == true && binding?.codeField6?.text?.isNotEmpty() == true
    }

    /**
     * The error state turns digits, hints and the button container background red. Clearing it
     * restores theme_black digits and sub_title_text hints and background. The container uses the
     * hint colour, not the digit colour.
     */
    private fun handleErrorDisplay(show: Boolean) {
        val color = if (show) R.color.red else R.color.theme_black
        val color2 = if (show) R.color.red else R.color.sub_title_text

        if (show) {
            binding?.errorText?.visibility = View.VISIBLE
        } else {
            binding?.errorText?.visibility = View.GONE
        }

        binding?.codeField1?.setTextColor(getColor(color))
        binding?.codeField1?.setHintTextColor(getColor(color2))
        binding?.codeField2?.setTextColor(getColor(color))
        binding?.codeField2?.setHintTextColor(getColor(color2))
        binding?.codeField3?.setTextColor(getColor(color))
        binding?.codeField3?.setHintTextColor(getColor(color2))
        binding?.codeField4?.setTextColor(getColor(color))
        binding?.codeField4?.setHintTextColor(getColor(color2))
        binding?.codeField5?.setTextColor(getColor(color))
        binding?.codeField5?.setHintTextColor(getColor(color2))
        binding?.codeField6?.setTextColor(getColor(color))
        binding?.codeField6?.setHintTextColor(getColor(color2))
        binding?.buttonContainer?.setBackgroundColor(getColor(color2))
    }

    override fun onStart() {
        super.onStart()
        // Each time the screen becomes visible, focus returns to the field that codeIndex points
        // at.
        setFocus()
    }

    override fun onDestroy() {
        super.onDestroy()
        bus?.let {
            // Undoes the asInterface call made in registerBus.
            it.asBinder(this)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    private fun initCodeInput() {
        // Tapping the input area refocuses the current field and toggles the soft keyboard, which
        // also hides it if it is already showing.
        binding?.codeInputLayout?.setOnClickListener {
            setFocus()
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1)
        }
        setFocus()
    }

    private fun addTextChangedListener() {
        // Fields 1 to 5 only move focus forward. Field 6 gets its own watcher that submits the
        // code.
        binding?.codeField1?.addTextChangedListener(advanceWatcher())
        binding?.codeField2?.addTextChangedListener(advanceWatcher())
        binding?.codeField3?.addTextChangedListener(advanceWatcher())
        binding?.codeField4?.addTextChangedListener(advanceWatcher())
        binding?.codeField5?.addTextChangedListener(advanceWatcher())
        binding?.codeField6?.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // count is the number of characters just inserted, so a deletion arrives as 0. An
            // insertion enables the CTA and submits at once. A deletion disables the CTA and
            // clears the error colours left by a rejected code.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (count > 0) {
                    setBottomCTAEnabled(true)
                    setFocus()
                    onBottomBarRightClicked()
                } else {
                    setBottomCTAEnabled(false)
                    handleErrorDisplay(false)
                }
            }
        })
    }

    /**
     * Each field gets its own watcher instance. An inserted character raises codeIndex and focuses
     * the next field, while deletions leave the index to the key listener. Example: typing into
     * field 3 while codeIndex is 3 moves it to 4 and focuses codeField4.
     */
    private fun advanceWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (count > 0) {
                    codeIndex++
                    setFocus()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
            }
        }
    }

    private fun setOnKeyListener() {
        // Field 1 has no listener because there is no earlier field to step back to. This method
        // also runs from inside the listener, which installs fresh listeners on fields 2 to 6.
        binding?.codeField2?.setOnKeyListener(keyListenerFor(2))
        binding?.codeField3?.setOnKeyListener(keyListenerFor(3))
        binding?.codeField4?.setOnKeyListener(keyListenerFor(4))
        binding?.codeField5?.setOnKeyListener(keyListenerFor(5))
        binding?.codeField6?.setOnKeyListener(keyListenerFor(6))
    }

    // Delete on an empty field clears the previous field and moves the focus back to it
    private fun keyListenerFor(which: Int): View.OnKeyListener {
        return View.OnKeyListener { _, keyCode, event ->
            val field = when(which){
                2 -> binding?.codeField2
                3 -> binding?.codeField3
                4 -> binding?.codeField4
                5 -> binding?.codeField5
                else -> binding?.codeField6
            }
            // Only the delete key on a field that is already empty acts, and key-up events are
            // excluded so one press does not act twice. Example: with field 4 empty, pressing
            // delete clears codeField3, lowers codeIndex by one (4 to 3) and focuses field 3.
            if (field?.text?.isEmpty() == true &&
                event.action != KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_DEL
            ) {
                val focusField = when(which){
                    2 -> binding?.codeField1
                    3 -> binding?.codeField2
                    4 -> binding?.codeField3
                    5 -> binding?.codeField4
                    else -> binding?.codeField5
                }
                focusField?.setText("")
                codeIndex--
                setFocus()
                setOnKeyListener()
            }
            // Returning false leaves the key event unconsumed, so the field's own delete handling
            // still runs.
            false
        }
    }

    /**
     * A codeIndex outside 1..6 matches no branch, so focus stays where it is.
     */
    private fun setFocus() {
        when (codeIndex) {
            1 -> binding?.codeField1?.requestFocus()
            2 -> binding?.codeField2?.requestFocus()
            3 -> binding?.codeField3?.requestFocus()
            4 -> binding?.codeField4?.requestFocus()
            5 -> binding?.codeField5?.requestFocus()
            6 -> binding?.codeField6?.requestFocus()
        }
    }

    /**
     * Joins the six fields in order. Example: fields 4, 8, 1, 5, 9 and 2 produce 481592.
     */
    private fun compileEnteredCode(): String {
        return (binding?.codeField1?.text.toString()
            + binding?.codeField2?.text.toString()
            + binding?.codeField3?.text.toString()
            + binding?.codeField4?.text.toString()
            + binding?.codeField5?.text.toString()
            + binding?.codeField6?.text.toString())
    }

    /**
     * Called from onCreate and from the resend click. The headers are set on the UserManager
     * singleton just before the request. The phone number comes from the pending loginData, with
     * an empty string used when there is none.
     */
    fun sendCode() {
        val headers: HashMap<String, String> = HashMap()
        if (sessionId != null) {
            headers["sessionId"] = sessionId!!
            headers["userIp"] = UiUtils.getIpAddress()
        }
        UserManager.getInstance().setHeaders(headers)
        val phoneNumber = DunkinApplication.getInstance().loginData?.phoneNumber ?: ""
        UserManager.getInstance().mfaSendCode(phoneNumber, isLogin, object : ApiCallback<Any?> {
            // Records a SEND_CODE action and hides the progress dialog that the resend click
            // shows.
            override fun complete(id: Int, response: Any?) {
                AnalyticsManager.getTracker(applicationContext).trackMfaAction(topBarText,
                    NavigationMfaActionDataCustomAttributesMfaAction.SEND_CODE)
                hideProgressDialog()
            }

            // An API error with a message shows that message. One without a message shows the
            // generic text with the server's code. Any other failure shows the generic text with
            // MFA_VERIFICATION_API_ERROR.
            override fun error(exception: Throwable) {
                hideProgressDialog()
                if (exception is ApiException) {
                    exception.apiError?.let { error ->
                        if(error.message.isNullOrEmpty()){
                            showErrorBannerForGeneric(getString(R.string.errorGeneric), error.code, topBarText)
                        }else{
                            showErrorBannerForApiMessage(error.message, error.code, topBarText)
                        }
                    }  ?: run {
                        showErrorBannerForGeneric(getString(R.string.errorGeneric), "MFA_VERIFICATION_API_ERROR", topBarText)
                    }
                } else {
                    showErrorBannerForGeneric(getString(R.string.errorGeneric), "MFA_VERIFICATION_API_ERROR", topBarText)
                }
            }
        })
    }

    private fun clearInput() {
        binding?.codeField1?.setText("")
        binding?.codeField2?.setText("")
        binding?.codeField3?.setText("")
        binding?.codeField4?.setText("")
        binding?.codeField5?.setText("")
        binding?.codeField6?.setText("")
        codeIndex = 1
        setFocus()
    }

    /**
     * Called by the sixth field's watcher as well as through the base class. Without pending
     * loginData, no request is made and only a generic banner appears.
     */
    override fun onBottomBarRightClicked() {
        IdlingHelper.markIdle()
        val loginData = DunkinApplication.getInstance().loginData
        if (loginData != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The keyboard is hidden before the fragment progress dialog covers the screen.
            imm.hideSoftInputFromWindow(binding?.buttonContainer?.windowToken, 0)
            showFragmentProgressDialog(getString(R.string.verifyingCode))

            val code: String = compileEnteredCode()

            val headers: HashMap<String, String> = HashMap()
            if (sessionId != null) {
                headers["sessionId"] = sessionId!!
                headers["userIp"] = UiUtils.getIpAddress()
            }
            UserManager.getInstance().setHeaders(headers)
            // Sends the code together with both the pending login's phone number and the number
            // stored on the application.
            UserManager.getInstance().mfaVerifyCode(code, loginData.phoneNumber, DunkinApplication.getInstance().userPhoneNumber, isLogin, object : ApiCallback<Any?> {
                override fun complete(id: Int, response: Any?) {
                    // loginData is read again when the response arrives. If it has been cleared by
                    // then, the chain stops with a generic banner instead of logging in.
                    val loginData2 = DunkinApplication.getInstance().loginData
                    if (loginData2 != null) {
                        login(loginData2)
                    } else {
                        hideFragmentProgressDialog()
                        showErrorBannerForGeneric(getString(R.string.errorGeneric), "MFA_VERIFICATION_API_ERROR", topBarText)
                    }
                }

                // Every failure marks the code invalid, disables the CTA and turns the fields red
                // before the cause-specific handling below. The CTA comes back when the sixth
                // field receives a character.
                override fun error(error: Throwable) {
                    hideFragmentProgressDialog()
                    setBottomCTAEnabled(false)
                    binding?.errorText?.setText(R.string.invalidCode)
                    handleErrorDisplay(true)

                    // An authorization failure posts UnauthorizedEvent on the bus instead of
                    // showing a banner.
                    if (error is UnauthorizedException) {
                        if (DebugConfig.isDebug()) {
                            LogInstrumentation.e("MFAActivity", "====================mfaVerifyCode error===================")
                        }
                        bus?.let { bus ->
                            bus.onTransact(UnauthorizedEvent())
                        }
                    } else if (error is ApiException) {
                        val apiError = error.apiError
                        apiError?.let {
                            if(it.message.isNullOrEmpty()){
                                showErrorBannerForGeneric(getString(R.string.errorGeneric), "MFA_VERIFICATION_API_ERROR", topBarText)
                            }else{
                                // An error code of APP4315 (case-insensitive) replaces the task
                                // with FragmentDisplayActivity type 4, carrying the server message
                                // and error id. Other codes, or no code, show the message as a
                                // banner.
                                it.errorCode?.let { code ->
                                    if(code.equals("APP4315", ignoreCase = true)){
                                        val intent = Intent(this@MFAActivity, FragmentDisplayActivity::class.java).apply {
                                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                            putExtra("type", 4)
                                            putExtra("loginErrorMessage", it.message)
                                            putExtra("loginErrorID", it.errorId)
                                        }
                                        startActivity(intent)
                                    }else{
                                        showErrorBannerForApiMessage(it.message, it.code, topBarText)
                                    }
                                }  ?: run {
                                    showErrorBannerForApiMessage(it.message, it.code, topBarText)
                                }
                            }
                        }  ?: run {
                            showErrorBannerForGeneric(getString(R.string.errorGeneric), "MFA_VERIFICATION_API_ERROR", topBarText)
                        }
                    } else {
                        showErrorBannerForGeneric(getString(R.string.errorGeneric), "MFA_VERIFICATION_API_ERROR", topBarText)
                    }
                }
            })
        } else {
            showErrorBannerForGeneric(getString(R.string.errorGeneric), "MFA_VERIFICATION_API_ERROR", topBarText)
        }
    }

    /**
     * Applies the session headers to both LoginManager and UserManager, replaces the fragment
     * progress dialog with the full one, and marks the idling helper busy before logging in with
     * the verified data.
     */
    private fun login(mfaLogin: LoginData) {
        val headers2: HashMap<String, String> = HashMap()
        if (sessionId != null) {
            headers2["sessionId"] = sessionId!!
            headers2["userIp"] = UiUtils.getIpAddress()
        }
        LoginManager.getInstance().setHeaders(headers2)
        UserManager.getInstance().setHeaders(headers2)

        showProgressDialog(topBarText)
        hideFragmentProgressDialog()
        IdlingHelper.markBusy()
        LoginManager.getInstance().login(mfaLogin, object : ApiCallback<Any?> {
            override fun complete(id: Int, response: Any?) {
                // Without a promo code, the chain goes straight to user data. Otherwise
                // PromoCodeCallback receives this activity and headers2.
                if (TextUtils.isEmpty(promoCode)) {
                    nextToLogin(headers2)
                } else {
                    val promoHeaders = HashMap<String, String>()
                    val ip = UiUtils.getIpAddress()
                    // These promo headers read the session id directly from the application rather
                    // than from the sessionId field, and they go on OffersDataManager.
                    promoHeaders["sessionId"] = DunkinApplication.getInstance().sessionId
                    promoHeaders["userIp"] = ip
                    OffersDataManager.getInstance().setHeaders(promoHeaders)
                    OffersManager.getInstance().apiRetrievePromoCode(promoCode, PromoCodeCallback(this@MFAActivity, headers2))
                }
            }

            override fun error(exception: Throwable) {
                hideProgressDialog()
                // Same branching as the verify failure, but the progress dialog is hidden first
                // and the generic fallback code is PROMOS_API_ERROR.
                if (exception is UnauthorizedException) {
                    if (DebugConfig.isDebug()) {
                        LogInstrumentation.e("MFAActivity", "====================login error===================")
                    }
                    bus?.let { bus ->
                        bus.onTransact(UnauthorizedEvent())
                    }
                } else if (exception is ApiException) {
                    exception.apiError?.let { error ->
                        if (error.message.isNullOrEmpty()) {
                            showErrorBannerForGeneric(getString(R.string.errorGeneric), error.code, topBarText)
                        } else {
                            error.errorCode?.let { code ->
                                if(code.equals("APP4315", ignoreCase = true)){
                                    val intent = Intent(this@MFAActivity, FragmentDisplayActivity::class.java).apply {
                                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        putExtra("type", 4)
                                        putExtra("loginErrorMessage", error.message)
                                        putExtra("loginErrorID", error.errorId)
                                    }
                                    startActivity(intent)
                                }else {
                                    showErrorBannerForApiMessage(error.message, error.code, topBarText)
                                }
                            }  ?: run {
                                showErrorBannerForApiMessage(error.message, error.code, topBarText)
                            }
                        }
                    }  ?: run {
                        showErrorBannerForGeneric(getString(R.string.errorGeneric), "PROMOS_API_ERROR", topBarText)
                    }
                } else {
                    showErrorBannerForGeneric(getString(R.string.errorGeneric), "PROMOS_API_ERROR", topBarText)
                }
            }
        })
    }

    internal fun nextToLogin(headers2: HashMap<String, String>?) {
        UserManager.getInstance().setHeaders(headers2)
        // Loads the user data with the given headers. On success, headers are cleared on both
        // managers, so later requests in the chain go out without them.
        UserManager.getInstance().retrieveUserData(
            UserDataRequest(true, true), object : ApiCallback<Any?> {
                override fun complete(id: Int, response: Any?) {
                    LoginManager.getInstance().setHeaders(null)
                    UserManager.getInstance().setHeaders(null)
                    // Only an entry as login or sign-up marks the application as logged in.
                    if (isLogin || isSignUp) {
                        DunkinApplication.getInstance().setLoggedIn(true)
                    }
                    val userData = UserManager.getInstance().userData
                    if (userData != null) {
                        // The profile is saved only when it is non-null. Gift cards are copied and
                        // the redeemed-offer slot is reset in every case, and feature flags are
                        // refreshed before the branch below.
                        DunkinSettingsManager.getInstance().userData = userData
                    }
                    val giftCards = GiftCardManager.getInstance().giftCards
                    DunkinSettingsManager.getInstance().userCards = giftCards
                    DunkinSettingsManager.getInstance().redeemedOfferData = null
                    FeatureManager.refresh()
                    UserSessionHelper.logoutUser(
                        applicationContext
                    )

                    // With an eGift pending, redemption runs before proceedLogin; otherwise
                    // proceedLogin runs directly.
                    if (eGiftId != null) {
                        registerEGift(userData)
                    } else {
                        proceedLogin(userData)
                    }
                }

                // On failure, the chain stops after hiding the progress dialog. Banners fall back
                // to GET_USER_INFO_API_ERROR.
                override fun error(exception: Throwable) {
                    hideProgressDialog()
                    if (exception is UnauthorizedException) {
                        if (DebugConfig.isDebug()) {
                            LogInstrumentation.e("MFAActivity", "====================retrieveUserData error===================")
                        }
                        bus?.let { bus ->
                            bus.onTransact(UnauthorizedEvent())
                        }
                    } else if (exception is ApiException) {
                        exception.apiError?.let { error ->
                            if(error.message.isNullOrEmpty()){
                                showErrorBannerForGeneric(getString(R.string.errorGeneric), "GET_USER_INFO_API_ERROR", topBarText)
                            }else{
                                showErrorBannerForApiMessage(error.message, error.code, topBarText)
                            }
                        }  ?: run {
                            showErrorBannerForGeneric(getString(R.string.errorGeneric), "GET_USER_INFO_API_ERROR", topBarText)
                        }
                    } else {
                        showErrorBannerForGeneric(getString(R.string.errorGeneric), "GET_USER_INFO_API_ERROR", topBarText)
                    }
                }
            }
        )
    }

    internal fun proceedLogin(userData: User?) {
        // Nothing is launched once the activity is finishing.
        if (isFinishing) return

        // The non-loyalty screen opens when that flow is enabled and the user is not enrolled, or
        // no profile is loaded, since a null let result is not equal to false. Example: null
        // userData launches it, while an enrolled user goes to retrieveLoyalty.
        if (FeatureManager.isNonLoyaltyFlowEnabled() && (userData?.let { !it.isEnrolledInLoyalty } != false)) {
            nonLoyaltyLauncher.launch(Intent(this, NonLoyaltyActivity::class.java))
        } else {
            retrieveLoyalty()
        }
    }

    private fun retrieveLoyalty() {
        // Both outcomes go on to handleMissingLastName. On success, LoyaltyRetrievedEvent is
        // posted and analytics user attributes are updated first.
        LoyaltyManager.getInstance().retrieveLoyalty(object : ApiCallback<Any?> {
            override fun complete(id: Int, response: Any?) {
                bus?.let { bus ->
                    bus.onTransact(LoyaltyRetrievedEvent())
                }
                AnalyticsManager.getTracker(applicationContext).updateUserAttributes()
                handleMissingLastName()
            }

            override fun error(exception: Throwable) {
                // handleMissingLastName runs before the error handling, so the post-login steps
                // are already under way when the banner appears.
                handleMissingLastName()
                if (exception is UnauthorizedException) {
                    if (DebugConfig.isDebug()) {
                        LogInstrumentation.e("MFAActivity", "====================retrieveLoyalty error===================")
                    }
                    bus?.let { bus ->
                        bus.onTransact(UnauthorizedEvent())
                    }
                } else {
                    // On a failure that is not an authorization error, the loyalty cached in
                    // settings is put back into the manager. LoyaltyUnavailableEvent is posted
                    // only when there is no cache.
                    LoyaltyManager.getInstance().setLoyalty(
                        DunkinSettingsManager.getInstance().userLoyaltyData
                    )
                    if (DunkinSettingsManager.getInstance().userLoyaltyData == null) {
                        bus?.let { bus ->
                            bus.onTransact(LoyaltyUnavailableEvent())
                        }
                    }
                    if (exception is ApiException) {
                        exception.apiError?.let { error ->
                            if(error.message.isNullOrEmpty()){
                                showErrorBannerForGeneric(getString(R.string.errorGeneric), "USER_LOYALTY_API_ERROR", topBarText)
                            }else{
                                showErrorBannerForApiMessage(error.message, error.code, topBarText)
                            }
                        }  ?: run {
                            showErrorBannerForGeneric(getString(R.string.errorGeneric), "USER_LOYALTY_API_ERROR", topBarText)
                        }
                    } else {
                        showErrorBannerForGeneric(getString(R.string.errorGeneric), "USER_LOYALTY_API_ERROR", topBarText)
                    }
                }
            }
        })
    }

    private fun registerEGift(userData: User?) {
        // Redeems the eGift, then reloads gift cards through RetrieveCardCallback with the
        // profile. A failure shows its banner but still calls proceedLogin, so a failed redemption
        // does not block sign-in.
        eGiftId?.let { eid ->
            GiftCardManager.getInstance().redeemEGift(eid, object : ApiCallback<Any?> {
                override fun complete(id: Int, response: Any?) {
                    GiftCardManager.getInstance().retrieveGiftCards(RetrieveCardCallback(this@MFAActivity, userData))
                }

                override fun error(exception: Throwable) {
                    if (exception is UnauthorizedException) {
                        if (DebugConfig.isDebug()) {
                            LogInstrumentation.e("MFAActivity", "====================redeemEGift error===================")
                        }
                        bus?.let { bus ->
                            bus.onTransact(UnauthorizedEvent())
                        }
                    } else if (exception is ApiException) {
                        exception.apiError?.let { error ->
                            if(error.message.isNullOrEmpty()){
                                showErrorBannerForGeneric(getString(R.string.errorGeneric), "REDEEM_E_GIFT_API_ERROR", topBarText)
                            }else{
                                showErrorBannerForApiMessage(error.message, error.code, topBarText)
                            }
                        }  ?: run {
                            showErrorBannerForGeneric(getString(R.string.errorGeneric), "REDEEM_E_GIFT_API_ERROR", topBarText)
                        }
                    } else {
                        showErrorBannerForGeneric(getString(R.string.errorGeneric), "REDEEM_E_GIFT_API_ERROR", topBarText)
                    }
                    hideProgressDialog()
                    proceedLogin(userData)
                }
            })
        }  ?: run {
            // With no eGift id, it goes straight to proceedLogin.
            proceedLogin(userData)
        }
    }

    internal fun enroll(giftCard: GiftCard?) {
        // On success, the loaded profile is marked as enrolled and saved, isFirstTime is cleared,
        // and loyalty is fetched through LoyaltyCallback with the gift card.
        EnrollmentManager.getInstance().enroll(object : ResponseCallback<String> {
            override fun complete(id: Int, response: String?) {
                UserManager.getInstance().userData?.let {
                    it.isEnrolledInLoyalty = true
                    DunkinSettingsManager.getInstance().userData = it
                }
                DunkinSettingsManager.getInstance().isFirstTime = false
                UserManager.getInstance().userLoyalty.retrieveLoyalty(LoyaltyCallback(this@MFAActivity, giftCard))
            }

            override fun error(errorResponse: ErrorResponse?, call: Call<String>?) {
                hideProgressDialog()
                if (DebugConfig.isDebug()) {
                    LogInstrumentation.e("MFAActivity", "====================apiEnroll error===================")
                }
                // Wraps the error response in an ApiError so the base class can pick the banner.
                handleAndShowApiErrors(common.ApiError(errorResponse = errorResponse), topBarText)
            }
        })
    }

    internal fun isTAFlow(giftCard: GiftCard?): Boolean {
        // Returns true right after starting an asynchronous loyalty fetch when UserManager reports
        // MT enabled, so true means only that the fetch has begun. False means nothing was
        // started.
        val isCustomerID = UserManager.getInstance().isUserMTEnabled
        if (isCustomerID) {
            UserManager.getInstance().userLoyalty.retrieveLoyalty(object : ApiCallback<Any?> {
                // On success, the profile is marked as enrolled, the loyalty event is posted and
                // offers are queried with the gift card.
                override fun complete(id: Int, response: Any?) {
                    UserManager.getInstance().userData?.let {
                        it.isEnrolledInLoyalty = true
                        DunkinSettingsManager.getInstance().userData = it
                    }
                    DunkinSettingsManager.getInstance().isFirstTime = false
                    AnalyticsManager.getTracker(applicationContext).updateUserAttributes()
                    bus?.let { bus ->
                        bus.onTransact(LoyaltyRetrievedEvent())
                    }
                    queryOffers(giftCard)
                }

                override fun error(exception: Throwable) {
                    if (exception is UnauthorizedException) {
                        if (DebugConfig.isDebug()) {
                            LogInstrumentation.e("MFAActivity", "====================retrieveLoyalty error (isTAFlow)===================")
                        }
                        bus?.let { bus ->
                            bus.onTransact(UnauthorizedEvent())
                        }
                    }
                    // In this callback, LoyaltyUnavailableEvent is posted on every failure, after
                    // UnauthorizedEvent when that applies. The user is then sent home with
                    // fromRegistration on a cleared task.
                    bus?.let { bus ->
                        bus.onTransact(LoyaltyUnavailableEvent())
                    }
                    DunkinSettingsManager.getInstance().isFirstTime = false
                    val intent = Intent(this@MFAActivity, HomeActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        putExtra("fromRegistration", true)
                    }
                    startActivity(intent)
                    finish()
                }
            }
            )
            return true
        }
        return false
    }

    internal fun queryOffers(giftCard: GiftCard?) {
        // Waits for a location result, which may be null, then requests offers within the search
        // radius and hands the gift card to EnrollOffersCallback.
        LocationHelper.requestLocationUpdate(this, object : OnLocationListener {
            override fun onComplete(location: Location?) {
                OffersManager.getInstance().apiGetRetrieveOffers(
                    true, location, LocationHelper.getSearchRadius(),
                    EnrollOffersCallback(location, this@MFAActivity, giftCard)
                )
            }
        })
    }

    private fun handleMissingLastName() {
        // Resets menu search, the order session and the offers list, and saves any loaded profile
        // before checking the last name.
        MenuManager.getInstance().clearSearchMenu()
        OrderManager.getInstance().resetSession()
        val userData = UserManager.getInstance().userData
        if (userData != null) {
            DunkinSettingsManager.getInstance().userData = userData
        }
        OffersDataManager.getInstance().clearOffersList()
        // A missing profile counts the same as a missing last name and opens ProfileActivity with
        // setLastName. profileLauncher then decides whether to complete or log out.
        if (userData?.lastName != null) {
            loginComplete()
        } else {
            val intent = Intent(DunkinApplication.getInstance(), ProfileActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                putExtra("setLastName", true)
            }
            profileLauncher.launch(intent)
        }
    }

    /**
     * With no pending login, empty credentials are returned instead of reading loginData with !!.
     */
    override fun onRetrieveEncryptionData(): BiometricHelper.Credentials {
        return if (DunkinApplication.getInstance().loginData != null) {
            BiometricHelper.Credentials(
                DunkinApplication.getInstance().loginData!!.phoneNumber,
                DunkinApplication.getInstance().loginData!!.sessionToken
            )
        } else {
            BiometricHelper.Credentials("", "")
        }
    }

    /**
     * When isDisabled is set, loadCredentials is called again with this activity as the listener.
     */
    override fun onBiometricError(error: String, isDisabled: Boolean) {
        showErrorBannerForGeneric(error, "BIOMETRIC_ERROR", topBarText)
        if (isDisabled) {
            BiometricHelper.getInstance().loadCredentials(this, getString(R.string.error), this)
        }
    }

    override fun onDecryptUserData(encryptionData: BiometricHelper.Credentials) {}

    /**
     * Success and failure of the biometric step continue the same way.
     */
    override fun onBiometricFinished(isSuccess: Boolean) {
        loginComplete()
    }

    override fun onCancelBiometric() {
        loginComplete()
    }

    /**
     * Clearing loginData here means a later verify response or biometric request no longer finds a
     * pending login. Store data is also dropped before the offers step.
     */
    private fun loginComplete() {
        DunkinApplication.getInstance().loginData = null
        StoreManager.getInstance().clearStoreData()
        postLoginOffersCall()
    }

    /**
     * Syncs user data, plus MT data when enabled, then requests offers for the current location.
     * OffersCallback handles the result.
     */
    private fun postLoginOffersCall() {
        PostLoginSync.syncUserData()
        if (UserManager.getInstance().isUserMTEnabled) {
            PostLoginSync.syncMtUserData(null)
        }
        LocationHelper.requestLocationUpdate(this, object : OnLocationListener {
            override fun onComplete(location: Location?) {
                OffersManager.getInstance().apiGetRetrieveOffers(
                    true, location,
                    LocationHelper.getSearchRadius(), OffersCallback(location, this@MFAActivity)
                )
            }
        })
    }

    /**
     * Records login success, refreshes app shortcuts and sends the phone-verified message bundle
     * to HomeActivity on a cleared task.
     */
    internal fun goToHome() {
        AnalyticsManager.getTracker(applicationContext).trackLoginSuccess(topBarText)
        AppShortcutHelper.getInstance().setActions(this)
        if (isSignUp) {
            MenuManager.getInstance().removeFromCache("national_menu_order_item")
        }

        val messageBundle = bundleOf().apply {
            putString("title", getString(R.string.phoneVerified))
            putInt("image2", R.drawable.ic_phone_verified_green_checked)
            putString("subtitle", getString(R.string.thanksForConfirming).uppercase(Locale.getDefault()))
            putString("message", getString(R.string.loggingIn))
        }
        val intent = Intent(this, HomeActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            putExtra("messageData", messageBundle)
            putExtra("fromLogin", true)
            // All incoming extras, such as eGiftId and promoCode, are forwarded. Because putExtras
            // runs last, an incoming extra named messageData or fromLogin would replace the one
            // set above.
            if (getIntent() != null && getIntent().extras != null) {
                putExtras(getIntent().extras!!)
            }
        }
        startActivity(intent)
        // The result is set before finish, so a caller that started this screen for a result
        // receives RESULT_OK.
        setResult(RESULT_OK)
        finish()
        IdlingHelper.markCheckoutIdle()
    }

    override fun inflate(parent: ViewGroup) {
        // Inflates the layout directly into the base class's parent container and keeps the
        // binding for every view access here.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.mfa_activity_layout, parent, true)
    }

    override fun getTopBarLeftImage(): Drawable? {
        return ContextCompat.getDrawable(applicationContext, R.drawable.ic_arrows_small_left_gray)
    }

    override fun onTopBarLeftClick() {
        finish()
    }

    override fun isTopBarVisible(): Boolean {
        return true
    }

    override fun isBotCTAVisible(): Boolean {
        return true
    }

    override fun getBotCTAText(): String {
        return getString(R.string.next)
    }

    public override fun getTopBarText(): String {
        return getString(R.string.secureSignIn)
    }

    override fun getBottomBarRightText(): String {
        return getString(R.string.done)
    }

    /**
     * The left bottom button toggles the settings panel.
     */
    override fun onBottomBarLeftClicked() {
        showSettings(!isSettingsOpen)
    }

    /**
     * The bus handlers below pass app-wide events to the base class's dialogs and banners while
     * this screen is registered on the bus.
     */
    @BusSubscribe
    override fun onDataLoadInitializedEvent(event: DataLoadInitializedEvent) {
        showDataLoadingDialog()
    }

    @BusSubscribe
    override fun onDataLoadFinishedEvent(event: DataLoadFinishedEvent) {
        hideDataLoadingDialog()
    }

    @BusSubscribe
    override fun onActiveOrderRetrievedEvent(event: ActiveOrderRetrievedEvent) {
        showOrderBanner()
    }

    @BusSubscribe
    override fun onMaintenanceModeEvent(event: MaintenanceModeEvent) {
        showMaintenanceModeDialog(event)
    }

    @BusSubscribe
    override fun onForcedUpgradeEvent(event: ForcedUpgradeEvent) {
        showForcedUpgradeDialog()
    }

    @BusSubscribe
    override fun onNewVersionAvailableEvent(event: NewVersionAvailableEvent) {
        showNewVersionAvailableDialog()
    }

    @BusSubscribe
    override fun onClearStatusPopupsEvent(event: ClearStatusPopupsEvent) {
        clearStatusPopups()
    }

    /**
     * Unlike the handlers above, this one is declared here rather than overridden, and it
     * refreshes the hamburger menu when user data arrives.
     */
    @BusSubscribe
    fun onUserDataRetrievedEvent(event: UserDataRetrievedEvent?) {
        updateHamburgerMenu()
    }

    override fun canShowBottomCheckout(): Boolean {
        return false
    }

    override fun getBottomBarLeftImage(): Int {
        return R.drawable.brown_lines
    }

    override fun getBottomBarRightImage(): Int {
        return R.drawable.pink_arrow_right
    }

    override fun getBottomBarLeftText(): Nothing? {
        return null
    }

    override fun getTopBarExpandedText(): Nothing? {
        return null
    }

    override fun getTopBarBackground(): Int {
        return R.drawable.header_background
    }

    override fun getTopBarExpandedBackground(): Int {
        return 0
    }

    override fun isBotBarVisible(): Boolean {
        return false
    }

    override fun getTopBarTabs(): Nothing? {
        return null
    }

    /**
     * Bound to the layout in initHandler and handles the resend, no-code and input-area clicks.
     */
    inner class ClickHandler : MfaClickHandler {
        /**
         * Hides the keyboard, shows the progress dialog that sendCode's callbacks hide, resets the
         * fields to index 1, clears the error and requests a new code.
         */
        override fun onResendCodeClick() {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(binding?.buttonContainer?.windowToken, 0)
            showProgressDialog(topBarText)
            clearInput()
            handleErrorDisplay(false)
            AnalyticsManager.getTracker(applicationContext).trackMfaAction(topBarText,
                NavigationMfaActionDataCustomAttributesMfaAction.RESEND_CODE)
            sendCode()
        }

        override fun onNoCodeReceivedClick() {
            AnalyticsManager.getTracker(applicationContext).trackMfaAction(topBarText,
                NavigationMfaActionDataCustomAttributesMfaAction.DIDN_T_RECEIVE_CODE)
            // Opens FragmentDisplayActivity with type 8 without finishing this screen, so pressing
            // back returns to the code entry.
            val intent = Intent(this@MFAActivity, FragmentDisplayActivity::class.java)
            intent.putExtra("type", 8)
            startActivity(intent)
        }

        override fun onInputClick() {
            // Does the same as the codeInputLayout click set in initCodeInput.
            setFocus()
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1)
        }
    }

}
