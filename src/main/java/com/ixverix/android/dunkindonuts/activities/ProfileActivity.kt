/*
 * Shows the user's profile as editable form fields, checks them and sends the changes through
 * UserService. onCreate reads the completion flag, injects and registers the event bus, and wires
 * up the fields. It then either fetches user data from the server or restores the text saved by
 * onSaveInstanceState. The text watcher, the date-picker callbacks and setBottomCta all feed
 * hasChanges and areFieldsFilled, which decide whether the bottom action is enabled and whether
 * updateProfile sends anything. After a successful edit, a fresh fetch decides where the screen
 * goes next, and a deletion dialog's answer is acted on in onResume.
 */
package com.ixverix.android.dunkindonuts.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.dialogs.AccountDeletionAlertDialog
import com.ixverix.android.dunkindonuts.dialogs.DatePickerDialogFragment
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText
import com.ixverix.android.sdk.user.Birthday
import com.ixverix.android.sdk.user.User
import com.dunkinbrands.otgo.R
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import common.ActiveOrderRetrievedEvent
import o.ActivityTracker
import common.AnalyticsTracker
import common.ApiCallback
import common.ApiErrorException
import common.CancelClickListener
import common.ClearStatusPopupsEvent
import o.BiometricHelper
import common.DataLoadFinishedEvent
import common.DataLoadInitializedEvent
import common.DateSetListener
import o.DateUtils
import common.DebugFlags
import common.EditTextCallback
import common.EventBus
import o.FeatureFlags
import common.ForcedUpgradeEvent
import common.GiftCardManager
import common.Injected
import common.MaintenanceModeEvent
import common.NetworkErrorEvent
import app.NetworkException
import o.NetworkUtils
import common.NewVersionAvailableEvent
import common.NotificationSettings
import common.PhoneInputFilter
import common.ProfileBinding
import common.ProfileUpdatedEvent
import o.UserDataRequest
import com.squareup.otto.Subscribe
import common.TextValidator
import common.UserDataRetrievedEvent
import common.UserService

/**
 * Profile class represents editing user information. User can change personal information and save the activity. User
 * can also start the deletion of the account.
 */

class ProfileActivity : DunkinActivity(), EditTextCallback, AccountDeletionAlertDialog.Companion.ConfirmListener {

    /**
     * Created by inflate and null before that, so every access below goes through ?. and does
     * nothing while it is null.
     */
    private var binding: ProfileBinding? = null
    /**
     * True when the launching intent carried the setLastName extra. It changes what back does and
     * the bottom-left image, and it marks the last name as required.
     */
    private var isProfileCompletion: Boolean = false
    /**
     * True while fields are being filled by code. The text watcher and setBottomCta ignore changes
     * until init, the fetch error path or the restore path sets it to false.
     */
    private var isInitializing: Boolean = true
    /**
     * Set when the user edits a watched field, or by setBottomCta. updateProfile sends nothing
     * while it is false.
     */
    private var hasChanges: Boolean = false
    private var datePickerDialog: DatePickerDialogFragment? = null
    /**
     * Date picked on this screen. Only this value, not the text of the birthday field, is copied
     * into the update request. setBottomCtaState clears it when the birthday is removed.
     */
    private var selectedBirthday: DatePickerDialogFragment.SelectedDate? = null
    /**
     * Copied from the application in initView and sent as a request header when saving.
     */
    private var sessionId: String? = null
    /**
     * Set from the deletion dialog's answer; onResume then sends the user to HomeActivity.
     */
    private var shouldGoHome: Boolean = false

    /**
     * Filled by the injector in registerBus. If it stays null, registering and posting are skipped
     * through ?.
     */
    @JvmField
    @Injected
    var bus: EventBus? = null

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {

        // Read before super.onCreate so the flag is already set when the base class runs;
        // getBottomBarLeftImage depends on it.
        initIntent()
        super.onCreate(savedInstanceState)

        // Order matters: the watcher is attached before initApiCall puts text into the fields,
        // which is why isInitializing starts as true.
        registerBus()
        initNetworkState()
        initView()
        initTextValidator()
        initTextWatcher()
        initInputFilter()
        initApiCall(savedInstanceState)
    }

