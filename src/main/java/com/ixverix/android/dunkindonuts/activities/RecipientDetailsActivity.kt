/*
 * Collects the e-gift recipient and sender, then starts HppGiftCardDetailsActivity with them plus
 * the amount, design and custom values read from the incoming intent. onCreate reads those extras
 * and builds the form. It loads recent recipients from the EGiftRepository alias, fetching them
 * when the cache is empty or stale, and then attaches filters, watchers and validators.
 * setRecipients picks recent or new recipient mode, either from a saved RecipientState or from the
 * stored showPreviousRecipientSelection value. The bottom-right button validates the form and puts
 * a RecipientState, as JSON, into the next intent; onNewIntent restores the form from such JSON
 * when fromGiftCardDetails is set. The system contact picker, gated by READ_CONTACTS, fills the
 * recipient fields, while pendingSms and pendingEmail keep the value typed for the other delivery
 * mode when the user toggles between them.
 */
package com.ixverix.android.dunkindonuts.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.dialogs.ContactDialog
import com.ixverix.android.dunkindonuts.hpp.activities.HppGiftCardDetailsActivity
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText
import com.dunkinbrands.otgo.R
import com.google.gson.Gson

import common.ActiveOrderRetrievedEvent
import o.ScreenEventBus
import common.ApiException
import common.ClearStatusPopupsEvent
import o.ContactPickListener
import common.DataLoadFinishedEvent
import common.DataLoadInitializedEvent
import o.PaymentManager as EGiftRepository
import common.ForcedUpgradeEvent
import common.MaintenanceModeEvent
import common.NewVersionAvailableEvent
import o.OfflineEvent
import app.NetworkException as OfflineException
import com.ixverix.android.sdk.payment.giftcard.egift.EGiftRecipient as Recipient
import app.RecipientAdapter
import o.RecipientDetailsBinding
import o.RecipientViewModel
import common.RetrieveCallback
import o.ScreenConfigurator
import o.SessionManager
import common.PhoneInputFilter as SmsInputFilter
import common.TextValidator
import common.TopBarTab
import common.UserDataRetrievedEvent
import o.Validators
import o.BusSubscribe
import javax.inject.Inject

/**
 * Collects the e-gift recipient and sender details before moving on to the gift card details.
 */
class RecipientDetailsActivity : DunkinActivity(), ContactPickListener {

    /**
     * Filled by the injector in registerBus, so it stays null until onCreate runs; every use goes
     * through ?. and does nothing before injection.
     */
    @JvmField
    @Inject
    var bus: ScreenEventBus? = null
    /**
     * Created lazily and scoped to this activity; here it only turns a picked contact's cursor
     * into a ContactInfo.
     */
    private val viewModel: RecipientViewModel by viewModels()

    /**
     * Holds the contact chosen in the system picker; number and email are lists because one
     * contact can carry several, and more than one entry opens ContactDialog.
     */
    class ContactInfo {
        var name: String? = null
        var number: ArrayList<String>? = null
        var email: ArrayList<String>? = null
    }

    /**
     * Form snapshot that Gson writes to and reads from the "stateInfo" extra by field name, so
     * renaming a field makes older JSON lose that value on restore.
     */
    class RecipientState {
        var isRecentRecipient: Boolean = false
        var theirName: String? = null
        var theirSmsEmail: String? = null
        var yourName: String? = null
        var yourContact: String? = null
        var theirContact: ContactInfo? = null
        var isEmail: Boolean = false
        /**
         * Index into recipientAdapter's list, written from selectedIndex on submit and put back as
         * selectedIndex by setRecipients.
         */
        var adapterPosition = 0
    }

    companion object

    /**
     * Set in inflate and cleared in onDestroy; each access is null-safe, so calls made outside
     * that window do nothing.
     */
    private var binding: RecipientDetailsBinding? = null

    private var recipientAdapter: RecipientAdapter? = null
    /**
     * Last contact read from the picker; it is kept across delivery toggles so setEmailContact and
     * setSmsContact can refill the field from the other list.
     */
    private var selectedContact: ContactInfo? = null
    /**
     * Value typed while Text delivery was selected, saved when the user switches to Email so it
     * can be put back on switching back; cleared to "" after use and when a new contact is picked.
     */
    private var pendingSms: String? = null
    /**
     * Same as pendingSms, for the value typed while Email delivery was selected.
     */
    private var pendingEmail: String? = null
    // Intent bundle values
    private var amount: Int = 0
    /**
     * Passed through unchanged to the gift card details intent; it is read only from extras, in
     * initIntent and again in onNewIntent.
     */
    private var design: Int = 0
    private var custom: Boolean = false
    /**
     * Non-null only when the form must be restored: loaded from the intent's JSON or rebuilt on
     * each successful submit, and checked first by setRecipients.
     */
    private var stateInfo: RecipientState? = null
    /**
     * Only onNewIntent sets this, so it is false after onCreate; it decides the button label, the
     * back target and whether the details screen is reordered to the front instead of started new.
     */
    private var fromGiftCardDetails: Boolean = false

