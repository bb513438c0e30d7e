/*
 * Lets a signed-in user change the account password using three fields: current, new and confirm.
 * onCreate wires length caps, show/hide toggles, validators and text watchers onto the binding,
 * and the bottom "done" action stays enabled only while all three fields hold text. Tapping it
 * validates every field and focuses a failing one; otherwise it sends the update request. On
 * success the activity stores any returned access token and, if biometric login is on, re-encrypts
 * the saved credentials with the new password before finishing with RESULT_OK. API failures become
 * banners and field messages, and passwordUpdated carries success from the API callback into the
 * biometric callbacks.
 */
package com.ixverix.android.dunkindonuts.activities

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText
import com.dunkinbrands.otgo.R
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import common.ActiveOrderRetrievedEvent
import common.ApiCallback
import common.ApiError
import common.ApiException
import core.AppUtils
import core.FormUtils
import common.LoginManager
import common.UpdatePasswordRequest
import common.AuthenticationErrorEvent
import common.AuthenticationException
import common.BiometricListener as BiometricCallback
import o.BiometricHelper
import o.BiometricSettings
import common.ClearStatusPopupsEvent
import common.DataLoadFinishedEvent
import common.DataLoadInitializedEvent
import common.DebugUtils
import common.EventBus
import common.ForcedUpgradeEvent
import javax.inject.Inject
import common.MaintenanceModeEvent
import common.NewVersionAvailableEvent
import common.PasswordBinding
import com.squareup.otto.Subscribe
import common.TextValidator
import common.UserDataRetrievedEvent
import o.UserManager

/**
 * Gives a user the ability to change their current account password
 */
class PasswordActivity: DunkinActivity(), BiometricCallback {

    /**
     * Set by inflate; every init step and check below reads it through a null-safe call, so while
     * it is null they do nothing and areFieldsFilled returns false.
     */
    private var binding: PasswordBinding? = null
    /**
     * Kept in a field so onDestroy can detach this exact instance from the new-password field.
     */
    private var passwordTextWatcher: TextWatcher? = null
    /**
     * Set once the update call completes, so onBiometricFinished can still report RESULT_OK after
     * the prompt closes, even when the biometric step fails.
     */
    private var passwordUpdated = false

    /**
     * Filled by the injector in registerBus; it stays null until then, so bus calls are skipped
     * before injection.
     */
    @JvmField
    @Inject
    var bus: EventBus? = null