    private fun registerBus() {
        // Injection must come first, because bus is an injected field and register is called on it
        // next.
        DunkinApplication.instance.dunkinInjector.inject(this)
        bus?.register(this)
    }

    private fun initNetworkState() {
        showNetworkState(null, topBarText)
    }

    private fun initIntent() {
        // A missing extra defaults to false, which gives the normal edit mode.
        isProfileCompletion = intent.getBooleanExtra("setLastName", false)
    }

    private fun initView() {
        // Hands this activity to the layout binding so the layout can refer to it.
        binding?.setActivity(this)
        binding?.lifecycleOwner = this
        binding?.initialFocusView?.requestFocus()

        binding?.firstNameField?.setDunkinActivity(this)
        binding?.lastNameField?.setDunkinActivity(this)
        binding?.zipField?.setDunkinActivity(this)
        binding?.phoneField?.setDunkinActivity(this)
        binding?.emailField?.setDunkinActivity(this)

        binding?.birthdayField?.setDunkinActivity(this)
        // The keyboard is suppressed for the birthday field; the touch callback in onEditTextTouch
        // opens the date picker instead.
        binding?.birthdayField?.setShowSoftInputOnFocus(false)
        binding?.birthdayField?.setEditTextCallback(this)

        binding?.firstNameField?.setDarkFocusEnabled(true)
        binding?.lastNameField?.setDarkFocusEnabled(true)
        binding?.phoneField?.setDarkFocusEnabled(true)
        binding?.emailField?.setDarkFocusEnabled(true)
        binding?.zipField?.setDarkFocusEnabled(true)
        binding?.birthdayField?.setDarkFocusEnabled(true)

        // In completion mode the last name is flagged as required from the start.
        if (isProfileCompletion) {
            binding?.lastNameField?.setErrorMessage(getString(R.string.errorRequired))
        }

        sessionId = DunkinApplication.instance.sessionId

        ActivityTracker.track(this)

        // The birthday section is shown only when the profile-edit feature flag is on.
        if (FeatureFlags.isProfileEditEnabled()) {
            binding?.birthdaySection?.visibility = View.VISIBLE
        } else {
            binding?.birthdaySection?.visibility = View.GONE
        }
    }

    private fun initTextValidator() {
        // Both name fields must be non-empty and pass validateName.
        binding?.firstNameField?.setTextValidator(object : TextValidator(this@ProfileActivity) {
            override fun isValid(value: String): Boolean {
                return validateRequired(value) && validateName(value)
            }
        })

        binding?.lastNameField?.setTextValidator(object : TextValidator(this@ProfileActivity) {
            override fun isValid(value: String): Boolean {
                return validateRequired(value) && validateName(value)
            }
        })

        binding?.zipField?.setTextValidator(object : TextValidator(this@ProfileActivity) {
            override fun isValid(value: String): Boolean {
                // Zip is optional: an empty value passes, and anything else must pass
                // validateZipCode. areFieldsFilled also leaves zip out.
                return if (value.isEmpty()) true else validateZipCode(value)
            }
        })

        binding?.phoneField?.setTextValidator(object : TextValidator(this@ProfileActivity) {
            override fun isValid(value: String): Boolean {
                return validateRequired(value) && validateMobileNumber(value)
            }
        })

        binding?.emailField?.setTextValidator(object : TextValidator(this@ProfileActivity) {
            override fun isValid(value: String): Boolean {
                return validateRequired(value) && validateEmail(value, true)
            }
        })
    }

    private fun initTextWatcher() {
        // One watcher is shared by five text fields. The birthday field is not watched; it reports
        // changes through the date-picker and clear callbacks instead.
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Skips setText calls made while loading, so filling the form from the server does
                // not count as a user change.
                if (!isInitializing) {
                    hasChanges = true
                    // Rechecks the required fields on every keystroke; the button is enabled only
                    // when all required text is present.
                    setBottomCTAEnabled(areFieldsFilled())
                }
            }