    /**
     * Registered as a property initializer so it exists before the activity starts, which the
     * Activity Result API requires. A new ContactInfo is made only when the cursor has rows, so an
     * empty result keeps the earlier selectedContact. Both pending values are cleared, because a
     * new pick replaces anything typed for either mode, and the field is then filled for whichever
     * delivery option is checked.
     */
    private val contactPicker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            val cursor = result.data?.data?.let { contentResolver.query(it, null, null, null, null) }
            if (cursor != null && cursor.count > 0) {
                selectedContact = ContactInfo()
                viewModel.loadContactDetails(selectedContact, cursor, this)
            }
            cursor?.close()
            pendingEmail = ""
            pendingSms = ""
            // Text delivery is the fallback, so the SMS path also runs when the delivery group is
            // missing.
            when {
                binding?.deliveryGroup != null && binding?.deliveryGroup!!.checkedRadioButtonId == R.id.deliveryEmail -> setEmailContact()
                else -> setSmsContact()
            }
        }
    }

    override fun getTopBarText(): String {
            return getString(R.string.egiftRecipientDetails)
        }

    override fun getTopBarLeftImage(): Drawable? {
            return ContextCompat.getDrawable(this, R.drawable.ic_arrows_small_left_gray)
        }

    override fun canShowBottomCheckout(): Boolean {
        return false
    }

    /**
     * Order matters: the bus must be injected before it is registered, and the extras (including
     * stateInfo) must be read before the recipients call, because setRecipients may run at once
     * and restore from stateInfo. Watchers and validators are attached after that, so text set
     * during the restore runs before them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerBus()
        initHandler()
        initIntent()
        initView()
        callRetrieveGiftRecipientsApi()
        initInputFilter()
        initTextWatcher()
        initTextValidator()
    }

    private fun registerBus() {
        // Injection has to happen here, because bus is null until the injector assigns it.
        DunkinApplication.getInstance().getDunkinInjector().inject(this)
        bus?.register(this)
    }

    private fun initHandler() {
        // Binds a ClickHandler as the layout's model; onRequestPermissionsResult later reaches
        // launchContactPicker through this same model.
        binding?.let {
            it.setModel(ClickHandler())
        }
    }

    private fun initTextWatcher() {
        binding?.let { bin ->
            setTextWatcher(bin.theirContactField)
            setTextWatcher(bin.yourContactField)
            setTextWatcher(bin.yourNameField)
            setTextWatcher(bin.nameField)
        }
    }

    /**
     * One watcher per field re-evaluates whether the bottom button may be enabled and keeps the
     * cursor at the end after programmatic fills.
     */
    private fun setTextWatcher(field: FormFieldRectangleEditText) {
        field.setTextWatcher(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
                // Without braces this if guards only the next line: the button state is rechecked
                // for pure insertions (nothing removed, something added) or when the field becomes
                // empty; deleting part of the text leaves it as it was.
                if (i1 == 0 && i2 > 0 || s.isEmpty())
                setBottomCTAEnabled(areFieldsFilled(binding?.recipientTypeGroup?.checkedRadioButtonId == R.id.recentRecipient))
                // A change starting at 0 whose added count equals the whole length means the text
                // was replaced wholesale, as setText does, so the cursor moves to the end; for
                // example, filling "Jane Doe" gives start 0 and count 8 with length 8.
                if (s.isNotEmpty() && i == 0 && i2 == s.length) {
                    field.setSelection(s.length)
                }
            }

            override fun beforeTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
                // required
            }

            override fun afterTextChanged(s: Editable) {
                // required
            }
        })
    }

    /**
     * Caps both name fields at 91 characters and the sender contact at 50; the recipient contact
     * field gets its filter separately, depending on SMS or email mode.
     */
    private fun initInputFilter() {
        binding?.let {
            it.nameField.setInputFilter(InputFilter.LengthFilter(91))
            it.yourNameField.setInputFilter(InputFilter.LengthFilter(91))
            it.yourContactField.setInputFilter(InputFilter.LengthFilter(50))
        }
    }

    /**
     * Missing extras fall back to 0, 0 and false; stateInfo is parsed only when the key exists, so
     * a fresh start leaves it null and setRecipients uses its other branches.
     */
    private fun initIntent() {
        amount = intent.getIntExtra("amount", 0)
        design = intent.getIntExtra("design", 0)
        custom = intent.getBooleanExtra("custom", false)
        if (intent.hasExtra("stateInfo")) {
            stateInfo = Gson().fromJson(intent.getStringExtra("stateInfo"), RecipientState::class.java)
        }
    }

    private fun initView() {
        showNetworkState(null, topBarText)

        //config view
        ScreenConfigurator.of(this).configure()

        // INVISIBLE rather than GONE keeps the recent recipient area's layout space for guests
        // while hiding it.
        SessionManager.getInstance().userData?.let {
            binding?.recipientContainer?.visibility = View.VISIBLE
        } ?: run {
            binding?.recipientContainer?.visibility = View.INVISIBLE
        }

        // Pre-fills the sender as "first last" and the account email, which for a signed-in user
        // often satisfies areUserFieldsFilled right away.
        SessionManager.getInstance().userData?.let { user ->
            binding?.yourNameField?.setText(user.firstName + " " + user.lastName)
            binding?.yourContactField?.setText(user.email)
        }

        // The recipient contact filter follows smsToggle: the SMS filter in text mode, otherwise a
        // 50-character limit.
        when (binding?.smsToggle?.isChecked == true) {
            true -> setSmsEmailInputFilter(null, SmsInputFilter())
            false -> setSmsEmailInputFilter(InputFilter.LengthFilter(50))
        }
        setBottomCTAEnabled(areFieldsFilled(binding?.recipientTypeGroup?.checkedRadioButtonId == R.id.recentRecipient))
    }

    /**
     * The intent parameter is the one read below; getIntent is not replaced, so initIntent's
     * values apply only until the fromGiftCardDetails branch overwrites them.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        showNetworkState(null, topBarText)

        if (intent.hasExtra("stateInfo")) {
            stateInfo = Gson().fromJson(intent.getStringExtra("stateInfo"), RecipientState::class.java)
        }

        // May refresh the list; if so, setRecipients runs again from the callback and reapplies
        // stateInfo, including adapterPosition, over what this method sets.
        callRetrieveGiftRecipientsApi()
        initTextValidator()

        SessionManager.getInstance().userData?.let {
            binding?.recipientContainer?.visibility = View.VISIBLE
        } ?: run {
            binding?.recipientContainer?.visibility = View.INVISIBLE
        }

        // Set before the branch so the bottom bar label and onBackPressed follow the latest
        // intent.
        fromGiftCardDetails = intent.getBooleanExtra("fromGiftCardDetails", false)
        if (fromGiftCardDetails) {
            //Update Bundle values
            design = intent.getIntExtra("design", 0)
            amount = intent.getIntExtra("amount", 0)
            custom = intent.getBooleanExtra("custom", false)

            setBottomCTAText(getString(R.string.done))
            binding?.let { bin ->
                bin.yourNameField.setText(stateInfo?.yourName)
                bin.yourContactField.setText(stateInfo?.yourContact)

                if (stateInfo?.isRecentRecipient == true) {
                    bin.recipientTypeGroup.check(R.id.recentRecipient)
                    EGiftRepository.getInstance().eGiftRecipients?.let { recipients ->
                        val recipient = recipients.singleOrNull {
                            stateInfo?.theirName?.equals(it.getName()) ?: false && stateInfo?.theirSmsEmail?.equals(it.getEmailOrSmsNumber()) ?: false
                        }
                        recipient?.let { selRecipient ->
                            recipientAdapter?.apply {
                                // getPosition looks the matched recipient up in the current
                                // adapter, so the match counts only if that adapter holds the same
                                // list instance or an equal element.
                                selectedIndex = getPosition(selRecipient)
                            }
                        }
                    }
                } else {
                    bin.recipientTypeGroup.check(R.id.newRecipient)
                    if (stateInfo?.isEmail == true) {
                        bin.deliveryGroup.check(R.id.deliveryEmail)
                        setSmsEmailHint(R.string.hintEmail)
                    } else {
                        bin.deliveryGroup.check(R.id.deliveryText)
                        setSmsEmailHint(R.string.hintSms)
                    }
                    bin.nameField.setText(stateInfo?.theirName)
                    bin.theirContactField.setText(stateInfo?.theirSmsEmail)
                }
            }
        } else {
            setBottomCTAText(getString(R.string.next))
        }
    }

    /**
     * Fetches only for a signed-in user whose cached list is null, empty or stale; guests and
     * fresh caches go straight to setRecipients with the cached value, which may be null.
     */
    private fun callRetrieveGiftRecipientsApi() {
        val recipients = EGiftRepository.getInstance().eGiftRecipients
        if (SessionManager.getInstance().userData != null && (recipients == null || recipients.isEmpty() || EGiftRepository.getInstance().isEGiftRecipientsStale)) {
            showProgressDialog(topBarText)
            // The progress dialog shown above is hidden on both success and error.
            EGiftRepository.getInstance().retrieveEgiftRecipients(10, object : RetrieveCallback {
                override fun complete(count: Int, o: Any?) {
                    // Reads the repository again instead of using the count or object passed in,
                    // relying on the repository having stored the new list.
                    setRecipients(EGiftRepository.getInstance().eGiftRecipients)
                    hideProgressDialog()
                }

                override fun error(error: Throwable) {
                    hideProgressDialog()
                    // OfflineException is the alias for the network exception; it is posted to the
                    // bus rather than shown as a banner.
                    if (error is OfflineException) {
                        bus?.post(OfflineEvent())
                    } else if (error is ApiException) {
                        error.error.let { apiError ->
                            if (apiError.primaryCode?.equals("no-recent-recipients", true) == true ||
                                            apiError.primaryCode?.equals("1:60032", true) == true) {
                                setRecipients(recipients)
                                return
                            }
                            // The server message is preferred; with no message, a generic banner
                            // carries the E_GIFT_RECIPIENTS_API_ERROR tag, and non-API errors get
                            // the same generic banner.
                            if (!apiError.message.isNullOrEmpty()) {
                                showErrorBannerForApiMessage(apiError.message, apiError.detail, topBarText)
                            } else {
                                showErrorBannerForGeneric(getString(R.string.errorGeneric), "E_GIFT_RECIPIENTS_API_ERROR", topBarText)
                            }
                        }
                    } else {
                        showErrorBannerForGeneric(getString(R.string.errorGeneric), "E_GIFT_RECIPIENTS_API_ERROR", topBarText)
                    }
                }
            })
        } else {
            setRecipients(recipients)
        }
    }

    /**
     * Validators are checked only when the fields' isValid is called on submit; they are not
     * checked while the user types.
     */
    private fun initTextValidator() {
        binding?.let { bin ->
            bin.yourNameField.setTextValidator(object : TextValidator(this) {
                override fun isValid(string: String): Boolean {
                    return validateRequired(string) && validateName(string)
                }
            })
            bin.yourContactField.setTextValidator(object : TextValidator(this) {
                override fun isValid(string: String): Boolean {
                    return validateRequired(string) && validateEmail(string, true)
                }
            })
            bin.nameField.setTextValidator(object : TextValidator(this) {
                override fun isValid(string: String): Boolean {
                    return validateRequired(string) && validateName(string)
                }
            })
            bin.theirContactField.setTextValidator(object : TextValidator(this) {
                override fun isValid(string: String): Boolean {
                    // smsToggle is read at validation time, so switching delivery mode changes the
                    // rule without registering a new validator.
                    val isSMS = bin.smsToggle.isChecked
                    return validateRequired(string) && if (isSMS) validateSms(string) else validateEmail(string, true)
                }
            })
        }
    }

    /**
     * Builds the recent recipient list and then picks the initial mode in priority order: saved
     * stateInfo first, then the stored preference for a signed-in user, otherwise New Recipient.
     * It always ends by recomputing the bottom button state.
     */
    private fun setRecipients(recipients: List<Recipient>?) {
        binding?.let { bin ->
            if (recipients.isNullOrEmpty()) {
                // With no recipients the recent area stays visible but is disabled and dimmed to
                // 30% opacity; recipientAdapter keeps any earlier value.
                bin.recipientContainer.isEnabled = false
                bin.recipientContainer.alpha = 0.3f
            } else {
                recipientAdapter = RecipientAdapter(this, recipients)
                bin.recipientContainer.isEnabled = true
                bin.recipientContainer.alpha = 1f
                // The list is detached here and attached only when recent mode is chosen, so the
                // new adapter starts with item 0 selected but not shown.
                bin.recipientList.adapter = null
                recipientAdapter?.apply {
                    selectedIndex = 0
                }
                // A tap only moves selectedIndex and redraws; the chosen recipient is read from
                // the adapter on submit.
                bin.recipientList.setOnItemClickListener { _, _, position, _ ->
                    recipientAdapter?.apply {
                        selectedIndex = position
                    }
                    recipientAdapter?.notifyDataSetChanged()
                }
            }

            // Stored by onBottomBarRightClicked: 1 after a new SMS recipient, 2 after a new email
            // recipient, 3 after a recent recipient; 0 skips the signed-in branch.
            val previousRecipient = DunkinSettingsManager.getInstance().showPreviousRecipientSelection
            when {
                stateInfo != null -> {
                    if (stateInfo?.isRecentRecipient == true) {
                        bin.recipientTypeGroup.check(R.id.recentRecipient)
                        bin.recipientList.adapter = recipientAdapter
                        recipientAdapter?.apply {
                            // Falls back to 0 when adapterPosition is absent; the value is not
                            // checked against the new list's size.
                            selectedIndex = stateInfo?.adapterPosition ?: 0
                        }
                    } else {
                        bin.recipientTypeGroup.check(R.id.newRecipient)
                    }

                    if (stateInfo?.isEmail == true) {
                        bin.deliveryGroup.check(R.id.deliveryEmail)
                        setSmsEmailHint(R.string.hintEmail)
                        // Email mode always sets hint, input type and a 50-character filter
                        // together; the SMS branch below uses the phone input type and the SMS
                        // filter instead.
                        setSmsEmailInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                        setSmsEmailInputFilter(InputFilter.LengthFilter(50))
                    } else {
                        bin.deliveryGroup.check(R.id.deliveryText)
                        setSmsEmailHint(R.string.hintSms)
                        setSmsEmailInputType(InputType.TYPE_CLASS_PHONE)
                        setSmsEmailInputFilter(null, SmsInputFilter())
                    }

                    bin.nameField.setText(stateInfo?.theirName)
                    bin.theirContactField.setText(stateInfo?.theirSmsEmail)

                    bin.yourNameField.setText(stateInfo?.yourName)
                    bin.yourContactField.setText(stateInfo?.yourContact)

                    // Restoring selectedContact lets later delivery toggles refill the field from
                    // the same picked contact.
                    selectedContact = stateInfo?.theirContact
                }
                SessionManager.getInstance().userData != null && previousRecipient != 0 -> { // someone is signed in
                    // Recent mode is reused only when the last submit used it and recipients
                    // exist; a preference of 3 with an empty list falls through to new-recipient
                    // SMS mode, because 3 is not 2.
                    if (previousRecipient == 3 && recipients != null && recipients.isNotEmpty()) {
                        // Detaching the empty view and hiding it stops it from covering the list
                        // that is shown in recent mode.
                        bin.recipientList.emptyView = null
                        bin.emptyView.visibility = View.GONE

                        bin.recipientTypeGroup.check(R.id.recentRecipient)
                        bin.recipientList.adapter = recipientAdapter
                    } else {
                        bin.recipientTypeGroup.check(R.id.newRecipient)
                        bin.recipientList.emptyView = bin.emptyView

                        // Only 2 selects email; 1, or 3 without recipients, selects SMS.
                        if (2 == previousRecipient) {
                            bin.deliveryGroup.check(R.id.deliveryEmail)
                            setSmsEmailHint(R.string.hintEmail)
                            setSmsEmailInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                            setSmsEmailInputFilter(InputFilter.LengthFilter(50))
                        } else {
                            bin.deliveryGroup.check(R.id.deliveryText)
                            setSmsEmailHint(R.string.hintSms)
                            setSmsEmailInputType(InputType.TYPE_CLASS_PHONE)
                            setSmsEmailInputFilter(null, SmsInputFilter())
                        }
                    }
                }
                else -> run { // someone is not signed in
                    bin.recipientTypeGroup.check(R.id.newRecipient)
                    bin.recipientList.emptyView = bin.emptyView
                }
            }
            setBottomCTAEnabled(areFieldsFilled(bin.recipientTypeGroup.checkedRadioButtonId == R.id.recentRecipient))
        }
    }

    /**
     * Returns silently while required fields are empty. The button should already be disabled in
     * that case; this guards direct calls.
     */
    override fun onBottomBarRightClicked() {
        if (!areFieldsFilled(binding?.recipientTypeGroup?.checkedRadioButtonId == R.id.recentRecipient)) return
        binding?.let { bin ->
            bin.nameField.clearError()
            bin.theirContactField.clearError()
            bin.yourNameField.clearError()
            bin.yourContactField.clearError()
        }

        // Each check below runs, so all invalid fields get an error at once; focusItem ends on the
        // last failing check, in this order: recipient contact, recipient name, sender contact,
        // sender name. For example, an invalid recipient name and an invalid sender contact leave
        // focus on the sender contact.
        val name: String?
        val contact: String?
        var focusItem: View? = null
        var clearFocus = false
        when {
            binding?.recipientTypeGroup?.checkedRadioButtonId == R.id.recentRecipient -> {
                val recipient = recipientAdapter?.let { adapter ->
                    if (!adapter.isEmpty && adapter.selectedIndex >= 0) adapter.getItem(adapter.selectedIndex) as Recipient? else null
                }
                if (recipient != null) {
                    name = recipient.getName()
                    contact = recipient.getEmailOrSmsNumber()
                } else {
                    clearFocus = true
                    showErrorBannerForGeneric(getString(R.string.errorGenericInformation), "INVALID_INFO_ERROR", topBarText)
                    focusItem = binding?.recipientTypeGroup
                    name = null
                    contact = null
                }
            }
            binding?.recipientTypeGroup?.checkedRadioButtonId == R.id.newRecipient -> {
                if (binding?.theirContactField?.isValid() == true) {
                    // Strips leading and trailing characters whose code is at most a space (spaces
                    // and control characters); the recipient name below is used untrimmed.
                    contact = binding?.theirContactField?.getTextValue()?.trim { it <= ' ' }
                } else {
                    clearFocus = true
                    showErrorBannerForGeneric(getString(R.string.errorGenericInformation), "INVALID_INFO_ERROR", topBarText)
                    binding?.theirContactField?.showError()
                    focusItem = binding?.theirContactField
                    contact = null
                }

                if (binding?.nameField?.isValid() == true) {
                    name = binding?.nameField?.getTextValue()
                } else {
                    clearFocus = true
                    showErrorBannerForGeneric(getString(R.string.errorGenericInformation), "INVALID_INFO_ERROR", topBarText)
                    binding?.nameField?.showError()
                    focusItem = binding?.nameField
                    name = null
                }
            }
            else -> {
                // Neither radio button is checked here, so no banner is shown; with valid sender
                // fields the method reaches the end and does nothing because name is null.
                name = null
                contact = null
            }
        }

        if (binding?.yourContactField?.let { !it.isValid() } == true) {
            clearFocus = true
            showErrorBannerForGeneric(getString(R.string.errorGenericInformation), "INVALID_INFO_ERROR", topBarText)
            binding?.yourContactField?.showError()
            focusItem = binding?.yourContactField
        }

        if (binding?.yourNameField?.let { !it.isValid() } == true) {
            clearFocus = true
            showErrorBannerForGeneric(getString(R.string.errorGenericInformation), "INVALID_INFO_ERROR", topBarText)
            binding?.yourNameField?.showError()
            focusItem = binding?.yourNameField
        }

        // Any failure stops the flow after focusing the last failing view; no state is saved and
        // no navigation happens.
        if (clearFocus) {
            focusItem?.requestFocus()
            return
        }
        val senderName = binding?.yourNameField?.getTextValue()
        val senderContact = binding?.yourContactField?.getTextValue()
        if (name != null && contact != null) {
            // For a new recipient the checked delivery option decides; for a recent one the mode
            // is inferred from the saved contact's format via Validators.isEmail.
            val isEmail = if (binding?.recipientTypeGroup?.checkedRadioButtonId == R.id.newRecipient) {
                binding?.deliveryGroup?.checkedRadioButtonId == R.id.deliveryEmail
            } else {
                Validators.isEmail(contact, true)
            }

            // Remembers the mode used, which setRecipients reads the next time this screen opens:
            // 1 for new SMS, 2 for new email, 3 for recent.
            if (binding?.recipientTypeGroup?.checkedRadioButtonId == R.id.newRecipient) {
                if (!isEmail) {
                    DunkinSettingsManager.getInstance().showPreviousRecipientSelection = 1
                } else {
                    DunkinSettingsManager.getInstance().showPreviousRecipientSelection = 2
                }
            } else {
                DunkinSettingsManager.getInstance().showPreviousRecipientSelection = 3
            }

            // A new snapshot replaces any earlier one, so returning to this screen restores what
            // was just submitted.
            stateInfo = RecipientState()
            stateInfo?.theirName = name
            stateInfo?.theirSmsEmail = contact
            stateInfo?.yourName = senderName
            stateInfo?.yourContact = senderContact
            stateInfo?.theirContact = selectedContact

            stateInfo?.isRecentRecipient = binding?.recipientTypeGroup?.checkedRadioButtonId == R.id.recentRecipient
            stateInfo?.isEmail = isEmail
            stateInfo?.adapterPosition = recipientAdapter?.selectedIndex ?: 0

            val gifting = Intent(this@RecipientDetailsActivity, HppGiftCardDetailsActivity::class.java)
            gifting.putExtra("recipientName", name)
            gifting.putExtra("recipientContact", contact)
            gifting.putExtra("senderName", senderName)
            gifting.putExtra("senderContact", senderContact)
            gifting.putExtra("amount", amount)
            gifting.putExtra("design", design)
            gifting.putExtra("custom", custom)
            gifting.putExtra("isEmail", isEmail)
            // The same state travels as JSON so the details screen can hand it back and this
            // screen can rebuild the form.
            gifting.putExtra("stateInfo", Gson().toJson(stateInfo))

            if (fromGiftCardDetails) {
                // With these flags an existing details activity is brought forward and reused
                // instead of stacking a second one.
                gifting.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            startActivity(gifting)
            overridePendingTransition(R.anim.slide_in_right, R.anim.nothing)
        }
    }

    /**
     * The left bottom button toggles the settings panel.
     */
    override protected fun onBottomBarLeftClicked() {
        showSettings(!isSettingsOpen())
    }

    override fun getBottomBarLeftText(): String? = null

    override fun getBottomBarLeftImage(): Int = R.drawable.brown_lines

    /**
     * Keeps the label in line with the setBottomCTAText calls in onNewIntent: "done" when the
     * details screen brought this activity back, otherwise "next".
     */
    override fun getBottomBarRightText(): String = if (fromGiftCardDetails) getString(R.string.done) else getString(R.string.next)

    override fun getBottomBarRightImage(): Int = R.drawable.pink_arrow_right

    override fun getTopBarBackground(): Int = R.drawable.header_background

    override fun getTopBarExpandedBackground(): Int = 0

    override fun getTopBarExpandedText(): String? = null

    override fun getTopBarTabs(): List<TopBarTab>? = null

    override fun isTopBarVisible(): Boolean = true

    override fun isBotBarVisible(): Boolean = false

    override fun onTopBarLeftClick() {
        finish()
    }

    /**
     * An open settings panel absorbs the first back press. Otherwise, from the details flow the
     * existing details screen is brought forward and this activity stays in the stack; in all
     * other cases EGiftCardActivity is started with CLEAR_TOP and this activity finishes through
     * the default back handling.
     */
    override fun onBackPressed() {
        if (isSettingsOpen()) {
            showSettings(false)
        } else {
            when {
                fromGiftCardDetails -> {
                    val intent = Intent(this, HppGiftCardDetailsActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    // fromBackKey tells the target that it was reached through back navigation
                    // rather than a forward step.
                    intent.putExtra("fromBackKey", true)
                    startActivity(intent)
                }
                else -> {
                    val intent = Intent(this, EGiftCardActivity::class.java)
                    intent.putExtra("fromGiftCardDetails", false)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    intent.putExtra("fromBackKey", true)
                    startActivity(intent)
                    super@RecipientDetailsActivity.onBackPressed()
                }
            }
        }
    }

    /**
     * Attaches the layout to the given container (attachToRoot is true) and keeps the binding that
     * the rest of the class reads.
     */
    override fun inflate(container: ViewGroup) {
        // Inflate the layout for this activity
        binding = DataBindingUtil.inflate<RecipientDetailsBinding>(layoutInflater,
                R.layout.recipient_details_layout, container, true)
    }

    /**
     * Unregistering stops further bus callbacks reaching a destroyed activity, and clearing
     * binding turns later UI calls into no-ops.
     */
    override fun onDestroy() {
        super.onDestroy()
        bus?.unregister(this)
        binding = null
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 8193 is the request code launchContactPicker passes to requestPermissions. On a grant
        // the picker is opened again through the bound ClickHandler; a denial or an empty result
        // array does nothing.
        if (requestCode == 8193 && grantResults.isNotEmpty() &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            binding?.let { bin ->
                bin.model?.launchContactPicker(null)
            }
        }
    }

    /**
     * Checks if a user has selected an entry with valid information
     *
     * @return `true` if all the information is valid
     */
    private val isContactValid: Boolean
        get() = selectedContact?.let {
            // All three must be non-null, though the lists may be empty; a contact missing either
            // list counts as invalid and the field is cleared.
            it.email != null && it.number != null && it.name != null
        } ?: run {
            false
        }

    /**
     * Resets or sets the contact text field with the contact information
     */
    private fun setEmailContact() {
        binding?.let { bin ->
            selectedContact?.let { contact ->
                if (isContactValid) {
                    when {
                        // The count decides the path: 2 or more emails open ContactDialog with the
                        // list, 0 sets the name and clears the field, and exactly 1 fills the name
                        // and that address.
                        contact.email?.size ?: 0 > 1 -> {
                            val fragmentManager = supportFragmentManager
                            // onContactPicked, the ContactPickListener entry, writes a chosen
                            // value into the field together with selectedContact's name.
                            val contactDialog = ContactDialog.newInstance(contact.email)
                            contactDialog.show(fragmentManager.beginTransaction(), "ContactDialog")
                        }
                        contact.email.isNullOrEmpty() -> run {
                            bin.nameField.setText(contact.name)
                            bin.theirContactField.setText("")
                        }
                        else -> {
                            bin.nameField.setText(contact.name)
                            bin.theirContactField.setText(contact.email?.get(0))
                        }
                    }
                } else {
                    bin.theirContactField.setText("")
                }
            } ?: kotlin.run {
                bin.theirContactField.setText("")
            }
        }
    }

    /**
     * Resets or sets the number text field with the contact information
     */
    private fun setSmsContact() {
        binding?.let { bin ->
            selectedContact?.let { contact ->
                if (isContactValid) {
                    when {
                        // Same rule as setEmailContact, applied to the phone numbers: 2 or more
                        // open the dialog, 0 clears the field, 1 fills it.
                        contact.number?.size ?: 0 > 1 -> {
                            val fragmentManager = supportFragmentManager
                            val contactDialog = ContactDialog.newInstance(contact.number)
                            contactDialog.show(fragmentManager.beginTransaction(), "ContactDialog")
                        }
                        contact.number.isNullOrEmpty() -> run {
                            bin.nameField.setText(contact.name)
                            bin.theirContactField.setText("")
                        }
                        else -> {
                            bin.nameField.setText(contact.name)
                            bin.theirContactField.setText(contact.number?.get(0))
                        }
                    }
                } else {
                    bin.theirContactField.setText("")
                }
            } ?: kotlin.run {
                bin.theirContactField.setText("")
            }
        }
    }

    /**
     * The sender name and contact must both be non-empty; a new recipient additionally needs a
     * name and contact, while recent mode needs only the sender fields. For example, a filled
     * sender with an empty recipient name returns false in new mode and true in recent mode.
     */
    private fun areFieldsFilled(isRecentRecipient: Boolean): Boolean {
        if (areUserFieldsFilled()) {
            if (!isRecentRecipient) {
                if (binding?.nameField?.getTextValue().isNullOrEmpty() ||
                        binding?.theirContactField?.getTextValue().isNullOrEmpty()) {
                    return false
                }
            }
            return true
        }
        return false
    }

    private fun areUserFieldsFilled(): Boolean {
        return !(binding?.yourNameField?.getTextValue().isNullOrEmpty() ||
                binding?.yourContactField?.getTextValue().isNullOrEmpty())

    }

    /**
     * The name always comes from selectedContact, so it is set to null when no contact was picked.
     */
    override fun onContactPicked(contact: String?) {
        binding?.nameField?.setText(selectedContact?.name)
        binding?.theirContactField?.setText(contact)
    }

    /**
     * Bound as the layout's model in initHandler; its methods react to the radio groups and the
     * contact button.
     */
    inner class ClickHandler {
        fun onRecipientCheckedChanged(button: CompoundButton, isChecked: Boolean) {
            if (isChecked) {
                // The checked button's text turns white and an unchecked one uses the subtitle
                // colour, so each change styles both buttons in a group.
                button.setTextColor(ContextCompat.getColor(applicationContext, R.color.theme_white))
                when (button.id) {
                    R.id.recentRecipient -> {
                        binding?.let { bin ->
                            bin.recipientList.emptyView = null
                            bin.emptyView.visibility = View.GONE

                            bin.recentSection.visibility = View.VISIBLE
                            bin.recentHint.visibility = View.VISIBLE
                            recipientAdapter?.let { adapter ->
                                bin.recipientList.adapter = adapter
                                adapter.notifyDataSetChanged()
                            }
                        }

                        // Recent mode needs only the sender fields, so the recipient fields are
                        // not checked here.
                        setBottomCTAEnabled(areUserFieldsFilled())
                    }
                    R.id.newRecipient -> {
                        binding?.let { bin ->
                            bin.recipientList.adapter = null
                            bin.recipientList.emptyView = bin.emptyView

                            bin.recentSection.visibility = View.GONE
                            bin.recentHint.visibility = View.GONE

                            if (bin.smsToggle.isChecked) {
                                setSmsEmailInputFilter(null, SmsInputFilter())
                            } else {
                                setSmsEmailInputFilter(InputFilter.LengthFilter(50))
                            }
                        }
                        setBottomCTAEnabled(areFieldsFilled(false))
                    }
                }
            } else {
                button.setTextColor(ContextCompat.getColor(applicationContext, R.color.sub_title_text))
            }
        }

        fun onDeliveryCheckedChanged(button: CompoundButton, isChecked: Boolean) {
            if (isChecked) {
                button.setTextColor(ContextCompat.getColor(applicationContext, R.color.theme_white))
                when (button.id) {
                    R.id.deliveryEmail -> {
                        setSmsEmailHint(R.string.hintEmail)
                        setSmsEmailInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                        setSmsEmailInputFilter(InputFilter.LengthFilter(50))
                        //Persist Data
                        if (!isValidEmail(binding?.theirContactField?.getTextValue())) {
                            pendingSms = binding?.theirContactField?.getTextValue()
                            if (!isValidEmail(pendingEmail)) {
                                setEmailContact()
                            } else {
                                binding?.theirContactField?.setText(pendingEmail)
                                pendingEmail = ""
                            }
                        }
                        binding?.deliveryLabel?.text = getString(R.string.egiftDeliveryEmail)
                    }
                    R.id.deliveryText -> {
                        setSmsEmailHint(R.string.hintSms)
                        setSmsEmailInputType(InputType.TYPE_CLASS_PHONE)
                        setSmsEmailInputFilter(null, SmsInputFilter())
                        //Persist Data
                        if (!isValidPhoneNumber(binding?.theirContactField?.getTextValue())) {
                            pendingEmail = binding?.theirContactField?.getTextValue()
                            if (!isValidPhoneNumber(pendingSms)) {
                                setSmsContact()
                            } else {
                                binding?.theirContactField?.setText(pendingSms)
                                pendingSms = ""
                            }
                        }
                        binding?.deliveryLabel?.text = getString(R.string.egiftDeliverySms)
                    }
                }
                // Any error shown for the old mode is cleared, since the rules for the field have
                // changed.
                binding?.theirContactField?.clearError()
            } else {
                button.setTextColor(ContextCompat.getColor(applicationContext, R.color.sub_title_text))

            }
        }

        /**
         * Asks for READ_CONTACTS first when it is missing; onRequestPermissionsResult then calls
         * back into this method after a grant, and the picker result arrives in contactPicker.
         */
        fun launchContactPicker(view: View?) {
            /*We need to ask the permission to read the user contacts before launching the system picker*/
            if (ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                val pickContact = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
                contactPicker.launch(pickContact)
            } else {
                ActivityCompat.requestPermissions(this@RecipientDetailsActivity, arrayOf(Manifest.permission.READ_CONTACTS), 8193)
            }
        }
    }

    /**
     * Resets or sets the Hint text of the edit text field
     *
     * @param stringHint int resource
     */
    private fun setSmsEmailHint(stringHint: Int) {
        binding?.theirContactField?.setHint(stringHint)
    }

    /**
     * Sets the input type used by the edit text view
     */
    private fun setSmsEmailInputType(inputType: Int) {
        binding?.theirContactField?.setInputType(inputType)
    }

    /**
     * Sets the input filter used by the edit text view
     *
     * @param length Length filter, used when given; otherwise [inputFilter] is used
     */
    private fun setSmsEmailInputFilter(length: InputFilter.LengthFilter? = null, inputFilter: SmsInputFilter? = null) {
        (length ?: inputFilter)?.let {
            binding?.theirContactField?.setInputFilter(it)
        }
    }

    /**
     * Null or empty is false; otherwise the whole text must match the platform email pattern.
     */
    private fun isValidEmail(target: CharSequence?): Boolean {
        return if (target.isNullOrEmpty()) false else Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

    /**
     * Null or empty is false; otherwise the whole text must match the platform phone pattern,
     * which decides whether a value is put back when switching to Text.
     */
    private fun isValidPhoneNumber(target: CharSequence?): Boolean {
        return if (target.isNullOrEmpty()) false else Patterns.PHONE.matcher(target).matches()
    }

    @BusSubscribe
    override fun onDataLoadInitializedEvent(event: DataLoadInitializedEvent) {
        showDataLoadingDialog()
    }

    /**
     * recreate() rebuilds the activity after the data load, so onDestroy and onCreate run again
     * and the form is built from the intent extras once more.
     */
    @BusSubscribe
    override fun onDataLoadFinishedEvent(event: DataLoadFinishedEvent) {
        hideDataLoadingDialog()
        recreate()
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
     * Refreshes the side menu when user data arrives; the recipient list is not reloaded here.
     */
    @BusSubscribe
    fun onUserDataRetrievedEvent(event: UserDataRetrievedEvent?) {
        updateHamburgerMenu()
    }

}