    /**
     * The order matters: injection has to come before registration, and the watchers have to exist
     * before the first call to setBottomCTAEnabled so that later edits keep the button state
     * current.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerBus()
        showNetworkState(null, topBarText)
        initUI()
        initInputFilter()
        initShowHidePassword()
        initTextValidator()
        initTextWatcher()
        setBottomCTAEnabled(areFieldsFilled())
    }

    private fun registerBus() {
        DunkinApplication.getInstance().getDunkinInjector().inject(this)
        bus?.register(this)
    }

    private fun initUI() {
        binding?.let { ui ->
            ui.currentPassword.setDunkinActivity(this)
            ui.newPasswordLayout.password.setDunkinActivity(this)
            ui.confirmPassword.setDunkinActivity(this)
            ui.currentPassword.setDarkFocusEnabled(true)
            ui.confirmPassword.setDarkFocusEnabled(true)
            ui.newPasswordLayout.password.setDarkFocusEnabled(true)
        }
    }

    private fun initInputFilter() {
        binding?.let { ui ->
            ui.currentPassword.setInputFilter(arrayOf<InputFilter>(InputFilter.LengthFilter(50)))
            ui.newPasswordLayout.password.setInputFilter(arrayOf<InputFilter>(InputFilter.LengthFilter(50)))
            ui.confirmPassword.setInputFilter(arrayOf<InputFilter>(InputFilter.LengthFilter(50)))
        }
    }

    /**
     * Only the new and confirm fields get a visibility toggle; the current-password field keeps
     * whatever transformation its view sets up.
     */
    private fun initShowHidePassword() {
        binding?.let { ui ->
            ui.newPasswordLayout.password.setShowHidePassword { _, checked ->
                if (checked) {
                    ui.newPasswordLayout.password.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
                } else {
                    ui.newPasswordLayout.password.setTransformationMethod(PasswordTransformationMethod.getInstance())
                }
                // Moves the cursor back to the end of the text after the transformation changes,
                // so typing continues where it stopped.
                ui.newPasswordLayout.password.setSelection(ui.newPasswordLayout.password.inputText.length)
            }
            ui.confirmPassword.setShowHidePassword { _, checked ->
                if (checked) {
                    ui.confirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
                } else {
                    ui.confirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance())
                }
                ui.confirmPassword.setSelection(ui.confirmPassword.inputText.length)
            }
        }
    }

    /**
     * These validators run when updatePassword calls validate(); isValid() then reports the stored
     * result and errorMsg supplies the message that showError displays.
     */
    private fun initTextValidator() {
        binding?.let { ui ->
            ui.currentPassword.setTextValidator(object: TextValidator(this) {
                override fun isValid(string: String): Boolean {
                    return validateRequired(string)
                }
            })
            ui.newPasswordLayout.password.setTextValidator(object: TextValidator(this) {
                // The new password must be present and must also pass validatePassword.
                override fun isValid(string: String) = validateRequired(string) && validatePassword(string)
            })
            ui.confirmPassword.setTextValidator(object: TextValidator(this) {
                override fun isValid(string: String): Boolean {
                    return if (validateRequired(string)) {
                        // Compares the texts of the two fields, not the string that was passed in.
                        // For example, "Abc!2345" against "Abc!2344" fails with the mismatch
                        // message.
                        if (ui.newPasswordLayout.password.inputText != ui.confirmPassword.inputText) {
                            errorMsg = getString(R.string.errorRegisterMismatchPasswords)
                            false
                        } else {
                            true
                        }
                    } else {
                        false
                    }
                }
            })
        }
    }

    private fun initTextWatcher() {
        val textWatcher = object: TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The filled state can change only when a field goes from empty to non-empty,
                // which always arrives as before == 0 with count > 0, or when a field becomes
                // empty. Replacing one character with another (before 1, count 1) leaves the state
                // as it is, so that case is skipped.
                if ((before == 0 && count > 0) || s.isEmpty()) {
                    setBottomCTAEnabled(areFieldsFilled())
                }
            }
        }
        // The new-password field therefore gets two watchers: the rule-icon watcher and the shared
        // fill-state watcher.
        setPasswordTextWatcher()
        binding?.let { ui ->
            ui.currentPassword.setTextWatcher(textWatcher)
            ui.newPasswordLayout.password.setTextWatcher(textWatcher)
            ui.confirmPassword.setTextWatcher(textWatcher)
        }
    }

    /**
     * Updates the password requirement indicators while the new password is typed
     */
    private fun setPasswordTextWatcher() {
        passwordTextWatcher = object: TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(p0: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding?.newPasswordLayout?.let { layout ->
                    layout.pwEightChar.setCompoundDrawablesWithIntrinsicBounds(FormUtils.firstRuleIcon(s.toString()), 0, 0, 0)
                    layout.pwUpperLower.setCompoundDrawablesWithIntrinsicBounds(FormUtils.secondRuleIcon(s.toString()), 0, 0, 0)
                    layout.pwSpecialChar.setCompoundDrawablesWithIntrinsicBounds(FormUtils.thirdRuleIcon(s.toString()), 0, 0, 0)
                    layout.pwOneNumber.setCompoundDrawablesWithIntrinsicBounds(FormUtils.fourthRuleIcon(s.toString()), 0, 0, 0)
                }
            }
        }
        passwordTextWatcher?.let { binding?.newPasswordLayout?.password?.setTextWatcher(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        bus?.unregister(this)
        // Detaches the rule-icon watcher and drops the reference, so no callback reaches the
        // binding after the activity is destroyed.
        passwordTextWatcher?.let{ binding?.newPasswordLayout?.password?.removeTextWatcher(it) }
        passwordTextWatcher = null
    }

    /**
     * Validates locally first and calls the API only when all three fields pass; the outcome comes
     * back through the callback below.
     */
    private fun updatePassword() {
        // Also guards against being called while the button should be disabled, for example when a
        // field is empty.
        if (!areFieldsFilled()) return

        var shouldFocus: View? = null
        var hasError = false
        binding?.let {ui ->
            ui.currentPassword.validate()
            ui.newPasswordLayout.password.validate()
            ui.confirmPassword.validate()

            // The checks run from confirm up to current, and each failure overwrites shouldFocus,
            // so focus ends on the current field if it failed, otherwise on the new field,
            // otherwise on confirm.
            if (!ui.confirmPassword.isValid()) {
                showErrorBannerForGeneric(getString(R.string.errorGenericInformation), "CONFIRM_PASSWORD_ERROR", topBarText)
                ui.confirmPassword.showError()
                shouldFocus = ui.confirmPassword
                hasError = true
            }

            if (!ui.newPasswordLayout.password.isValid()) {
                showErrorBannerForGeneric(getString(R.string.errorGenericInformation), "NEW_PASSWORD_ERROR", topBarText)
                ui.newPasswordLayout.password.showError()
                shouldFocus = ui.newPasswordLayout.password
                hasError = true
            }

            if (!ui.currentPassword.isValid()) {
                showErrorBannerForGeneric(getString(R.string.errorGenericInformation), "CURRENT_PASSWORD_ERROR", topBarText)
                ui.currentPassword.showError()
                shouldFocus = ui.currentPassword
                hasError = true
            }
        }
        if (hasError) {
            shouldFocus?.requestFocus()
            return
        }

        // Both callback branches hide this dialog again before doing anything else.
        showProgressDialog(topBarText)

        UserManager.getInstance().updateUserPassword(
            UpdatePasswordRequest(
                binding?.currentPassword?.inputText,
                binding?.newPasswordLayout?.password?.inputText),
            object : ApiCallback<Any?> {
                // Reaching complete counts as a successful change, so every path out of it,
                // including parse failures, finishes with RESULT_OK.
                override fun complete(statusCode: Int, response: Any?) {
                    hideProgressDialog()
                    passwordUpdated = true
                    if (response == null) {
                        setResult(Activity.RESULT_OK)
                        finish()
                        return
                    }
                    try {
                        // asJsonObject throws IllegalStateException when the body is not a JSON
                        // object, and getAsJsonObject throws ClassCastException when
                        // updatedAuthToken is not an object; both are caught below. If the key is
                        // absent, authToken is null.
                        val jsonObject = JsonParser.parseString(response.toString()).asJsonObject
                        val authToken = jsonObject.getAsJsonObject("updatedAuthToken")

                        // The new bearer token replaces the old one on the signed-in connections; a
                        // token that is missing or not a primitive leaves the current one in place.
                        if (authToken?.get("accessToken") is JsonPrimitive) LoginManager.getInstance().updateToken(authToken["accessToken"].asString)

                        // With biometrics on, the activity stays open until onBiometricFinished.
                        // The encrypt mode makes the helper call onRetrieveEncryptionData for the
                        // email and new password to store.
                        if (BiometricSettings.isEnabled()) {
                            val bp = BiometricHelper.getInstance()

                            val bundle = Bundle()
                            bundle.putString(bp.biometricTitleKey, getString(R.string.confirm_fingerprint))
                            bundle.putString(bp.biometricDescriptionKey, getString(R.string.confirm_fingerprint_now))
                            bundle.putString(bp.biometricNegativeButtonKey, getString(R.string.cancelCaps))
                            bundle.putInt(bp.typeKey, bp.modeEncrypt)
                            bundle.putString("SCREEN_TITLE", topBarText)

                            // The activity is passed as the listener, so the biometric result
                            // comes back to the overrides at the end of this class.
                            showBiometricPrompt(bundle, this@PasswordActivity)
                        } else {
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    } catch (e: UnsupportedOperationException) {
                        AppUtils.logException(e)
                        setResult(Activity.RESULT_OK)
                        finish()
                    } catch (e: ClassCastException) {
                        AppUtils.logException(e)
                        setResult(Activity.RESULT_OK)
                        finish()
                    } catch (e: JsonParseException) {
                        AppUtils.logException(e)
                        setResult(Activity.RESULT_OK)
                        finish()
                    } catch (e: IllegalStateException) {
                        AppUtils.logException(e)
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }

                // Each failure path leaves the activity open so the user can correct the fields
                // and submit again.
                override fun error(throwable: Throwable) {
                    hideProgressDialog()
                    if (throwable is AuthenticationException) {
                        if (DebugUtils.isLoggingEnabled()) {
                            LogInstrumentation.e(TAG, "====================updateUserPassword error===================")
                        }
                        // Authentication failures are handed to whatever subscriber handles
                        // AuthenticationErrorEvent; this screen shows no banner for them.
                        bus?.post(AuthenticationErrorEvent())
                    } else if (throwable is ApiException) {
                        val sdkException = throwable
                        // When there is no first error, an empty ApiError stands in, so the
                        // null-safe checks below fall through to the generic banner.
                        val error = sdkException.getFirstChannel() ?: ApiError()
                        // The server's text is used only when it is non-null and non-empty;
                        // otherwise a generic message is shown, tagged with the same errorId.
                        if (error.message()?.isNotEmpty() == true) {
                            showErrorBannerForApiMessage(error.message(), error.errorId, topBarText)
                        } else {
                            showErrorBannerForGeneric(getString(R.string.errorGeneric), error.errorId, topBarText)
                        }

                        binding?.let { ui ->
                            if (error.code()?.equals("invalid-password", true) == true) {
                                ui.newPasswordLayout.password.setErrorMessage(error.message())
                                ui.newPasswordLayout.password.requestFocus()
                            }
                            // Further errors are shown on the fields they refer to
                            sdkException.getErrors()?.let { errorList ->
                                if (errorList.size > 1) {
                                    // Starts at index 1, so only entries after the first are
                                    // mapped to fields. An "invalid-password" entry marks both the
                                    // new and confirm fields, and an update-specific code marks
                                    // only confirm.
                                    for (i in 1 until errorList.size) {
                                        val errors = errorList[i]
                                        val errorFieldList = mutableListOf<FormFieldRectangleEditText>()
                                        if (errors.code().equals("invalid-password", true)) {
                                            errorFieldList.add(ui.confirmPassword)
                                            errorFieldList.add(ui.newPasswordLayout.password)
                                        } else if (errors.code().equals("invalid-username-or-password-update", true)) {
                                            errorFieldList.add(ui.confirmPassword)
                                        }
                                        if (errorFieldList.isNotEmpty()) {
                                            errorFieldList.forEach {
                                                it.setErrorMessage(errors.message())
                                                it.requestFocus()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // This is the fallback for any throwable that is neither an authentication
                        // nor an API exception.
                        showErrorBannerForGeneric(getString(R.string.errorGeneric), "PASSWORD_API_ERROR", topBarText)
                    }
                }
            })
    }

    /**
     * This check both enables the bottom action and gates updatePassword. It is true only when the
     * binding exists and none of the three texts is null or empty.
     */
    private fun areFieldsFilled(): Boolean {
        return binding != null
            && !binding?.currentPassword?.inputText.isNullOrEmpty()
            && !binding?.newPasswordLayout?.password?.inputText.isNullOrEmpty()
            && !binding?.confirmPassword?.inputText.isNullOrEmpty()
    }

    override fun getTopBarText() = getString(R.string.password)

    override fun isTopBarVisible(): Boolean = true

    override fun getTopBarExpandedText() = null

    override fun getTopBarBackground(): Int  = R.drawable.header_background

    override fun getTopBarExpandedBackground(): Int = 0

    /**
     * The close icon on the right of the top bar calls onTopBarRightClick, which finishes the
     * activity without setting a result.
     */
    override fun getTopBarRightImage(): Drawable? = ContextCompat.getDrawable(this, R.drawable.ic_close_large_gray)

    override fun onTopBarRightClick() {
        finish()
    }

    override fun getTopBarTabs() = null

    override fun isBotBarVisible() = false

    override fun getBottomBarLeftImage() = R.drawable.brown_lines

    override fun getBottomBarLeftText() = null

    override fun getBottomBarRightText() = getString(R.string.done)

    override fun getBottomBarRightImage() = R.drawable.pink_arrow_right

    override fun canShowBottomCheckout(): Boolean = false

    override fun onBottomBarLeftClicked() {
        showSettings(!isSettingsOpen())
    }

    /**
     * The "done" action on the bottom bar runs the whole validation and update flow.
     */
    override fun onBottomBarRightClicked() {
        updatePassword()
    }

    /**
     * Attaches the inflated layout to parentView and keeps the binding that every other method
     * reads.
     */
    override fun inflate(parentView: ViewGroup) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.password, parentView, true)
    }

    /**
     * Picks up the keyboard being hidden and lets us do any needed UI work
     */
    override fun onHideKeyboardClicked(focusView: View) {
        super.onHideKeyboardClicked(focusView)
        // Tells each of the three fields that the keyboard has been hidden, so each can update its
        // own display.
        binding?.let { ui -> arrayOf(ui.currentPassword, ui.confirmPassword, ui.newPasswordLayout.password).forEach { it.onKeyboardHidden() } }
    }

    /**
     * Bus events like this one are delivered only between registerBus and onDestroy, and each one
     * hands off to the matching dialog or banner helper.
     */
    @Subscribe
    override fun onMaintenanceModeEvent(maintenanceModeEvent: MaintenanceModeEvent) {
        showMaintenanceModeDialog(maintenanceModeEvent)
    }

    @Subscribe
    override fun onForcedUpgradeEvent(forcedUpgradeEvent: ForcedUpgradeEvent) {
        showForcedUpgradeDialog()
    }

    @Subscribe
    override fun onNewVersionAvailableEvent(newVersionAvailableEvent: NewVersionAvailableEvent) {
        showNewVersionAvailableDialog()
    }

    @Subscribe
    override fun onClearStatusPopupsEvent(clearStatusPopupsEvent: ClearStatusPopupsEvent) {
        clearStatusPopups()
    }

    @Subscribe
    fun onUserDataRetrievedEvent(userDataRetrievedEvent: UserDataRetrievedEvent?) {
        updateHamburgerMenu()
    }

    @Subscribe
    override fun onActiveOrderRetrievedEvent(activeOrderRetrievedEvent: ActiveOrderRetrievedEvent) {
        showOrderBanner()
    }

    @Subscribe
    override fun onDataLoadInitializedEvent(dataLoadingInitializedEvent: DataLoadInitializedEvent) {
        showDataLoadingDialog()
    }

    @Subscribe
    override fun onDataLoadFinishedEvent(dataLoadingFinishedEvent: DataLoadFinishedEvent) {
        hideDataLoadingDialog()
    }

    /**
     * Returns the stored email paired with the new-password text (despite the variable name
     * currentPass), so the credentials are re-encrypted with the updated password. It returns null
     * when no user data is loaded.
     */
    override fun onRetrieveEncryptionData(): BiometricHelper.Credentials? {
        val currentPass = binding?.newPasswordLayout?.password?.inputText
        return UserManager.getInstance().userData?.let { cardFreeUser ->
            BiometricHelper.Credentials(cardFreeUser.email, currentPass)
        }
    }

    /**
     * Left empty because this screen only encrypts credentials and never asks to decrypt them.
     */
    override fun onDecryptUserData(decryptedData: BiometricHelper.Credentials) {}

    override fun onBiometricError(message: String, showAlert: Boolean) {
        showErrorBannerForGeneric(message, "BIOMETRIC_ERROR", topBarText)
        if (showAlert) {
            // The dialog receives this activity as its listener, so any further biometric outcome
            // returns to these same callbacks.
            BiometricHelper.getInstance().showDialog(this, getString(R.string.error), this)
        }
    }

    /**
     * Finishes whether or not the biometric step succeeded; RESULT_OK depends only on whether the
     * password change went through.
     */
    override fun onBiometricFinished(success: Boolean) {
        if (passwordUpdated) setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onCancelBiometric() {
        // Instead of closing, cancelling reopens the helper's dialog with the attention title.
        BiometricHelper.getInstance().showDialog(this, getString(R.string.attention), this)
    }

    companion object {
        /**
         * Tag used by the debug log call in the error path.
         */
        private const val TAG = "PasswordActivity"
    }
}