            override fun afterTextChanged(s: Editable) {}
        }

        binding?.firstNameField?.setTextWatcher(textWatcher)
        binding?.lastNameField?.setTextWatcher(textWatcher)
        binding?.emailField?.setTextWatcher(textWatcher)
        binding?.phoneField?.setTextWatcher(textWatcher)
        binding?.zipField?.setTextWatcher(textWatcher)
    }

    private fun initInputFilter() {
        // Length caps are 50 characters for email, 45 for each name and 5 for zip. The phone field
        // uses PhoneInputFilter.
        binding?.phoneField?.setInputFilter(PhoneInputFilter())
        binding?.emailField?.setInputFilter(InputFilter.LengthFilter(50))
        binding?.firstNameField?.setInputFilter(InputFilter.LengthFilter(45))
        binding?.lastNameField?.setInputFilter(InputFilter.LengthFilter(45))
        binding?.zipField?.setInputFilter(InputFilter.LengthFilter(5))
    }

    private fun initApiCall(savedInstanceState: Bundle?) {

        // On a fresh start the data is fetched from the server. After recreation, the text saved
        // in onSaveInstanceState is reused and the network is skipped.
        if (savedInstanceState == null) {
            showProgressDialog(topBarText)

            UserService.getInstance().retrieveUserData(
                UserDataRequest(false, false),
                object : ApiCallback<Any?> {

                    override fun complete(statusCode: Int, body: Any?) {

                        // Caches the fetched user in the settings manager, which the error path
                        // falls back to.
                        UserService.getInstance().userData?.apply {
                            DunkinSettingsManager.getInstance().setUserData(this)
                        }
                        hideProgressDialog()
                        // init fills the form and then ends initialization.
                        init()
                    }

                    override fun error(error: Throwable) {
                        hideProgressDialog()
                        // Initialization also ends here, so typing still updates the button even
                        // though the form was not filled from the server.
                        isInitializing = false
                        setBottomCTAEnabled(areFieldsFilled())
                        if (error is NetworkException) {
                            if (DebugFlags.isEnabled) {
                                LogInstrumentation.e(
                                    "ProfileActivity",
                                    "====================retrieveUserData error==================="
                                )
                            }
                            bus?.post(NetworkErrorEvent())
                        } else {
                            // For errors other than network errors, the cached copy from the
                            // settings manager becomes the current user data, which
                            // areFieldsFilled and setBottomCtaState then read.
                            UserService.getInstance().userData = DunkinSettingsManager.getInstance().getUserData()
                            if (error is ApiErrorException) {
                                val apiError = error.apiError
                                // A field value of 404 ends handling without any banner.
                                if (apiError.field?.equals("404", ignoreCase = true) == true) {
                                    return
                                }
                                // A non-empty server message is shown as is; otherwise the generic
                                // banner with GET_USER_INFO_API_ERROR is shown.
                                apiError.message?.apply {
                                    if (length > 0) {
                                        showErrorBannerForApiMessage(
                                            this,
                                            apiError.code,
                                            topBarText
                                        )
                                        return
                                    }
                                }

                                showErrorBannerForGeneric(
                                    getString(R.string.errorGeneric),
                                    "GET_USER_INFO_API_ERROR",
                                    topBarText
                                )
                            } else {
                                showErrorBannerForGeneric(
                                    getString(R.string.errorGeneric),
                                    "GET_USER_INFO_API_ERROR",
                                    topBarText
                                )
                            }
                        }
                    }
                }
            )
        } else {
            // Keys must match those written in onSaveInstanceState, and missing keys give empty
            // text. selectedBirthday is not restored, so a date picked before recreation is shown
            // but is not sent unless it is picked again.
            binding?.firstNameField?.setText(savedInstanceState.getString("firstName", ""))
            binding?.lastNameField?.setText(savedInstanceState.getString("lastName", ""))
            binding?.zipField?.setText(savedInstanceState.getString("zipCode", ""))
            binding?.phoneField?.setText(savedInstanceState.getString("phoneNumber", ""))
            binding?.emailField?.setText(savedInstanceState.getString("email", ""))
            binding?.birthdayField?.setText(savedInstanceState.getString("selectBirthday", ""))
            // hasChanges is false in the new instance, so the button starts disabled and
            // updateProfile sends nothing until the user edits again.
            setBottomCTAEnabled(false)
            isInitializing = false
        }
    }

    private fun init() {

        // Reads the user that retrieveUserData stored on UserService; if there is none, the fields
        // stay empty.
        val userData = UserService.getInstance().userData

        if (userData != null) {
            binding?.firstNameField?.setText(userData.firstName)
            binding?.lastNameField?.setText(userData.lastName)
            binding?.emailField?.setText(userData.email)
            binding?.zipField?.setText(userData.zip)
            binding?.phoneField?.setText(userData.primarySmsNumber)

            userData.birthday?.let {
                // The birthday holds only a month and a day. Each is formatted by DateUtils, and
                // the two are joined with one space.
                val strMonth = DateUtils.formatMonth(this, it.month.toInt())
                val strDay = DateUtils.formatDay(it.day.toInt())
                binding?.birthdayField?.setText(String.format("%s %s", strMonth, strDay))
            }
        }

        // Runs after every setText call, so the watcher saw isInitializing as true for all text
        // set by code.
        setBottomCTAEnabled(false)
        isInitializing = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with register in registerBus.
        bus?.unregister(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // inputText may be null. A stored null makes getString with a default return that default
        // when the state is restored.
        outState.putString("firstName", binding?.firstNameField?.inputText)
        outState.putString("lastName", binding?.lastNameField?.inputText)
        outState.putString("phoneNumber", binding?.phoneField?.inputText)
        outState.putString("email", binding?.emailField?.inputText)
        outState.putString("zipCode", binding?.zipField?.inputText)
        outState.putString("selectBirthday", binding?.birthdayField?.inputText)
        super.onSaveInstanceState(outState)
    }

    override fun onBackPressed() {
        // In completion mode back means save. updateProfile does nothing when required fields are
        // empty or nothing changed, so the screen stays open in that case.
        if (isProfileCompletion) {
            updateProfile()
        } else {
            super.onBackPressed()
        }
    }

    override fun inflate(parent: ViewGroup) {
        // Passing true attaches the inflated profile layout to the parent supplied by the base
        // class.
        binding = DataBindingUtil.inflate<ProfileBinding>(layoutInflater, R.layout.profile, parent, true)
    }

    override fun getTopBarText(): String {
        return getString(R.string.profile)
    }

    override fun getTopBarRightImage(): Drawable? = ContextCompat.getDrawable(applicationContext, R.drawable.ic_close_large_gray)

    override fun onTopBarRightClick() {
        // The close icon leaves without saving.
        finish()
    }

    override fun getTopBarExpandedText(): String? {
        return null
    }

    override fun getBottomBarLeftText(): Nothing? {
        return null
    }

    override fun getBottomBarLeftImage(): Int {
        // Returns 0 in completion mode; otherwise returns brown_lines.
        return if (isProfileCompletion) {
            0
        } else {
            R.drawable.brown_lines
        }
    }

    override fun getBottomBarRightText(): String {
        return getString(R.string.done)
    }

    override fun getBottomBarRightImage(): Int {
        return R.drawable.pink_arrow_right
    }

    override fun onBottomBarLeftClicked() {
        // Hides the keyboard and toggles the settings panel; both happen only when some view has
        // focus.
        if (currentFocus != null) {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
                currentFocus?.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
            showSettings(!isSettingsOpen)
        }
    }

    override fun onBottomBarRightClicked() {
        updateProfile()
    }

    override fun isTopBarVisible(): Boolean {
        return true
    }

    override fun isBotBarVisible(): Boolean {
        return false
    }

    override fun getTopBarTabs(): Nothing? {
        return null
    }

    override fun getTopBarExpandedBackground(): Int {
        return 0
    }

    override fun getTopBarBackground(): Int {
        return R.drawable.header_background
    }

    override fun canShowBottomCheckout(): Boolean {
        return false
    }

    override fun onEditTextClear(view: View) {
        // Clearing the birthday field rechecks the button against the stored birthday.
        if (view.id == binding?.birthdayField?.id) {
            setBottomCtaState()
        }
    }

    override fun onEditTextTouch(view: View) {
        if (view.id == binding?.birthdayField?.id) {
            showDatePickerDialog(binding?.birthdayField)
        }
    }

    private fun showDatePickerDialog(birthdayField: FormFieldRectangleEditText?) {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        if (inputMethodManager != null && currentFocus != null) {
            inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }

        // Dismisses a picker that is still showing, so repeated touches do not stack dialogs.
        hideDatePickerDialog()

        datePickerDialog = DatePickerDialogFragment.newInstance(
            null,
            object : DateSetListener {
                override fun setDate(birthday: DatePickerDialogFragment.PickedDate) {
                    // Stored for updateProfile, which builds the request's birthday from it.
                    selectedBirthday = birthday
                    val strMonth = DateUtils.formatMonth(this@ProfileActivity, birthday.month.toInt())
                    val strDay = DateUtils.formatDay(birthday.day.toInt())
                    birthdayField?.setText(String.format("%s %s", strMonth, strDay))
                    // Picking a date counts as a change.
                    setBottomCta(true)
                }
            },
            object : CancelClickListener {
                override fun onCancelClick() {
                    // Cancelling leaves selectedBirthday as it is unless setBottomCtaState clears
                    // it.
                    setBottomCtaState()
                }
            }
        )

        datePickerDialog?.show(supportFragmentManager, "DatePickerDialogFragment")
    }

    private fun setBottomCtaState() {
        // Decides the button state after the birthday is cleared or the picker is cancelled. A
        // stored user without a birthday clears the pick and marks a change. A stored birthday
        // with an empty field clears the pick and marks no change, which also fails
        // areFieldsFilled. A stored birthday with text, or no stored user, changes nothing.
        val userData = UserService.getInstance().userData

        if (userData != null) {
            if (userData.birthday == null) {
                selectedBirthday = null
                setBottomCta(true)
            } else {
                if (binding?.birthdayField?.inputText?.isEmpty() == true) {
                    selectedBirthday = null
                    setBottomCta(false)
                }
            }
        }
    }

    private fun setBottomCta(enabled: Boolean) {
        if (!isInitializing) {
            // hasChanges takes the value passed in, so false here can undo earlier text edits. The
            // button still follows areFieldsFilled.
            hasChanges = enabled
            setBottomCTAEnabled(areFieldsFilled())
        }
    }

    private fun hideDatePickerDialog() {
        datePickerDialog?.apply {
            // The isAdded check limits dismissal to a picker that is currently attached. Allowing
            // state loss lets dismissal work after the activity state has been saved.
            if (isAdded) {
                dismissAllowingStateLoss()
            }
        }
    }

    private fun updateProfile() {
        // Nothing is sent, and no message is shown, unless all required fields are filled and
        // something changed.
        if (areFieldsFilled() && hasChanges) {
            binding?.apply {
                // Old error marks are cleared first, so only the current failures show.
                firstNameField?.clearError()
                lastNameField?.clearError()
                phoneField?.clearError()
                emailField?.clearError()
                zipField?.clearError()

                var isError = false
                var errorView: View? = null

                // Checks run from zip up to first name. Each failure shows a banner and marks its
                // field, and errorView keeps the last failure. For example, with both zip and
                // first name invalid, focus goes to first name.
                if (zipField?.isValid() == false) {
                    showErrorBannerForGeneric(getString(R.string.errorGenericInformation),
                        "INVALID_ZIP_CODE_ERROR", topBarText)
                    zipField?.showError()
                    isError = true
                    errorView = zipField
                }

                if (emailField?.isValid() == false) {
                    showErrorBannerForGeneric(getString(R.string.errorGenericInformation),
                        "INVALID_EMAIL_ERROR", topBarText)
                    emailField?.showError()
                    isError = true
                    errorView = emailField
                }

                if (phoneField?.isValid() == false) {
                    showErrorBannerForGeneric(getString(R.string.errorGenericInformation),
                        "INVALID_PHONE_NUMBER_ERROR", topBarText)
                    phoneField?.showError()
                    isError = true
                    errorView = phoneField
                }

                if (lastNameField?.isValid() == false) {
                    showErrorBannerForGeneric(getString(R.string.errorGenericInformation),
                        "INVALID_LAST_NAME_ERROR", topBarText)
                    lastNameField?.showError()
                    isError = true
                    errorView = lastNameField
                }

                if (firstNameField?.isValid() == false) {
                    showErrorBannerForGeneric(getString(R.string.errorGenericInformation),
                        "INVALID_FIRST_NAME_ERROR", topBarText)
                    firstNameField?.showError()
                    isError = true
                    errorView = firstNameField
                }

                if (isError) {
                    errorView?.requestFocus()
                    return
                }
            }

            // Only the fields set here are sent; email and birthday stay unset when they were not
            // changed.
            val user = User()
            user.firstName = binding?.firstNameField?.inputText
            user.lastName = binding?.lastNameField?.inputText
            // Strips parentheses, spaces and hyphens: (555) 123-4567 becomes 5551234567.
            user.primarySmsNumber = binding?.phoneField?.inputText?.replace("[() -]".toRegex(), "")

            val oldEmail = UserService.getInstance().userData?.email
            // Email is sent only when a stored email exists and the field text differs from it.
            if (oldEmail != null && oldEmail != binding?.emailField?.inputText) {
                user.email = binding?.emailField?.inputText
            }

            user.zip = binding?.zipField?.inputText

            // Only a date picked on this screen is sent.
            selectedBirthday?.apply {
                user.birthday = Birthday(month.toInt(), day.toInt())
            }

            showProgressDialog(topBarText)

            // Captured before the edit so it can be compared with the value after the refetch.
            val oldMT = UserService.getInstance().isUserMTEnabled()
            val headers = HashMap<String, String>()
            // Both headers are added only when there is a session id; otherwise an empty map is
            // set.
            sessionId?.apply {
                headers["sessionId"] = this
                headers["userIp"] = NetworkUtils.getIpAddress()
            }

            UserService.getInstance().setHeaders(headers)
            UserService.getInstance().editUserData(user, UserDataRequest(false, false),
                object : ApiCallback<Any?> {
                    override fun complete(statusCode: Int, body: Any?) {
                        // Clears the headers after a successful edit so later calls do not carry
                        // them.
                        UserService.getInstance().setHeaders(null)

                        // user.email is non-null only when the email changed. When notification
                        // settings are enabled, that new email is saved through BiometricHelper.
                        if (user.email?.isNotEmpty() == true && NotificationSettings.isEnabled()) {
                            BiometricHelper.getInstance().saveEmail(this@ProfileActivity, user.email!!)
                        }

                        // Refetches so the cached user matches what the server stored.
                        UserService.getInstance().retrieveUserData(
                            UserDataRequest(false, false),
                            object : ApiCallback<Any?> {
                                override fun complete(statusCode: Int, body: Any?) {
                                    FeatureFlags.refresh()

                                    // ProfileUpdatedEvent is posted only when the zip field is
                                    // enabled.
                                    binding?.zipField?.apply {
                                        if (isEnabled) {
                                            bus?.post(ProfileUpdatedEvent())
                                        }
                                    }
                                    UserService.getInstance().userData?.apply {
                                        DunkinSettingsManager.getInstance().setUserData(this)
                                    }

                                    val newMT = UserService.getInstance().isUserMTEnabled()
                                    // There are three outcomes. If MT turned off, HomeActivity is
                                    // opened with a title, message and button label in the
                                    // taStatusChange bundle, but only when there are no gift
                                    // cards, and the screen then finishes. If MT turned on,
                                    // refreshLoyalty(true) runs and the screen finishes. If MT is
                                    // unchanged, the screen just finishes.
                                    if (!newMT && oldMT) {
                                        val cards = GiftCardManager.getInstance().giftCards
                                        if (cards == null || cards.isEmpty()) {
                                            val intent = Intent(this@ProfileActivity, HomeActivity::class.java)
                                            val bundle = Bundle()
                                            bundle.putString("title", getString(R.string.updated))
                                            bundle.putString("message", getString(R.string.orderInNewZip))
                                            bundle.putString("button1", getString(R.string.addFunds))
                                            intent.putExtra("taStatusChange", bundle)
                                            // CLEAR_TOP together with SINGLE_TOP reuses an
                                            // existing HomeActivity and removes the screens above
                                            // it.
                                            intent.addFlags(
                                                Intent.FLAG_ACTIVITY_CLEAR_TOP
                                                        or Intent.FLAG_ACTIVITY_SINGLE_TOP
                                            )
                                            startActivity(intent)
                                        }
                                        finish()
                                    } else if (newMT && !oldMT) {
                                        refreshLoyalty(true)
                                        finish()
                                    } else {
                                        finish()
                                    }
                                }

                                override fun error(error: Throwable) {
                                    if (error is NetworkException) {
                                        if (DebugFlags.isEnabled) {
                                            LogInstrumentation.e(
                                                "ProfileActivity",
                                                "====================retrieveUserData error==================="
                                            )
                                        }
                                        bus?.post(NetworkErrorEvent())
                                    }

                                    // The edit already succeeded, so when the refetch fails the
                                    // form values are written into the cached user and saved. The
                                    // screen then closes with RESULT_OK.
                                    UserService.getInstance().userData?.let { userData ->
                                        userData.firstName = binding?.firstNameField?.inputText
                                        userData.lastName = binding?.lastNameField?.inputText
                                        userData.primarySmsNumber = binding?.phoneField?.inputText?.replace("[() -]".toRegex(), "")
                                        userData.email = binding?.emailField?.inputText
                                        userData.zip = binding?.zipField?.inputText
                                        userData.clearEditBitMap()
                                        DunkinSettingsManager.getInstance().setUserData(userData)
                                    }
                                    setResult(Activity.RESULT_OK)
                                    finish()
                                }
                            }
                        )
                    }

                    override fun error(error: Throwable) {
                        // The screen stays open so the user can correct the form.
                        hideProgressDialog()

                        if (error is NetworkException) {
                            if (DebugFlags.isEnabled) {
                                LogInstrumentation.e(
                                    "ProfileActivity",
                                    "====================editUserData error==================="
                                )
                            }
                            bus?.post(NetworkErrorEvent())
                        } else if (error is ApiErrorException) {

                            val apiError = error.apiError
                            val message = apiError.message
                            // The banner uses the server message when it is non-empty; otherwise
                            // it shows generic text with the server's error code.
                            if (message != null && message.length > 0) {
                                showErrorBannerForApiMessage(
                                    message,
                                    apiError.code,
                                    topBarText
                                )
                            } else {
                                showErrorBannerForGeneric(
                                    getString(R.string.errorGeneric),
                                    apiError.code,
                                    topBarText
                                )
                            }

                            // Per-field errors: entries from index 1 onward are matched to form
                            // fields by their field key, and each matched field gets that entry's
                            // message and focus. Unknown keys are ignored. With three entries,
                            // indexes 1 and 2 are mapped, and when several fields match, focus
                            // stays on the last one handled.
                            val errors = error.errors()

                            errors?.apply {
                                val size = this.size
                                if (size > 1) {
                                    for (i in 1 until size) {
                                        val fields = ArrayList<FormFieldRectangleEditText>()
                                        val apiError2 = this[i]
                                        apiError2.field?.apply {
                                            when (this) {
                                                "invalid-first-name" -> binding?.firstNameField?.let { fields.add(it) }
                                                "phone-text1-already-exists" -> binding?.phoneField?.let { fields.add(it) }
                                                "invalid-sms-text1" -> binding?.phoneField?.let { fields.add(it) }
                                                "email-already-exists" -> binding?.emailField?.let { fields.add(it) }
                                                "email-in-use-by-existing-cardfree-login" -> binding?.emailField?.let { fields.add(it) }
                                                "invalid-postal-code" -> binding?.zipField?.let { fields.add(it) }
                                                "unable-to-update-postal-code" -> binding?.zipField?.let { fields.add(it) }
                                                "both-names-required" -> {
                                                    // This key marks both name fields.
                                                    binding?.firstNameField?.let { fields.add(it) }
                                                    binding?.lastNameField?.let { fields.add(it) }
                                                }
                                                "invalid-last-name" -> binding?.lastNameField?.let { fields.add(it) }
                                                "APP310" -> binding?.phoneField?.let { fields.add(it) }
                                            }

                                            if (fields.isNotEmpty()) {
                                                for (field in fields) {
                                                    field.setErrorMessage(apiError2.message)
                                                    field.requestFocus()
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // Any other error gets the generic banner with
                            // EDIT_USER_INFO_API_ERROR.
                            showErrorBannerForGeneric(
                                getString(R.string.errorGeneric),
                                "EDIT_USER_INFO_API_ERROR",
                                topBarText
                            )
                        }
                    }
                }
            )
        }
    }

    private fun areFieldsFilled(): Boolean {
        // The required fields are first name, last name, email and phone; zip is optional. A null
        // inputText counts as filled, because isEmpty() == true is then false.
        if (binding?.firstNameField?.inputText?.isEmpty() == true) return false
        if (binding?.lastNameField?.inputText?.isEmpty() == true) return false
        if (binding?.emailField?.inputText?.isEmpty() == true) return false
        if (binding?.phoneField?.inputText?.isEmpty() == true) return false
        // Also fails when a stored birthday exists but the field was emptied, so a saved birthday
        // cannot be removed on this screen.
        if (isBirthDayAlreadyExists()) return false

        return true
    }

    private fun isBirthDayAlreadyExists(): Boolean {
        // Returns true only when there is a stored user with a birthday and the birthday field is
        // empty.
        UserService.getInstance().userData?.apply {
            if (birthday != null) {
                if (binding?.birthdayField?.inputText?.isEmpty() == true) {
                    return true
                }
            }
        }

        return false
    }

    @Subscribe
    override fun onDataLoadInitializedEvent(event: DataLoadInitializedEvent) {
        showDataLoadingDialog()
    }

    @Subscribe
    override fun onDataLoadFinishedEvent(event: DataLoadFinishedEvent) {
        hideDataLoadingDialog()
    }

    @Subscribe
    override fun onActiveOrderRetrievedEvent(event: ActiveOrderRetrievedEvent) {
        showOrderBanner()
    }

    @Subscribe
    override fun onMaintenanceModeEvent(event: MaintenanceModeEvent) {
        showMaintenanceModeDialog(event)
    }

    @Subscribe
    override fun onForcedUpgradeEvent(event: ForcedUpgradeEvent) {
        showForcedUpgradeDialog()
    }

    @Subscribe
    override fun onNewVersionAvailableEvent(event: NewVersionAvailableEvent) {
        showNewVersionAvailableDialog()
    }

    @Subscribe
    override fun onClearStatusPopupsEvent(event: ClearStatusPopupsEvent) {
        clearStatusPopups()
    }

    @Suppress("unused")
    @Subscribe
    fun onUserDataRetrievedEvent(event: UserDataRetrievedEvent) {
        // Refreshes the menu whenever a user data fetch posts this event.
        updateHamburgerMenu()
    }

    public override fun onResume() {
        super.onResume()
        // Set by the deletion dialog. Going home with CLEAR_TOP removes this screen and any others
        // above HomeActivity.
        if (shouldGoHome) {
            val intent = Intent(this, HomeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
            finish()
        }
    }

    fun onDeleteMyAccountClick() {
        val cards = GiftCardManager.getInstance().giftCards
        // Analytics records whether any gift card exists.
        val hasCard = cards != null && cards.isNotEmpty()
        val tracker = AnalyticsTracker.getInstance(this)
        val name = AnalyticsTracker.Source.PROFILE.eventName
        // trackEnd is called right after the dialog is asked to show, not after the user answers.
        tracker.trackStart(name, hasCard)
        AccountDeletionAlertDialog.newInstance().apply {
            // This activity receives the answer through onButtonClicked.
            listener = this@ProfileActivity
            show(supportFragmentManager, AccountDeletionAlertDialog.TAG)
        }
        AnalyticsTracker.getInstance(this).trackEnd(name, hasCard)
    }

    override fun onButtonClicked(isConfirm: Boolean) {
        // Confirming sets the flag, and the move to HomeActivity happens in the next onResume;
        // cancelling sets it to false.
        shouldGoHome = isConfirm
    }
}
