/*
 * Lets the user resend a reminder for an eGift, passed in as JSON in the "eGift" intent extra,
 * either by email or by SMS. onCreate turns the gift into name and contact fields and checks the
 * delivery radio button that matches the stored recipient data. DeliveryOptionsHandler changes the
 * contact field's hint, input type and filter when the radio changes, and it can open the device
 * contact picker, whose result fills the fields. The Send button validates both fields, writes
 * them back into the gift and calls resendEGift with per-request headers set on the shared
 * ApiManager. On success, email goes straight to the home screen, while SMS first opens an SMS app
 * prefilled with the server's message text.
 */
package com.ixverix.android.dunkindonuts.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.dialogs.ContactDialog
import com.dunkinbrands.otgo.R
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import common.ActiveOrderRetrievedEvent
import o.ActivityTracker
import common.AnalyticsHelper
import common.ApiCallback
import common.ApiErrorException
import common.ApiManager
import common.AppBus
import core.AppUtils
import common.ClearStatusPopupsEvent
import common.ContactPickedListener
import common.DataLoadFinishedEvent
import common.DataLoadInitializedEvent
import common.DebugFlags
import common.EGift
import common.EventSubscriber
import common.ForcedUpgradeEvent
import common.Injected
import common.InvalidHeaderException
import common.MaintenanceModeEvent
import common.NewHeaderCallbackEvent
import common.NewVersionAvailableEvent
import common.RefreshContactDetailsEvent
import common.SendReminderLayoutBinding
import common.PhoneInputFilter as SmsInputFilter
import common.TextValidator
import common.UserDataRetrievedEvent
import java.util.ArrayList
import java.util.HashMap

/**
 * Implements ContactPickedListener so that ContactDialog can return the single address or number
 * the user chose when a picked contact has several.
 */
class SendEGiftReminderActivity : DunkinActivity(), ContactPickedListener {
    /**
     * Filled by injection in registerBus and null until then, so every use goes through a safe
     * call.
     */
    @field:Injected
    @JvmField
    var bus: AppBus? = null

    private var binding: SendReminderLayoutBinding? = null
    private var sessionId: String? = null

    /**
     * Set by the latest contact pick in onActivityResult; onContactPicked reads its name again
     * after the dialog choice.
     */
    private var selectedContact: ContactInfo? = null
    /**
     * The gift being resent; its recipient fields are overwritten with the form values before
     * sending, and after success it is replaced by ApiManager's copy.
     */
    private var eGift: EGift? = null

    /**
     * Injection runs before register so that bus is already non-null when the activity subscribes.
     */
    private fun registerBus() {
        DunkinApplication.instance.dunkinInjector.inject(this)
        bus?.register(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (intent.getStringExtra("eGift")
            ?: run {
                // Without the extra the activity finishes before registering, so bus stays null
                // and the unregister in onDestroy does nothing.
                finish()
                return
            }).also {
                registerBus()
                initHandler()
                showNetworkState(null, getTopBarText())
                initSessionId()
                initAnalytics()
                initInputFilter()
                initTextValidator()
                initTextWatcher()
                // initVew runs last so that the validators, watcher and filters are attached
                // before the fields get their first text; that text passes through the watcher and
                // sets the Send button state.
                initVew(it)
            }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSIONS_REQUEST_READ_CONTACTS) {
            // Only one permission is requested, so only the first result is checked; a denial does
            // nothing and a grant re-enters the picker through the handler.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                binding?.handler?.launchContactPicker(null)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is ignored, so returning from the SMS app in any way, whether sent or
        // cancelled, ends on the success screen.
        if (requestCode == OPEN_SMS_INTENT_REQUEST_CODE) {
            proceedTo()
            return
        } else if (requestCode == PICK_CONTACT && data?.data != null) {
            val contactUri = data.data
            // If this cursor is null or empty, selectedContact keeps whatever an earlier pick left
            // there, or null, and the setters below work from that.
            val cursor = contentResolver.query(contactUri!!, null, null, null, null)

            if (cursor != null) {
                if (cursor.count > 0) {
                    selectedContact = ContactInfo()
                    // Both lists are made non-null here, so for a fresh pick isContactValid
                    // depends only on the display name being present.
                    selectedContact?.number = ArrayList()
                    selectedContact?.email = ArrayList()
                    // Only the first row of the picked contact is read.
                    cursor.moveToFirst()
                    val contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
                    val name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                    selectedContact?.name = name
                    // HAS_PHONE_NUMBER is read as a string and parsed; phone rows are queried only
                    // when it is greater than zero.
                    if (Integer.parseInt(
                            cursor.getString(
                                cursor.getColumnIndex(
                                    ContactsContract.Contacts.HAS_PHONE_NUMBER
                                )
                            )
                        ) > 0
                    ) {
                        val pCur = contentResolver.query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                            arrayOf(contactId),
                            null
                        )
                        if (pCur != null) {
                            // Numbers are added in cursor order and duplicates are kept, so a
                            // contact with the same number twice still opens the choice dialog.
                            while (pCur.moveToNext()) {
                                val number =
                                    pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                                selectedContact?.number?.add(number)
                            }
                            pCur.close()
                        }
                    }

                    // Email rows are queried whether or not the contact has phone numbers.
                    val email = contentResolver.query(
                        ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?",
                        arrayOf(contactId),
                        null
                    )
                    if (email != null) {
                        while (email.moveToNext()) {
                            val emailAddress =
                                email.getString(email.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA))
                            selectedContact?.email?.add(emailAddress)
                        }
                        email.close()
                    }
                }
                cursor.close()
            }

            // The list offered follows the currently checked radio; any state other than email,
            // including none checked, falls to SMS.
            if (binding?.deliveryGroup?.checkedRadioButtonId == R.id.deliveryEmail) {
                setEmailContact()
            } else {
                setSmsContact()
            }
        }
    }

    /**
     * Posts RefreshContactDetailsEvent, then starts HomeActivity with a "messageData" bundle
     * holding the success title and message. CLEAR_TOP with SINGLE_TOP brings an existing
     * HomeActivity to the front and drops the activities above it; finish closes this screen
     * either way.
     */
    private fun proceedTo() {
        bus?.post(RefreshContactDetailsEvent())
        val intent = Intent(this@SendEGiftReminderActivity, HomeActivity::class.java)
        val b = Bundle()
        b.putString("title", getString(R.string.success))
        b.putString("message", getString(R.string.yourReminderHasBeenSent))
        intent.putExtra("messageData", b)
        intent.addFlags(
            Intent.FLAG_ACTIVITY_SINGLE_TOP or
                Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
        this@SendEGiftReminderActivity.startActivity(intent)
        finish()
    }

    /**
     * An invalid contact clears only the contact field and leaves the name as it is. Two or more
     * emails open ContactDialog, and the choice arrives in onContactPicked. Exactly one email
     * fills name and contact, for example [a@x] gives contact a@x. None fills the name and blanks
     * the contact.
     */
    private fun setEmailContact() {
        if (!isContactValid()) {
            binding?.contactField?.setText("")
            return
        }
        if ((selectedContact?.email?.size ?: 0) > 1) {
            ContactDialog.newInstance(selectedContact?.email!!).also { dialog ->
                dialog.show(supportFragmentManager.beginTransaction(), "ContactDialog")
            }
        } else {
            val emails = selectedContact?.email
            if (emails != null && emails.isNotEmpty()) {
                binding?.nameField?.setText(selectedContact?.name)
                binding?.contactField?.setText(emails[0])
            } else {
                binding?.nameField?.setText(selectedContact?.name)
                binding?.contactField?.setText("")
            }
        }
    }

    /**
     * Mirrors setEmailContact, using the phone number list instead of the email list.
     */
    private fun setSmsContact() {
        if (!isContactValid()) {
            binding?.contactField?.setText("")
            return
        }
        if ((selectedContact?.number?.size ?: 0) > 1) {
            ContactDialog.newInstance(selectedContact?.number).also { dialog ->
                dialog.show(supportFragmentManager.beginTransaction(), "ContactDialog")
            }
        } else {
            val numbers = selectedContact?.number
            if (numbers != null && numbers.isNotEmpty()) {
                binding?.nameField?.setText(selectedContact?.name)
                binding?.contactField?.setText(numbers[0])
            } else {
                binding?.nameField?.setText(selectedContact?.name)
                binding?.contactField?.setText("")
            }
        }
    }

    /**
     * Returns false when selectedContact is null, because every safe call then yields null.
     */
    private fun isContactValid(): Boolean {
        return selectedContact?.email != null &&
            selectedContact?.number != null &&
            selectedContact?.name != null
    }

    /**
     * Checks only that both fields are non-empty; format checks happen in onBottomBarRightClicked
     * through the validators.
     */
    private fun areFieldsFilled(): Boolean {
        return !binding?.nameField?.text.isNullOrEmpty() &&
            !binding?.contactField?.text.isNullOrEmpty()
    }

    private fun initHandler() {
        val handler = DeliveryOptionsHandler()
        binding?.setHandler(handler)
    }

    private fun initAnalytics() {
        // Reports a fixed analytics event each time the screen is created.
        AnalyticsHelper.getInstance(this).trackEvent(16, 0)
    }

    private fun initInputFilter() {
        // Caps the name at 46 + 45 = 91 characters.
        binding?.nameField?.setInputFilter(InputFilter.LengthFilter(46 + 45))
    }

    private fun initSessionId() {
        // A copy taken once at creation; the headers built at send time use this value.
        sessionId = DunkinApplication.instance.sessionId
        ActivityTracker.track(this)
    }

    /**
     * The name must pass both the required check and the name check.
     */
    private fun initTextValidator() {
        binding?.nameField?.setTextValidator(object : TextValidator(this) {
            override fun isValid(text: String): Boolean {
                return validateRequired(text) && validateName(text)
            }
        })

        binding?.contactField?.setTextValidator(object : TextValidator(this) {
            override fun isValid(text: String): Boolean {
                val isRequiredValid = validateRequired(text)
                // The rule is chosen from the radio checked at validation time, so switching
                // delivery changes the check without rebuilding the validator.
                if (binding?.deliveryGroup?.checkedRadioButtonId == R.id.deliveryText) {
                    return isRequiredValid && validateSms(text)
                } else {
                    return isRequiredValid && validateEmail(text, true)
                }
            }
        })
    }

    private fun initTextWatcher() {
        val textWatcher = object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // && binds tighter than ||. The button is recomputed when characters are added
                // without replacing any (typing "a" into an empty field gives before 0 and count
                // 1), or when a field becomes empty. Other edits cannot change whether either
                // field is empty, so they are skipped.
                if (before == 0 && count > 0 || s.toString().isEmpty()) {
                    setBottomCTAEnabled(areFieldsFilled())
                }
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        }
        // Both fields share one watcher, because the button depends on both of them.
        binding?.nameField?.setTextWatcher(textWatcher)
        binding?.contactField?.setTextWatcher(textWatcher)
    }

    private fun initVew(json: String) {
        try {
            // Any exception here or in the field setup below is logged, and the fields stay as far
            // as setup got; the title is still shown afterwards.
            eGift = GsonInstrumentation.fromJson(Gson(), json, EGift::class.java)
            binding?.nameField?.setText(eGift?.getRecipientName())
            // Email wins whenever the gift has a recipient email; otherwise SMS is chosen and the
            // phone, which may be null, is shown.
            if (eGift?.getRecipientEmail() != null) {
                binding?.emailRadio?.isChecked = true
                binding?.contactField?.setText(eGift?.getRecipientEmail())
                binding?.notifyText?.setText(getString(R.string.egiftReminderEmail))
                binding?.contactField?.setHint(R.string.hintEmail)
                binding?.contactField?.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                binding?.contactField?.setInputFilter(InputFilter.LengthFilter(50))
            } else {
                binding?.smsRadio?.isChecked = true
                binding?.notifyText?.setText(getString(R.string.egiftReminderSms))
                binding?.contactField?.setText(eGift?.getRecipientPhone())
                binding?.contactField?.setHint(R.string.hintSms)
                binding?.contactField?.setInputType(InputType.TYPE_CLASS_PHONE)
                binding?.contactField?.setInputFilter(SmsInputFilter())
            }
        } catch (ex: java.lang.Exception) {
            AppUtils.logException(ex)
        }

        binding?.titleText?.visibility = View.VISIBLE
    }

    /**
     * These overrides give the bars their content for this screen; the Nothing? return types allow
     * only null.
     */
    override fun getTopBarText(): String = getString(R.string.sendReminder)

    override fun getTopBarLeftImage(): Drawable? = ContextCompat.getDrawable(this, R.drawable.ic_arrows_small_left_gray)

    override fun getTopBarExpandedText(): Nothing? = null

    override fun getTopBarTabs(): Nothing? = null

    override fun isTopBarVisible(): Boolean = true

    override fun getTopBarBackground(): Int = R.drawable.header_background

    override fun getTopBarExpandedBackground(): Int = 0

    /**
     * The back arrow closes the screen without sending anything.
     */
    override fun onTopBarLeftClick() {
        finish()
    }

    override fun getBottomBarLeftImage(): Int = R.drawable.brown_lines

    override fun getBottomBarLeftText(): Nothing? = null

    override fun isBotBarVisible(): Boolean = false

    override fun getBottomBarRightText(): String = getString(R.string.send)

    override fun getBottomBarRightImage(): Int = R.drawable.pink_arrow_right

    override fun canShowBottomCheckout(): Boolean = false

    override fun onBottomBarLeftClicked() {
        // Toggles the settings panel from its current state.
        showSettings(!isSettingsOpen())
    }

    override fun onBottomBarRightClicked() {
        // With a field empty the tap does nothing and shows no banner, matching the disabled look
        // set by the watcher.
        if (!areFieldsFilled()) {
            return
        }
        // Both fields first get the valid look again, so a field fixed since the last attempt
        // loses its error state.
        binding?.nameField?.showValid()
        binding?.contactField?.showValid()
        var focusedEditText: View? = null
        var isValid = true
        if (binding?.contactField?.validate() != true) {
            showErrorBannerForGeneric(getString(R.string.errorGenericInformation), "INVALID_INFO_ERROR", getTopBarText())
            binding?.contactField?.showInvalid()
            focusedEditText = binding?.contactField
            isValid = false
        }
        // The name is checked after the contact, so when both fail two banners are posted and
        // focus ends on the name field.
        if (binding?.nameField?.validate() != true) {
            showErrorBannerForGeneric(getString(R.string.errorGenericInformation), "INVALID_INFO_ERROR", getTopBarText())
            binding?.nameField?.showInvalid()
            focusedEditText = binding?.nameField
            isValid = false
        }

        if (!isValid) {
            focusedEditText?.requestFocus()
            return
        }

        eGift?.setRecipientName(binding?.nameField?.text)
        // The channel not chosen is set to null so that the gift carries only the chosen recipient
        // detail.
        if (binding?.smsRadio?.isChecked == true) {
            eGift?.setRecipientPhone(binding?.contactField?.text)
            eGift?.setRecipientEmail(null)
        } else {
            eGift?.setRecipientEmail(binding?.contactField?.text)
            eGift?.setRecipientPhone(null)
        }

        showProgressDialog(getTopBarText())

        val headers = HashMap<String, String>()
        // sessionId and userIp are added only when a session id exists; otherwise an empty map is
        // set.
        sessionId?.let {
            headers["sessionId"] = it
            headers["userIp"] = AppUtils.getIpAddress()
        }
        ApiManager.getInstance().headers = headers

        ApiManager.getInstance().resendEGift(
            eGift!!,
            object : ApiCallback<Any?> {
                override fun complete(statusCode: Int, responseBody: Any?) {
                    // The headers are cleared first so that later calls on the shared ApiManager
                    // do not reuse them. The progress dialog is not hidden here, because the
                    // screen leaves through proceedTo or the SMS app.
                    ApiManager.getInstance().headers = null
                    // The gift is swapped for ApiManager's copy looked up by id, and the form
                    // values are written onto that copy again.
                    eGift = ApiManager.getInstance().getEGiftById(eGift?.getId()) as EGift?
                    eGift?.setRecipientName(binding?.nameField?.text)
                    if (binding?.smsRadio?.isChecked == true) {
                        eGift?.setRecipientPhone(binding?.contactField?.text)
                        eGift?.setRecipientEmail(null)
                        // Stays empty when the body is null or parsing fails. For example, a body
                        // without "giftSmsMessage" makes get return null, and asString then throws
                        // a NullPointerException that is caught below.
                        var smsPreview = ""
                        if (responseBody != null) {
                            try {
                                smsPreview = JsonParser.parseString(
                                    responseBody.toString()
                                ).asJsonObject.get("giftSmsMessage").asString
                            } catch (e: UnsupportedOperationException) {
                                AppUtils.logException(e)
                            } catch (e: ClassCastException) {
                                AppUtils.logException(e)
                            } catch (e: JsonParseException) {
                                AppUtils.logException(e)
                            } catch (e: IllegalStateException) {
                                AppUtils.logException(e)
                            } catch (e: NullPointerException) {
                                AppUtils.logException(e)
                            }
                        }
                        val intent = Intent(Intent.ACTION_SENDTO)
                        // The smsto: URI addresses the recipient phone, and sms_body prefills the
                        // message with the server's text.
                        intent.data = Uri.parse("smsto:" + eGift?.getRecipientPhone())
                        intent.putExtra("sms_body", smsPreview)
                        // Success is shown from onActivityResult once the SMS app returns. If no
                        // app handles smsto:, the success screen is shown directly.
                        if (intent.resolveActivity(packageManager) != null) {
                            startActivityForResult(intent, OPEN_SMS_INTENT_REQUEST_CODE)
                        } else {
                            proceedTo()
                        }
                    } else {
                        eGift?.setRecipientEmail(binding?.contactField?.text)
                        eGift?.setRecipientPhone(null)
                        proceedTo()
                    }
                }

                override fun error(throwable: Throwable?) {
                    // The progress dialog is hidden and the headers are cleared; the user stays on
                    // this screen and can press Send again.
                    hideProgressDialog()
                    ApiManager.getInstance().headers = null
                    // A header failure posts NewHeaderCallbackEvent and shows no banner.
                    if (throwable is InvalidHeaderException) {
                        if (DebugFlags.isLoggingEnabled()) {
                            LogInstrumentation.e("SendEGiftRemainderActivity", "====================resendEGift error===================")
                        }
                        NewHeaderCallbackEvent().also {
                            bus?.post(it)
                        }
                    } else if (throwable is ApiErrorException) {
                        val apiError = throwable.getApiError()
                        // An API error with a null or empty message falls back to the generic
                        // banner; otherwise the server's message and code are shown.
                        if (apiError?.message.isNullOrEmpty()) {
                            showErrorBannerForGeneric(getString(R.string.errorGeneric), "RESEND_E_GIFT_API_ERROR", getTopBarText())
                            return
                        }
                        showErrorBannerForApiMessage(apiError?.message, apiError?.code, getTopBarText())
                    } else {
                        showErrorBannerForGeneric(getString(R.string.errorGeneric), "RESEND_E_GIFT_API_ERROR", getTopBarText())
                    }
                }
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration done in onCreate.
        bus?.unregister(this)
    }

    override fun onContactPicked(contact: String?) {
        // The name comes from the picked contact, and the contact comes from the dialog's choice.
        binding?.nameField?.setText(selectedContact?.name)
        binding?.contactField?.setText(contact)
    }

    /**
     * Set as the binding's handler in initHandler; onRequestPermissionsResult also reaches
     * launchContactPicker through it.
     */
    inner class DeliveryOptionsHandler {
        fun onDeliveryCheckedChanged(group: CompoundButton, selected: Boolean) {
            // Both radio buttons report a change on a switch, and only the newly selected one is
            // acted on.
            if (!selected) {
                return
            }
            when (group.id) {
                R.id.deliveryEmail -> {
                    // The field is filled from the gift's stored email, not from what the user
                    // typed, so typed text in the other mode is replaced.
                    val email = eGift?.getRecipientEmail()
                    binding?.contactField?.setText(
                        email ?: ""
                    )
                    binding?.contactField?.setHint(R.string.hintEmail)
                    binding?.contactField?.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                    binding?.contactField?.setInputFilter(InputFilter.LengthFilter(50))
                    binding?.notifyText?.setText(getString(R.string.egiftReminderEmail))
                    // Set again so the text passes through the new input filter
                    if (eGift?.getRecipientEmail() != null) {
                        binding?.contactField?.setText(eGift?.getRecipientEmail())
                    }
                }
                R.id.deliveryText -> {
                    val number = eGift?.getRecipientPhone()
                    binding?.contactField?.setText(
                        number ?: ""
                    )
                    binding?.contactField?.setHint(R.string.hintSms)
                    binding?.contactField?.setInputType(InputType.TYPE_CLASS_PHONE)
                    binding?.contactField?.setInputFilter(SmsInputFilter())
                    binding?.notifyText?.setText(getString(R.string.egiftReminderSms))
                    // Set again so the text passes through the new input filter
                    if (eGift?.getRecipientPhone() != null) {
                        binding?.contactField?.setText(eGift?.getRecipientPhone())
                    }
                }
            }
            // Clears any error look left from validation under the previous mode.
            binding?.contactField?.showValid()
        }

        fun launchContactPicker(contactName: View?) {
            // Without the permission this only requests it; the picker then opens from
            // onRequestPermissionsResult once the permission is granted.
            if (ContextCompat.checkSelfPermission(
                    this@SendEGiftReminderActivity,
                    Manifest.permission.READ_CONTACTS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                val contactPickerIntent =
                    Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
                startActivityForResult(contactPickerIntent, PICK_CONTACT)
            } else {
                ActivityCompat.requestPermissions(
                    this@SendEGiftReminderActivity,
                    arrayOf(Manifest.permission.READ_CONTACTS),
                    PERMISSIONS_REQUEST_READ_CONTACTS
                )
            }
        }
    }

    /**
     * Holds one picked contact; the lists keep the cursor order used by setEmailContact and
     * setSmsContact.
     */
    class ContactInfo {
        var name: String? = null
        var number: ArrayList<String>? = null
        var email: ArrayList<String>? = null
    }

    override fun inflate(layout: ViewGroup?) {
        // The binding is created here and attached to the layout; every other method reaches views
        // through it and does nothing while it is null.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.send_reminder_layout, layout, true)
    }

    @EventSubscriber
    override fun onMaintenanceModeEvent(event: MaintenanceModeEvent) {
        // The subscribers below forward bus events to the dialogs and banners of the base
        // activity.
        showMaintenanceModeDialog(event)
    }

    @EventSubscriber
    override fun onForcedUpgradeEvent(event: ForcedUpgradeEvent?) {
        showForcedUpgradeDialog()
    }

    @EventSubscriber
    override fun onNewVersionAvailableEvent(event: NewVersionAvailableEvent?) {
        showNewVersionAvailableDialog()
    }

    @EventSubscriber
    override fun onActiveOrderRetrievedEvent(event: ActiveOrderRetrievedEvent?) {
        showOrderBanner()
    }

    @EventSubscriber
    override fun onDataLoadInitializedEvent(event: DataLoadInitializedEvent?) {
        showDataLoadingDialog()
    }

    @EventSubscriber
    override fun onDataLoadFinishedEvent(event: DataLoadFinishedEvent?) {
        hideDataLoadingDialog()
        // recreate rebuilds the activity, which runs onCreate again with the same intent and
        // re-parses the gift.
        recreate()
    }

    @EventSubscriber
    override fun onClearStatusPopupsEvent(event: ClearStatusPopupsEvent?) {
        clearStatusPopups()
    }

    @EventSubscriber
    fun onUserDataRetrievedEvent(event: UserDataRetrievedEvent?) {
        updateHamburgerMenu()
    }

    /**
     * Request codes for the results this screen handles: the contact pick and SMS return in
     * onActivityResult, and the contacts permission in onRequestPermissionsResult.
     */
    companion object {
        private const val PICK_CONTACT = 36
        private const val PERMISSIONS_REQUEST_READ_CONTACTS = 37
        private const val OPEN_SMS_INTENT_REQUEST_CODE = 1
    }
}
