/*
 * Shows a stored card and lets the user either re-enter its security code or edit its expiry date,
 * cardholder name and billing address, then saves or deletes it through HppEditCardViewModel.
 * onCreate reads the launch extras and wires filters, validators, watchers and the state spinner.
 * It then fills the form from the card matching the "id" extra, or from the saved instance state
 * after re-creation. Saving starts in onBottomBarRightClicked, which checks the fields and opens
 * the CVV re-entry screen; its result flows through tokenLauncher, confirmSaveCreditCard,
 * saveCreditCard and updateCard, and the view model's LiveData reports back to onSaveSuccess or
 * onSaveError. The flags reEnterCvvOnly, isDirty and isLocationLoading are shared by these paths:
 * the first picks which card fields are sent, the second gates saving, and the third keeps text
 * written by a zip lookup from counting as a user edit.
 */
package com.ixverix.android.dunkindonuts.hpp.activities

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.activities.ManagePaymentsActivity
import com.ixverix.android.dunkindonuts.activities.ModalActivity
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText
import com.ixverix.android.sdk.user.User
import com.dunkinbrands.otgo.R
import com.google.gson.Gson
import common.ActiveOrderRetrievedEvent
import o.ActivityTracker
import common.AnalyticsManager
import common.ApiError
import common.ApiErrorException
import core.AppUtils
import common.BillingAddress
import common.CardDetailsHelper
import common.ClearStatusPopupsEvent
import common.CreditCardsLoadedEvent as CreditCardUpdatedEvent
import common.DataLoadFinishedEvent
import common.DataLoadInitializedEvent
import common.DeprecatedApi
import common.EventHandler
import common.ExpirationDateInputFilter
import common.FeatureConfig
import common.FieldErrorListener
import common.ForcedUpgradeEvent
import common.HppCardManager
import common.TokenExtras
import common.HppCreditCard
import common.HppEditCardLayoutBinding
import common.HppEditCardViewModel
import com.ixverix.android.sdk.services.LocationService
import common.LogConfig
import common.MaintenanceModeEvent
import common.NetworkErrorEvent
import app.NetworkException as NetworkUnavailableException
import common.NewVersionAvailableEvent
import common.ResultCallback
import com.ixverix.android.sdk.services.ServiceManager as ServiceProvider
import common.TextValidator
import common.TopBarTab
import common.UserDataRetrievedEvent
import java.io.IOException
import java.util.Locale

class HppEditCardActivity : DunkinActivity() {
    /**
     * Brand code copied from the loaded or restored card. The CVV input filter and validator treat
     * exactly "AMEX" as needing four digits and every other value, null included, as needing
     * three.
     */
    private var cardType: String? = null

    // MEMBER VARIABLES
    private var isAutoReload = false

    private var unsavedCreditCard = false
    /**
     * When true the screen opens straight into edit mode. restartEditModeIfNeeded clears it and
     * enters edit mode again after the first zip lookup finishes, so that second entry happens at
     * most once.
     */
    private var isSwipeEdit = false
    /**
     * Initial state of the save-payment switch, from the "checkSavePayment" extra (default true).
     * updateSaveButtonState counts any difference between the switch and this value as a change
     * worth saving.
     */
    private var savePaymentChecked = false
    /**
     * Set by any text change in a watched field outside a zip lookup, and by a primary-switch
     * toggle. onBottomBarRightClicked does nothing while it is false, and this class never sets it
     * back to false.
     */
    private var isDirty = false
    /**
     * True while a zip lookup request is in flight. watchForChanges ignores text changes during
     * that time, so the city text written by the lookup does not mark the form dirty.
     */
    private var isLocationLoading = false

    /**
     * Whether the zip field has had focus since it last lost it. The lookup then runs on typing
     * only while the field is focused, and once more when focus leaves.
     */
    private var zipFocused = false
    /**
     * The card being edited, found by id in loadSavedCardFromIntent or rebuilt from JSON in
     * restoreState. Its fields are the baseline for change detection, and it supplies the id,
     * profile id and other untouched values to the update request.
     */
    private var savedCard: HppCreditCard? = null
    private var sessionIdValue: String? = null
    private var username: String? = null

    // VIEW MODEL
    private val viewModel by viewModels<HppEditCardViewModel>()

    // BINDING
    private var binding: HppEditCardLayoutBinding? = null

    // RE-ENTER CVV
    private var reEnterCvvOnly = true

    /*
        ActivityResult launchers
     */
    private val tokenLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK && result.data != null) {
                // The token and the session that holds the re-entered CVV come from the CVV
                // re-entry screen's result bundle. Either may be null and is passed on unchanged.
                val bundle = result.data?.getBundleExtra("extraTokenObject")
                val token =
                    bundle?.getString(TokenExtras.Keys.getTokenKey())
                val cvv =
                    bundle?.getString(TokenExtras.Keys.getSessionKey())

                // Only an OK result that carries data continues; a cancelled re-entry leaves the
                // form as it was and sends nothing.
                confirmSaveCreditCard(token, cvv)
            }
        }

    /**
     * Result of the auto-reload save prompt. On OK the save switch is turned on and the whole save
     * flow starts again from onBottomBarRightClicked, so the fields are re-checked and the CVV
     * screen opens a second time.
     */
    private val savePaymentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                binding?.savePaymentSwitch?.isChecked = true
                onBottomBarRightClicked()
            }
        }

    /**
     * Result of the delete confirmation modal: only OK deletes the card, any other result leaves
     * it in place.
     */
    private val deleteLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                deleteCard()
            }
        }

    /*end of Activity Launchers*/

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reads the launch flags; isSwipeEdit keeps its default of false when its extra is absent.
        intent.apply {
            isAutoReload = getBooleanExtra("isAutoReload", false)
            unsavedCreditCard = getBooleanExtra("unsavedCreditCard", false)
            if (hasExtra("isSwipeEdit")) {
                isSwipeEdit = getBooleanExtra("isSwipeEdit", false)
            }
        }
        super.onCreate(savedInstanceState)
        AnalyticsManager.getInstance(applicationContext).trackEditCardScreen()
        DunkinApplication.getInstance().getDunkinInjector().inject(this)
        bus.register(this)
        showNetworkState(null, getTopBarText())

        // user data from preferences
        val userData = DunkinSettingsManager.getInstance().getUserData()
        // Field setup runs in this order: profile fields, validators, input filters, spinner and
        // zip watchers, editor actions, then change watchers. All of it happens before the card
        // values are written into the fields.
        initFields(userData)
        bindValidators()
        bindFilters()
        bindSpinnerAndWatchers()
        bindDropdownAndFocus()
        setupChangeWatchers()

        // A fresh start looks the card up by the "id" extra; a re-created activity rebuilds it
        // from the bundle written in onSaveInstanceState.
        if (savedInstanceState == null) {
            // new activity, look up card info by id in ExtraBundle
            loadSavedCardFromIntent()
        } else {
            // restore previous values
            restoreState(savedInstanceState)
        }
        // Card number, CVV and expiry start disabled. enterEditMode later enables only the expiry,
        // so the number and CVV are never typed into on this form.
        binding?.run {
            cardNumberField.setTransparentBackground()
            cardNumberField.isEnabled = false
            cvvField.isEnabled = false
            expirationField.isEnabled = false
            val layout = this
            // A click on the primary switch may open CVV re-entry right away; see onSaveClick.
            primarySwitch.setOnClickListener { onSaveClick(layout) }
        }
        // The bottom save button stays hidden until enterEditMode shows it.
        hideBottomCTA()
        savePaymentChecked = intent.getBooleanExtra(
            "checkSavePayment",
            true
        )
        // With no stored user the save-payment switch gets no listener and the primary toggle is
        // hidden; onUserDataRetrievedEvent shows the toggle again when user data arrives.
        if (userData != null) {
            binding?.savePaymentSwitch?.apply {
                isChecked = savePaymentChecked
                // Called once by hand because the listener is attached afterwards and would not
                // fire for this initial value, which sets the consent text's visibility.
                onSavePaymentChanged(isChecked)
                setOnCheckedChangeListener { _, checked ->
                    onSavePaymentChanged(checked)
                }
            }
        } else {
            binding?.primarySwitch?.visibility = View.GONE
        }

        // Whether the primary toggle can be tapped is decided by the view model from this card and
        // the full list of saved cards.
        binding?.primarySwitch?.isClickable =
            viewModel.isPrimaryToggleEnabled(savedCard, HppCardManager.getInstance().getSavedCards())

        setBottomCTAText(resources.getString(R.string.saveChanges))

        sessionIdValue = DunkinApplication.getInstance().getSessionId()
        username = AppUtils.getUsername()

        ActivityTracker.register(
            this
        )

        binding?.run {
            // A touch on the form while the settings panel is open closes it. Returning false lets
            // the touch go on to the views beneath, so the tap still reaches the form.
            rootView.setOnTouchListener { _, motionEvent ->
                if (motionEvent.action == MotionEvent.ACTION_DOWN &&
                    isSettingsOpen()
                ) {
                    showSettings(false)
                }
                false
            }
        }
        setupHeader()
        disableRightImageContentDescription()

        binding?.emailField?.run {
            setEnabled(false, true)
        }
        // Opened from a swipe edit, the form goes straight to edit mode.
        if (isSwipeEdit)
            enterEditMode()

        // Observers are attached last. LiveData delivers results only while this activity is at
        // least started, and replays the latest value after re-creation.
        observeViewModel()
    }

    /**
     * Handles a click on the primary switch. If the switch is now on and the CVV summary view is
     * showing, the CVV re-entry screen opens at once so the change is saved with a fresh token.
     * Otherwise the click only changes the switch, which marks the form dirty through its
     * checked-change listener.
     */
    private fun onSaveClick(layout: HppEditCardLayoutBinding) {
        layout.run {
            if (primarySwitch.isChecked && secureEntryView.visibility == View.VISIBLE) {
                HppCardManager.getInstance().launchReEnterCvv(
                    getString(R.string.reEnterSecurityNumber)
                        .uppercase(Locale.getDefault()), savedCard?.cardType,
                    savedCard?.last4, savedCard?.profileId, tokenLauncher, this@HppEditCardActivity)
            }
        }
    }

    /**
     * Sets Editor Action Listeners: the zip code field queries the city and state
     * for the entered zip code and moves focus to the city field; the city field
     * moves focus to the email field or hides the keyboard
     */
    private fun bindDropdownAndFocus() {
        // Done, Next, Go or a hardware Enter each run a zip lookup at once and move to the city
        // field; returning true consumes the action so the keyboard does not handle it again.
        binding?.zipField?.setEditorActionListener { _: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_GO || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                lookupCityStateFromZip()
                binding?.cityField?.requestFocus()
                return@setEditorActionListener true
            }
            false
        }

        binding?.cityField?.setEditorActionListener { _: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_GO || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {

                // If email can take focus it is next. Otherwise the keyboard is hidden, which ends
                // input at the city field.
                if (binding?.emailField?.isEnabled == true) {
                    binding?.emailField?.requestFocus()
                } else {
                    (getSystemService(
                        INPUT_METHOD_SERVICE
                    ) as InputMethodManager).hideSoftInputFromWindow(
                        binding?.cityField?.windowToken,
                        0
                    )
                }
                return@setEditorActionListener true
            }
            false
        }
    }

    /**
     * Configures the State Spinner custom Adapter and item listener,
     * the zip code Text Watcher and focus listener, and the zip / city error listener.
     *
     * Note the city / state zip lookup is started from the zip Text Watcher and focus listener.
     */
    private fun bindSpinnerAndWatchers() {
        // Adapter over the state names in R.array.states. Its positions are read back against
        // R.array.statesAbbr when saving and comparing, so the two arrays must keep the same order
        // and length.
        val stateAdapter = StateAdapter(
            applicationContext,
            R.layout.state_item,
            com.pelvinex.R.id.text,
            resources.getStringArray(R.array.states)
        )
        stateAdapter.setDropDownViewResource(R.layout.state_item_dropdown)
        binding?.run {
            val spinner = stateSpinner
            spinner.setAdapter(stateAdapter)
            spinner.setOnItemSelectedSpinner(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    (spinner.getSpinnerAdapter() as? StateAdapter)?.selectPosition(position)
                    updateSaveButtonState()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            })

            // Losing focus after having had it runs one lookup, so a zip typed and left without a
            // keyboard action still fills the city and state.
            zipField.setFocusChangedListener { _, hasFocus ->
                if (hasFocus) {
                    zipFocused = true
                } else {
                    if (zipFocused) lookupCityStateFromZip()
                    zipFocused = false
                }
            }
            zipField.setTextWatcher(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // While focused, each change that leaves five or more characters starts a
                    // lookup. With the five-character filter, typing 1, 2, 3, 4, 5 triggers only
                    // on the fifth key, and replacing one digit of a full zip triggers again.
                    if (s.length >= 5 && zipFocused) {
                        lookupCityStateFromZip()
                    }
                }

                override fun afterTextChanged(s: Editable) {}
            })
            // One listener serves both zip and city, so the two fields show or clear their error
            // state together.
            val lookupErrorListener = LookupErrorListener()
            zipField.setOnErrorListener(lookupErrorListener)
            cityField.setOnErrorListener(lookupErrorListener)
        }
    }

    private fun bindFilters() {
        binding?.run {
            // First and last names are capped at 45 characters and the zip at 5.
            firstNameField.setInputFilter(InputFilter.LengthFilter(45))
            lastNameField.setInputFilter(InputFilter.LengthFilter(45))
            zipField.setInputFilter(InputFilter.LengthFilter(5))
            expirationField.setInputFilter(
                ExpirationDateInputFilter()
            )
        }
        // AMEX cards take a 4 digit CVV, all others 3
        binding?.cvvField?.setInputFilter(InputFilter { _, _, _, dest, _, _ ->
            when {
                // Returning "" drops the inserted text once the field already holds the limit;
                // null accepts it unchanged. For a card with "12" entered, a third digit is
                // accepted; with "123" present, any further insertion is dropped.
                cardType != "AMEX" -> when {
                    dest.length >= 3 -> {
                        ""
                    }
                    else -> {
                        null
                    }
                }

                else -> when {
                    dest.length >= 4 -> {
                        ""
                    }
                    else -> {
                        null
                    }
                }
            }
        })
    }

    /**
     * Each validator first requires non-empty text and then applies its field's own TextValidator
     * check. These are what isValid() runs in watchForChanges, LookupErrorListener and
     * onBottomBarRightClicked.
     */
    private fun bindValidators() {
        binding?.run {
            cvvField.setTextValidator(object :
                TextValidator(this@HppEditCardActivity) {
                override fun isValid(text: String): Boolean {
                    return validateRequired(text) &&
                            if (cardType == "AMEX") {
                                val cvvText = binding?.cvvField?.getTextValue()
                                if (cvvText == null || cvvText.length < 4) {
                                    setErrorMsg(this@HppEditCardActivity.getString(R.string.errorInvalidCvv))
                                    false
                                } else {
                                    true
                                }
                            } else {
                                // Every other brand, null included, goes through the shared CVV
                                // check.
                                validateCvv(
                                    text
                                )
                            }
                }
            })

            expirationField.setTextValidator(object :
                TextValidator(this@HppEditCardActivity) {
                override fun isValid(text: String): Boolean {
                    return validateRequired(text) && validateExpDate(
                        text
                    )
                }
            })

            zipField.setTextValidator(object :
                TextValidator(this@HppEditCardActivity) {
                override fun isValid(text: String): Boolean {
                    return validateRequired(text) && validateZipCode(text)
                }
            })

            addressField.setTextValidator(object :
                TextValidator(this@HppEditCardActivity) {
                override fun isValid(text: String): Boolean {
                    return validateRequired(text) && validateAddress(
                        text
                    )
                }
            })

            cityField.setTextValidator(object :
                TextValidator(this@HppEditCardActivity) {
                override fun isValid(text: String): Boolean {
                    return validateRequired(text) && validateCity(text)
                }
            })

            firstNameField.setTextValidator(object :
                TextValidator(this@HppEditCardActivity) {
                override fun isValid(text: String): Boolean {
                    return validateRequired(text) && validateName(text)
                }
            })

            lastNameField.setTextValidator(object :
                TextValidator(this@HppEditCardActivity) {
                override fun isValid(text: String): Boolean {
                    return validateRequired(text) && validateName(text)
                }
            })
        }
    }

    /**
     * Runs before the card is loaded, so only the profile email is filled here; the other fields
     * get a reference to this activity and dark focus styling.
     */
    private fun initFields(profile: User?) {
        binding?.run {
            emailField.setText(profile?.getEmail())
            emailField.isEnabled = false

            cardNumberField.setDunkinActivity(this@HppEditCardActivity)
            cvvField.setDunkinActivity(this@HppEditCardActivity)
            expirationField.setDunkinActivity(this@HppEditCardActivity)
            firstNameField.setDunkinActivity(this@HppEditCardActivity)
            lastNameField.setDunkinActivity(this@HppEditCardActivity)
            zipField.setDunkinActivity(this@HppEditCardActivity)
            emailField.setDunkinActivity(this@HppEditCardActivity)
            addressField.setDunkinActivity(this@HppEditCardActivity)

            addressField.setDarkFocusEnabled(true)
            cardNumberField.setDarkFocusEnabled(true)
            firstNameField.setDarkFocusEnabled(true)
            lastNameField.setDarkFocusEnabled(true)
            cityField.setDarkFocusEnabled(true)
            cvvField.setDarkFocusEnabled(true)
            expirationField.setDarkFocusEnabled(true)
            zipField.setDarkFocusEnabled(true)
            emailField.setDarkFocusEnabled(true)
        }
    }

    /**
     * Binds the Presenter for the layout's save and cancel handlers and titles the header with the
     * card's brand and last four digits. Both values are null when no card was found.
     */
    private fun setupHeader() {
        binding?.presenter = Presenter()
        getHeader()?.run {
            setText(
                CardDetailsHelper.getCardDisplayName(
                    applicationContext,
                    savedCard?.cardType,
                    savedCard?.last4
                )
            )
        }
        getHeader()?.run {
            contentDescription = CardDetailsHelper.getCardContentDescription(
                savedCard?.cardType,
                savedCard?.last4
            )
        }
    }

    /**
     * Shows the consent text only while saving is chosen. It rechecks the save button because
     * flipping the switch can by itself count as a change.
     */
    private fun onSavePaymentChanged(p0: Boolean) {
        binding?.savePaymentContainer?.visibility = if (p0) View.VISIBLE else View.GONE
        updateSaveButtonState()
    }

    /**
     * The CVV is wiped whenever the screen stops being visible, so it does not stay on screen
     * after the user leaves.
     */
    override fun onStop() {
        super.onStop()
        binding?.run {
            cvvField.setText("")
        }
    }

    /**
     * Every visible field except the CVV is written so a re-created activity shows what the user
     * had typed; the card itself goes in as JSON under "currentCC".
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // save all of the relevant fields
        binding?.run {
            outState.run {
                putBoolean("primary", primarySwitch.isChecked)
                putBoolean("primaryClickable", primarySwitch.isClickable)
                putString("cardNumber", cardNumberField.getTextValue())
                putString("expiration", expirationField.getTextValue())
                putString("nameOnCard", "${firstNameField.getTextValue()} ${lastNameField.getTextValue()}")
                putString("firstName", firstNameField.getTextValue())
                putString("lastName", lastNameField.getTextValue())
                putString("address", addressField.getTextValue())
                putString("zip", zipField.getTextValue())
                putString("city", cityField.getTextValue())
                putInt("state", stateSpinner.getSelectedPosition())
                putString("email", emailField.getTextValue())
                putBoolean("savePayment", savePaymentSwitch.isChecked)
            }
        }
        try {
            outState.putString("currentCC", Gson()
                .toJson(savedCard))
        } catch (e: IOException) {
            AppUtils.logException(e)
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * Performs city & state lookup when a zip code is entered.
     * Calls the API once at least 3 digits are entered and sets the city field
     * and the state spinner from the result.
     */
    private fun lookupCityStateFromZip() {
        // A lookup needs three or more characters. Shorter input skips the request but still lets
        // a pending swipe edit restart edit mode.
        val zipCode =
            binding?.zipField?.getTextValue()
        if (zipCode != null && zipCode.length >= 3) {
            // Set before the request so the city text written by onSuccess does not count as a
            // user edit.
            isLocationLoading = true
            (ServiceProvider.getInstance().getService("LocationService") as LocationService)
                .requestLocation(
                    binding?.zipField?.getTextValue(),
                    object : ResultCallback<Any?> {
                        override fun onSuccess(
                            response: Any?
                        ) {
                            // The callback's response argument is not read; the results are taken
                            // from the location service's data once the request has completed.
                            val cityStateResultList =
                                (ServiceProvider.getInstance()
                                    .getService("LocationService") as LocationService)
                                    .data.cityStates

                            if (cityStateResultList!!.isNotEmpty()) {
                                // The first result is the fallback and the first one flagged
                                // default wins. For results [A, B(default), C(default)], B's city
                                // and state are used.
                                var cityState = cityStateResultList[0]
                                for (cityStateObject in cityStateResultList) {
                                    if (cityStateObject.isDefault) {
                                        cityState = cityStateObject
                                        break
                                    }
                                }

                                binding?.cityField?.run {
                                    setText(
                                        cityState.city
                                    )
                                    // Revalidating both fields lets LookupErrorListener clear the
                                    // shared zip and city error once the filled city passes.
                                    revalidate()
                                }
                                binding?.zipField?.revalidate()

                                // Select matching state
                                val states = resources.getStringArray(R.array.states)
                                // The lookup gives a state name, so it is matched against
                                // R.array.states, unlike loadSavedCardFromIntent, which matches
                                // the abbreviation array. With no match the spinner keeps its
                                // current choice.
                                for (i in states.indices) {
                                    if (states[i] == cityState.state) {
                                        binding?.stateSpinner?.setSelection(i)
                                    }
                                }
                            }

                            // The flag is cleared, the save button refreshed and a pending edit
                            // mode restarted on both success and error.
                            isLocationLoading = false
                            setBottomCTAEnabledWithBackground(isFormValid())
                            restartEditModeIfNeeded()
                        }

                        override fun onError(
                            throwable: Throwable
                        ) {
                            // Only a network failure is reported, through a NetworkErrorEvent on
                            // the bus; other errors leave the fields as they were.
                            if (throwable is NetworkUnavailableException) {
                                if (LogConfig.isDebugEnabled()) {
                                    Log.e(
                                        TAG,
                                        "====================LocationService error==================="
                                    )
                                }
                                bus.post(
                                    NetworkErrorEvent()
                                )
                            }
                            isLocationLoading = false
                            setBottomCTAEnabledWithBackground(isFormValid())
                            restartEditModeIfNeeded()
                        }
                    })
            return
        }
        restartEditModeIfNeeded()
    }

    /**
     * Restarts edit mode if necessary
     */
    private fun restartEditModeIfNeeded() {
        // Clearing the flag first means this restart happens only once after the initial swipe
        // edit.
        if (isSwipeEdit) {
            isSwipeEdit = false
            enterEditMode()
        }
    }

    /**
     * Mirrors the bus.register in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        bus.unregister(this)
    }

    /**
     * Finds the saved card whose id equals the "id" extra. A missing or unknown id opens
     * ManagePaymentsActivity with tab extra 1, bringing an existing instance to the front rather
     * than stacking a new one, and closes this screen. onSaveError also calls this to write the
     * stored values back over the form.
     */
    private fun loadSavedCardFromIntent() {
        // this should be savedInstanceState==null
        val id = intent.extras?.getString("id")
        for (savedCardTest in HppCardManager.getInstance().getSavedCards()) {
            if (savedCardTest.id == id) {
                savedCard = savedCardTest
                break
            }
        }
        val card = savedCard
        if (card == null) {
            val intent = Intent(this, ManagePaymentsActivity::class.java)
            intent.addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            )
            intent.putExtra("tab", 1)
            startActivity(intent)
            // finish() does not stop onCreate, which keeps running after this return with
            // savedCard still null.
            finish()
            return
        }
        binding?.run {
            // A null isPrimary shows as unchecked.
            primarySwitch.isChecked = card.isPrimary == true

            cardNumberField.setText(
                String.format(
                    getString(
                        R.string.prefix_dot_card_number
                    ), card.last4
                )
            )
            cardNumberField.isEnabled = false
            cardType = card.cardType
            setCardIcons(cardType)
            // A missing month or year becomes -1, and a year above 2000 is cut to two digits.
            // Month 7 and year 2027 show as "7/27"; a year stored as 27 stays 27, and the month is
            // not zero-padded.
            val expM = card.expirationMonth ?: -1
            val expY = card.expirationYear ?: -1
            val year = if (expY > 2000) expY - 2000 else expY
            expirationField.setText("$expM/$year")
            cvvField.setText(card.cvv)

            firstNameField.setText(card.billingAddress?.firstName)
            lastNameField.setText(card.billingAddress?.lastName)

            // The display name is the billing first and last name joined by a space; only when
            // that is empty does it fall back to the card's nameOnCard. First name F with no last
            // name gives "F"; no first name with last name L gives "L".
            var nameOnCard: CharSequence? = card.billingAddress?.firstName ?: ""
            val lastName = card.billingAddress?.lastName
            if (lastName != null) {
                nameOnCard = if (nameOnCard.isNullOrEmpty()) lastName else "$nameOnCard $lastName"
            }
            if (nameOnCard.isNullOrEmpty()) {
                nameOnCard = card.nameOnCard
            }
            nameOnCardText.text = nameOnCard
            addressText.text = buildAddressText()

            addressField.setText(card.billingAddress?.address)
            zipField.setText(card.billingAddress?.zip)
            cityField.setText(card.billingAddress?.city)

            val fState = card.billingAddress?.state
            // The card stores the state as an abbreviation, so it is matched in
            // R.array.statesAbbr, whose order matches the spinner's name list.
            val stateArray = resources.getStringArray(R.array.statesAbbr)
            for (i in stateArray.indices) {
                if (stateArray[i] == fState) {
                    stateSpinner.setSelection(i)
                }
            }
        }
    }

    /**
     * Builds the billing address text: address, city, state and zip
     */
    private fun buildAddressText(): String {
        // Joins the billing parts and skips any that are empty: the street, then a space and
        // newline before the city, ", " before the state and a space before the zip. Street S,
        // city C, state ST and zip Z give "S \nC, ST Z"; with no street the text starts with "
        // \n".
        var address = ""
        savedCard?.billingAddress?.let { billing ->
            if (!billing.address.isNullOrEmpty()) {
                address = billing.address ?: ""
            }
            if (!billing.city.isNullOrEmpty()) {
                address = "$address \n${billing.city}"
            }
            if (!billing.state.isNullOrEmpty()) {
                address = "$address, ${billing.state}"
            }
            if (!billing.zip.isNullOrEmpty()) {
                address = "$address ${billing.zip}"
            }
        }
        return address
    }

    /**
     * Restore the edit form with previously entered values
     *
     * @param savedInstanceState
     */
    private fun restoreState(savedInstanceState: Bundle) {
        // Rebuilds the card from its JSON first. Without it nothing is restored and the fields
        // keep their current values.
        try {
            savedCard = Gson().fromJson(
                savedInstanceState.getString("currentCC"),
                HppCreditCard::class.java
            )
        } catch (e: IOException) {
            AppUtils.logException(e)
        }
        if (savedCard == null) {
            return
        }
        cardType = savedCard?.cardType
        setCardIcons(cardType)
        binding?.run {
            // Missing keys fall back to: primary off, primary clickable, empty text, state
            // position 0 and save on.
            primarySwitch.isChecked = savedInstanceState.getBoolean("primary", false)
            primarySwitch.isClickable = savedInstanceState.getBoolean("primaryClickable", true)
            cardNumberField.setText(savedInstanceState.getString("cardNumber", ""))
            expirationField.setText(savedInstanceState.getString("expiration", ""))
            firstNameField.setText(savedInstanceState.getString("firstName", ""))
            lastNameField.setText(savedInstanceState.getString("lastName", ""))
            addressField.setText(savedInstanceState.getString("address", ""))
            zipField.setText(savedInstanceState.getString("zip", ""))
            cityField.setText(savedInstanceState.getString("city", ""))
            stateSpinner.setSelection(savedInstanceState.getInt("state", 0))
            emailField.setText(savedInstanceState.getString("email", ""))
            savePaymentSwitch.isChecked = savedInstanceState.getBoolean("savePayment", true)
        }
    }

    /**
     * Runs only when a card is loaded. It shows progress, primes the view model with a fresh
     * session id and username, and asks it to delete; the outcome comes back through deleteSuccess
     * or deleteError.
     */
    private fun deleteCard() {
        savedCard?.let {
            val messageId = getTopBarText()
            showProgressDialog(messageId)
            val sessionId = DunkinApplication.getInstance().getSessionId()
            val username = AppUtils.getUsername()
            viewModel.init(sessionId, username, applicationContext)
            viewModel.deleteCard(it)
        }
    }

    /**
     * Builds the update request on a new card object. The id, profile id, primary choice, token
     * and re-entered value always go in. Only in edit mode are the account id, name, type, expiry
     * and a full billing address from the form added.
     */
    private fun saveCreditCard(token: String?, cvv: String?) {
        val newCard = HppCreditCard()
        newCard.id = savedCard?.id
        newCard.profileId = savedCard?.profileId
        newCard.isPrimary = binding?.primarySwitch?.isChecked

        newCard.cvv = cvv
        newCard.tokenId = token

        if (reEnterCvvOnly) {
            newCard.billingAddress?.country = savedCard?.billingAddress?.country
        } else {
            newCard.accountId = savedCard?.accountId

            val firstName = binding?.firstNameField?.getTextValue()

            val lastName = binding?.lastNameField?.getTextValue()

            newCard.nameOnCard = "$firstName $lastName"
            newCard.cardType = savedCard?.cardType
            val expDate = binding?.expirationField?.getTextValue()

            // Expiry "MM/YY" splits on "/" into two parts, and "20" is put before the year:
            // "07/27" gives month 7 and year 2027. Any other shape leaves the expiry unset.
            val expParts = expDate?.split("/".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
            if (expParts != null && expParts.size == 2) {
                newCard.expirationMonth = expParts[0].toInt()
                newCard.expirationYear = ("20" + expParts[1]).toInt()
            }
            // The spinner position indexes the abbreviation array, relying on its order matching
            // the names list; position 0 is used when the binding is missing.
            val state = binding?.stateSpinner?.getSelectedPosition() ?: 0
            val arrAbs = resources.getStringArray(R.array.statesAbbr)

            val address = BillingAddress()
            address.zip = binding?.zipField?.getTextValue()
            address.address = binding?.addressField?.getTextValue()
            address.city = binding?.cityField?.getTextValue()
            address.state = arrAbs[state]
            address.firstName = binding?.firstNameField?.getTextValue()
            address.lastName = binding?.lastNameField?.getTextValue()
            address.country = savedCard?.billingAddress?.country
            newCard.billingAddress = address
        }
        // The mode flag goes to updateCard as its first argument, alongside the built card.
        updateCard(reEnterCvvOnly, newCard)
    }

    /**
     * updateError must carry a non-null throwable. Progress is hidden here for update errors and
     * inside onDeleteError for delete errors.
     */
    private fun observeViewModel() {
        viewModel.updateSuccess.observe(this) { onSaveSuccess(it) }
        viewModel.updateError.observe(this) {
            hideProgressDialog()
            onSaveError(it!!)
        }
        viewModel.deleteSuccess.observe(this) { onDeleteSuccess(it) }
        viewModel.deleteError.observe(this) { onDeleteError(it) }
    }

    /**
     * Posts CreditCardsLoadedEvent (imported here as CreditCardUpdatedEvent) on the bus, sets
     * result code 69 for the caller and closes. The isPrimary argument is not read.
     */
    private fun onSaveSuccess(isPrimary: Boolean?) {
        bus.post(
            CreditCardUpdatedEvent()
        )
        setResult(69)
        finish()
    }

    /**
     * Logs the deletion with the card brand and clears the stored recent payment when
     * CardDetailsHelper finds it is this same card. It then returns the deleted card under
     * "deleted_hpp_card" with result code 68 and closes.
     */
    private fun onDeleteSuccess(success: Boolean?) {
        AnalyticsManager.getInstance(
            applicationContext
        )
            .trackCardDeleted(
                getTopBarText(),
                cardType
            )
        val hppPayment = DunkinSettingsManager.getInstance().getHppRecentPayment()
        if (hppPayment != null && CardDetailsHelper.isSameCard(savedCard, hppPayment)) {
            DunkinSettingsManager.getInstance().setHppRecentPayment(null as app.PaymentMethod?)
        }
        val data = Intent()
        data.putExtra("deleted_hpp_card", savedCard)
        setResult(68, data)
        finish()
    }

    /**
     * Network failures are reported on the bus. API errors show their own message when they have
     * one; otherwise they, like every other failure, show the generic delete error.
     */
    private fun onDeleteError(error: Throwable) {
        hideProgressDialog()
        if (error is NetworkUnavailableException) {
            if (LogConfig.isDebugEnabled()) {
                Log.e(
                    TAG,
                    "====================removeCreditCard error==================="
                )
            }
            bus.post(
                NetworkErrorEvent()
            )
        } else if (error is ApiErrorException) {
            val apiError = error.error
            if (!apiError.message.isNullOrEmpty())
                showErrorBannerForApiMessage(apiError.message, apiError.type?.name, getString(R.string.payment_card_details))
            else
                showErrorBannerForGeneric(getString(R.string.errorGeneric), "DELETE_CREDIT_CARD_API_ERROR",
                    getString(R.string.payment_card_details))
        } else {
            showErrorBannerForGeneric(getString(R.string.errorGeneric), "DELETE_CREDIT_CARD_API_ERROR",
                getString(R.string.payment_card_details))
        }
    }

    /**
     * Shows progress titled with the screen label, primes the view model with the current session
     * and username, then starts the update; results arrive through the observers set in
     * observeViewModel.
     */
    private fun updateCard(isPrimary: Boolean, card: HppCreditCard) {
        showProgressDialog(getString(R.string.payment_card_details))
        val sessionId = DunkinApplication.getInstance().getSessionId()
        val username = AppUtils.getUsername()
        viewModel.init(sessionId, username, applicationContext)
        viewModel.updateCard(isPrimary, card)
    }

    /**
     * Network errors go to the bus. For API errors, an "invalid-or-missing-password" code in any
     * letter case reloads the form from the stored card, shows the API message and stops.
     * Otherwise the banner shows the API message, or a generic one when there is none.
     */
    private fun onSaveError(error: Throwable) {
        if (error is NetworkUnavailableException) {
            if (LogConfig.isDebugEnabled()) {
                Log.e(
                    TAG,
                    "====================showErrorMessage==================="
                )
            }
            bus.post(
                NetworkErrorEvent()
            )
        } else if (error is ApiErrorException) {
            val wrapper = error.error
            if (wrapper != null) {
                val code = wrapper.code
                if (code != null && code.equals("invalid-or-missing-password", ignoreCase = true)) {
                    loadSavedCardFromIntent()
                    showErrorBannerForApiMessage(
                        wrapper.message,
                        wrapper.type?.name, getString(R.string.payment_card_details)
                    )
                    return
                }
            }
            if (wrapper?.message.isNullOrEmpty()) {
                showErrorBannerForGeneric(getString(R.string.errorGeneric), "CREDIT_CARDS_API_ERROR", getString(R.string.payment_card_details))
            }
            else {
                showErrorBannerForApiMessage(
                    wrapper?.message,
                    wrapper?.type?.name, getString(R.string.payment_card_details)
                )
            }
            // the first error is shown in the banner, the others are marked on their fields
            val errors = error.errors
            if (errors != null && errors.size > 1) {
                // Each later error code maps to the fields it concerns, and unknown codes mark
                // nothing. Each marked field gets that error's message and takes focus, so the
                // last one marked keeps focus. For [general, invalid-cvv, invalid-name-on-card]
                // the CVV, first name and last name are marked, and focus ends on last name.
                for (i in 1 until errors.size) {
                    val fields = ArrayList<FormFieldRectangleEditText>()
                    val apiError = errors[i] as ApiError
                    val field = apiError.code
                    if (field != null) {
                        binding?.run {
                            when (field) {
                                "invalid-first-name" -> fields.add(firstNameField)
                                "invalid-last-name" -> fields.add(lastNameField)
                                "invalid-name-on-card" -> {
                                    fields.add(firstNameField)
                                    fields.add(lastNameField)
                                }
                                "invalid-credit-card-number" -> fields.add(cardNumberField)
                                "invalid-cvv" -> fields.add(cvvField)
                                "invalid-expiration-date" -> fields.add(expirationField)
                                "invalid-email" -> fields.add(emailField)
                                "credit-card-already-registered" -> fields.add(cardNumberField)
                                "unable-to-update-postal-code" -> fields.add(zipField)
                                "unsupported-credit-card" -> fields.add(cardNumberField)
                            }
                        }
                    }
                    for (f in fields) {
                        f.setErrorMessage(
                            apiError.message
                        )
                        f.requestFocus()
                    }
                }
            }
        } else {
            showErrorBannerForGeneric(getString(R.string.errorGeneric), "CREDIT_CARDS_API_ERROR", getString(R.string.payment_card_details))
        }
    }

    /**
     * Picks the front brand icon and back CVV icon from the upper-cased brand code; AMEX gets a
     * different back icon from all others. Unknown or null brands leave the icons unchanged.
     */
    private fun setCardIcons(
        cardTypeValue: String?
    ) {
        when (cardTypeValue?.uppercase(Locale.getDefault())) {
            "VISA" -> {
                setCardImages(
                    R.drawable.img_visa_small,
                    R.drawable.img_card_back_icon02
                )
            }
            "MC" -> {
                setCardImages(
                    R.drawable.img_mastercard_small,
                    R.drawable.img_card_back_icon02
                )
            }
            "AMEX" -> {
                setCardImages(
                    R.drawable.img_american_express_card_small,
                    R.drawable.img_card_back_icon
                )
            }
            "DISC" -> {
                setCardImages(
                    R.drawable.img_dscover_card_small,
                    R.drawable.img_card_back_icon02
                )
            }
            "DINERSCLUB" -> {
                setCardImages(
                    R.drawable.img_diners_club_card_small,
                    R.drawable.img_card_back_icon02
                )
            }
            "JCB" -> {
                setCardImages(
                    R.drawable.img_jcb_card_small,
                    R.drawable.img_card_back_icon02
                )
            }
        }
    }

    private fun setCardImages(
        frontIconResId: Int,
        backIconResId: Int
    ) {
        binding?.run {
            cardNumberField.setLeftImage(frontIconResId)
            cvvField.setLeftImage(backIconResId)
        }
    }

    /**
     * Starts the bottom bar's right text in a dimmed colour at opacity 128, then attaches change
     * tracking to the editable fields; CVV and email are not watched. A primary-switch toggle
     * marks the form dirty and rechecks saving.
     */
    private fun setupChangeWatchers() {
        setBottomBarRightTextColor(R.color.half_trans_dark_pink)
        changeBottomBarRightOpacity(128)

        binding?.run {
            cityField.watchForChanges()
            firstNameField.watchForChanges()
            lastNameField.watchForChanges()
            addressField.watchForChanges()
            expirationField.watchForChanges()
            zipField.watchForChanges()
            cardNumberField.watchForChanges()

            primarySwitch.setOnCheckedChangeListener { _, _ ->
                isDirty = true
                updateSaveButtonState()
            }
        }
    }

    /**
     * Marks the form dirty on any text change outside a zip lookup. Only while the edit form is
     * visible does it also validate: a valid field clears its error and rechecks saving, while an
     * invalid one shows its error and disables saving at once.
     */
    private fun FormFieldRectangleEditText.watchForChanges() {
        val field = this
        field.setTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!isLocationLoading) {
                    this@HppEditCardActivity.isDirty = true
                    binding?.run {
                        if (editPromptView.visibility == View.VISIBLE) {
                            if (field.isValid()) {
                                field.clearError()
                                updateSaveButtonState()
                            }
                            else {
                                field.showError()
                                setBottomCTAEnabledWithBackground(
                                    false
                                )
                            }
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * Checks presence, not validity: each listed field and email must have non-empty text, and the
     * state adapter must have entries. A field whose text value is null passes. When the feature
     * config requires saving payment, the save switch must also be on; with no binding the result
     * depends only on that setting.
     */
    private fun isFormValid(): Boolean {
        val savePaymentRequired = FeatureConfig.getInstance().isSavePaymentRequired()
        binding?.run {
            listOf(
                cardNumberField,
                expirationField,
                firstNameField,
                lastNameField,
                addressField,
                zipField,
                cityField
            ).forEach {
                if (it.getTextValue()?.length == 0) {
                    return false
                }
            }

            if (stateSpinner.getSpinnerAdapter()?.isEmpty == true) {
                return false
            }

            if (emailField.getTextValue()?.length == 0) {
                return false
            }

            if (savePaymentRequired) {
                return savePaymentSwitch.isChecked
            }
            return true
        }
        return !savePaymentRequired
    }

    /**
     * Bus handlers that hand these events to the base activity's dialogs and banners.
     */
    @EventHandler
    override fun onDataLoadInitializedEvent(event: DataLoadInitializedEvent) {
        showDataLoadingDialog()
    }

    @EventHandler
    override fun onDataLoadFinishedEvent(event: DataLoadFinishedEvent) {
        hideDataLoadingDialog()
    }

    @EventHandler
    override fun onActiveOrderRetrievedEvent(event: ActiveOrderRetrievedEvent) {
        showOrderBanner()
    }

    // region App Bar Configuration

    /** Set the top bar label text.  */
    override fun getTopBarText(): String {
        return getString(R.string.payment_card_details)
    }

    /** Set the top bar left arrow image.  */
    override fun getTopBarLeftImage(): Drawable? {
        return ContextCompat.getDrawable(
            applicationContext,
            R.drawable.ic_arrows_small_left_gray
        )
    }

    /**
     * Hides the keyboard if a view has focus, logs the navigation and closes without saving.
     */
    override fun onTopBarLeftClick() {
        val inputManager =
            getSystemService(
                INPUT_METHOD_SERVICE
            ) as InputMethodManager
        if (currentFocus != null) inputManager.hideSoftInputFromWindow(
            baseBinding.contentContainer.windowToken, 0
        )
        AnalyticsManager.getInstance(
            applicationContext
        )
            .trackNavigation(AnalyticsManager.Screen.ADD_PAYMENT)
        finish()
    }

    // endregion

    @DeprecatedApi
    override fun onBackPressed() {
        // While the drop-down message is showing, back also unchecks the primary switch before the
        // normal back handling.
        if (isDropDownMessageFragmentVisible())
            binding?.primarySwitch?.isChecked = false
        super.onBackPressed()
    }

    /**
     * Nothing happens unless the form was changed and every required field is filled. All errors
     * are cleared, then the fields are checked in order: city, zip, address, first name, last
     * name, expiry. Each failure overwrites errorView, so focus goes to the last failing field.
     */
    override fun onBottomBarRightClicked() {
        if (isDirty && isFormValid()) {
            binding?.run {
                cardNumberField.clearError()
                expirationField.clearError()
                cvvField.clearError()
                firstNameField.clearError()
                lastNameField.clearError()
                addressField.clearError()
                zipField.clearError()
                cityField.clearError()
                emailField.clearError()
            }
            var hasError = false
            var errorView: View? = null

            val city = binding?.cityField
            if (city != null && !city.isValid()) {
                // An invalid city blocks saving only when CardDetailsHelper.isCityUnchanged
                // reports true for the entered text. The zip gets a blank message so both fields
                // show as errors together.
                if (CardDetailsHelper.isCityUnchanged(savedCard, binding?.cityField?.getTextValue())) {
                    showErrorBannerForGeneric(getString(R.string.errorGenericInformation),
                        "INVALID_CITY_ERROR", getString(R.string.payment_card_details))
                    binding?.zipField?.setErrorMessage(" ")
                    binding?.cityField?.showError()
                    errorView = binding?.cityField
                    hasError = true
                }
            }

            val zip = binding?.zipField
            // Zip, address, first name and last name follow the same rule as the city: an invalid
            // value blocks saving only while it is reported unchanged.
            if (zip != null && !zip.isValid()) {
                if (CardDetailsHelper.isZipUnchanged(savedCard, binding?.zipField?.getTextValue())) {
                    showErrorBannerForGeneric(getString(R.string.errorGenericInformation),
                        "INVALID_ZIP_CODE_ERROR", getString(R.string.payment_card_details))
                    binding?.zipField?.showError()
                    errorView = binding?.zipField
                    hasError = true
                }
            }

            val address = binding?.addressField
            if (address != null && !address.isValid()) {
                if (CardDetailsHelper.isAddressUnchanged(savedCard, binding?.addressField?.getTextValue())) {
                    showErrorBannerForGeneric(getString(R.string.errorGenericInformation),
                        "INVALID_ADDRESS_ERROR", getString(R.string.payment_card_details))
                    binding?.addressField?.showError()
                    errorView = binding?.addressField
                    hasError = true
                }
            }

            val firstName = binding?.firstNameField
            if (firstName != null && !firstName.isValid()) {
                if (CardDetailsHelper.isFirstNameUnchanged(savedCard, binding?.firstNameField?.getTextValue())) {
                    showErrorBannerForGeneric(getString(R.string.errorGenericInformation),
                        "INVALID_FIRST_NAME_ERROR", getString(R.string.payment_card_details))
                    binding?.firstNameField?.showError()
                    errorView = binding?.firstNameField
                    hasError = true
                }
            }

            val lastName = binding?.lastNameField
            if (lastName != null && !lastName.isValid()) {
                if (CardDetailsHelper.isLastNameUnchanged(savedCard, binding?.lastNameField?.getTextValue())) {
                    showErrorBannerForGeneric(getString(R.string.errorGenericInformation),
                        "INVALID_LAST_NAME_ERROR", getString(R.string.payment_card_details))
                    binding?.lastNameField?.showError()
                    errorView = binding?.lastNameField
                    hasError = true
                }
            }

            val expiration = binding?.expirationField
            // An invalid expiry blocks saving whether or not it was changed.
            if (expiration != null && !expiration.isValid()) {
                showErrorBannerForGeneric(getString(R.string.errorGenericInformation),
                    "INVALID_EXPIRATION_DATE_ERROR", getString(R.string.payment_card_details))
                binding?.expirationField?.showError()
                errorView = binding?.expirationField
                hasError = true
            }

            if (hasError) {
                errorView?.requestFocus()
                return
            }
            // With no blocking error the CVV re-entry screen opens, and saving continues in
            // tokenLauncher.
            HppCardManager.getInstance().launchReEnterCvv(
                getString(R.string.reEnterSecurityNumber)
                    .uppercase(Locale.getDefault()),
                savedCard?.cardType,
                savedCard?.last4,
                savedCard?.profileId,
                tokenLauncher,
                this@HppEditCardActivity
            )
        }
    }

    /**
     * With no stored user nothing is saved here and only the keyboard is hidden. For a signed-in
     * user with auto reload on and the save switch off, a modal asks to save the card first, and
     * savePaymentLauncher restarts the flow on OK. Otherwise the card is saved at once.
     */
    private fun confirmSaveCreditCard(token: String?, cvv: String?) {
        if (DunkinSettingsManager.getInstance().getUserData() != null) {
            val layout = binding
            if (layout != null && !layout.savePaymentSwitch.isChecked && isAutoReload) {
                val bundle = bundleOf().apply {
                    putInt("type", 1)
                    putString("title", getString(R.string.saveCreditCard))
                    putString("message", getString(R.string.inOrderToEnableAutoReload))
                    putString("topButtonText", getString(R.string.cancelCaps))
                    putString("bottomButtonText", getString(R.string.yesSave))
                }
                val intent = Intent(applicationContext, ModalActivity::class.java)
                intent.putExtra("type", 17)
                intent.putExtra("args", bundle)
                savePaymentLauncher.launch(intent)
            } else {
                saveCreditCard(token, cvv)
            }
        }
        val inputManager =
            getSystemService(
                INPUT_METHOD_SERVICE
            ) as InputMethodManager
        if (currentFocus != null) inputManager.hideSoftInputFromWindow(
            baseBinding.contentContainer.windowToken, 0
        )
    }

    /**
     * When user data arrives, the primary toggle hidden in onCreate for a missing user becomes
     * visible and the menu is refreshed.
     */
    @EventHandler
    fun onUserDataRetrievedEvent(event: UserDataRetrievedEvent?) {
        binding?.primarySwitch?.let {
            if (it.visibility != View.VISIBLE) {
                it.visibility = View.VISIBLE
            }
        }
        updateHamburgerMenu()
    }

    @EventHandler
    override fun onMaintenanceModeEvent(event: MaintenanceModeEvent) {
        showMaintenanceModeDialog(event)
    }

    @EventHandler
    override fun onForcedUpgradeEvent(event: ForcedUpgradeEvent) {
        showForcedUpgradeDialog()
    }

    @EventHandler
    override fun onNewVersionAvailableEvent(event: NewVersionAvailableEvent) {
        showNewVersionAvailableDialog()
    }

    @EventHandler
    override fun onClearStatusPopupsEvent(event: ClearStatusPopupsEvent) {
        clearStatusPopups()
    }

    override fun inflate(appBarLayout: ViewGroup) {
        // Inflates the form into the app-bar container and attaches it. The binding is null until
        // this runs, and every access in this class allows for that.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.hpp_edit_card_layout,
            appBarLayout,
            true
        )
    }

    /**
     * Switches the form from re-entering the CVV to editing the card details
     */
    private fun enterEditMode() {
        // Switches to full editing: saving will send all card fields, expiry becomes editable
        // while the CVV stays disabled, the CVV summary is hidden and the edit form shown, and the
        // save button appears and is refreshed.
        reEnterCvvOnly = false
        binding?.run {
            expirationField.isEnabled = true
            cvvField.isEnabled = false
            secureEntryView.visibility = View.GONE
            editPromptView.visibility = View.VISIBLE
            cardNumberField.setBackgroundColor(
                ContextCompat.getColor(applicationContext, R.color.background_color_app_theme)
            )
        }
        showBottomCTA(resources.getString(R.string.saveChanges))
        updateSaveButtonState()
    }

    /**
     * Enables saving only when every required field is filled and something differs from the
     * loaded card. That is either the save switch against its initial value, or, per
     * CardDetailsHelper.hasChanges, the primary switch, expiry, names, address, zip, city or
     * state. The state is passed as the abbreviation at the spinner's position.
     */
    private fun updateSaveButtonState() {
        val states = resources.getStringArray(R.array.statesAbbr)
        binding?.run {
            setBottomCTAEnabledWithBackground(
                isFormValid() && (savePaymentChecked != savePaymentSwitch.isChecked || CardDetailsHelper.hasChanges(
                    savedCard,
                    primarySwitch.isChecked,
                    expirationField.getTextValue(),
                    firstNameField.getTextValue(),
                    lastNameField.getTextValue(),
                    addressField.getTextValue(),
                    zipField.getTextValue(),
                    cityField.getTextValue(),
                    states[stateSpinner.getSelectedPosition()]
                )
                ))
        }
    }

    /**
     * Bar configuration: no checkout, bottom-bar items or expanded top bar; only the top bar and
     * the bottom call to action are shown.
     */
    override fun canShowBottomCheckout(): Boolean {
        return false
    }

    override fun getBottomBarLeftImage(): Int {
        return 0
    }

    override fun getBottomBarLeftText(): String? {
        return null
    }

    override fun getBottomBarRightImage(): Int {
        return 0
    }

    override fun getBottomBarRightText(): String? {
        return null
    }

    override fun getTopBarBackground(): Int {
        return R.drawable.header_background
    }

    override fun getTopBarExpandedBackground(): Int {
        return 0
    }

    override fun getTopBarExpandedText(): String? {
        return null
    }

    override fun getTopBarRightImage(): Drawable? {
        return null
    }

    override fun getTopBarTabs(): List<TopBarTab>? {
        return null
    }

    override fun isBotBarVisible(): Boolean {
        return false
    }

    override fun isBotCTAVisible(): Boolean {
        return true
    }

    override fun isTopBarVisible(): Boolean {
        return true
    }

    override fun onBottomBarLeftClicked() {}

    /** The save and cancel buttons of the form (bound by the layout). */
    inner class Presenter {
        /**
         * Save runs the same checks as the bottom button, and cancel behaves like the top-bar back
         * arrow.
         */
        fun onSaveClicked(view: View) {
            onBottomBarRightClicked()
        }

        fun onCancelClicked(view: View) {
            onTopBarLeftClick()
        }
    }

    /**
     * Handlers for the layout's delete and edit actions. Delete opens a confirmation modal (type
     * 17, texts in an args bundle) whose OK result reaches deleteLauncher; edit switches the form
     * into edit mode.
     */
    inner class ClickHandler {
        fun onDeleteClick(view: View) {
            val intent = Intent(this@HppEditCardActivity, ModalActivity::class.java)
            val bundle = bundleOf()
            val context: Context = this@HppEditCardActivity
            bundle.putInt("type", 1)
            bundle.putString("title", context.getString(R.string.delete))
            bundle.putString("message", context.getString(R.string.areYouSureYouWantToDelete))
            bundle.putString("topButtonText", context.getString(R.string.noDontDelete))
            bundle.putString("bottomButtonText", context.getString(R.string.yesDelete))
            intent.putExtra("type", 17)
            intent.putExtra("args", bundle)
            deleteLauncher.launch(intent)
        }

        fun onEditClick(view: View) {
            enterEditMode()
        }
    }

    /**
     * Dropdown rows show the selected icon on the row recorded by selectPosition and an open radio
     * icon on the others; row 0 gets no icon. Starting at -1 means no row is marked until one is
     * picked.
     */
    internal inner class StateAdapter(
        context: Context, resource: Int, textViewResourceId: Int,
        objects: Array<String>
    ) : ArrayAdapter<String>(context, resource, textViewResourceId, objects) {
        private var selectedPosition = -1
        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            val row = super.getDropDownView(position, convertView, parent)
            var right: Drawable? = null
            if (position > 0)
                right =
                    if (position == selectedPosition) ContextCompat.getDrawable(
                        applicationContext,
                        R.drawable.checkbox_selected_image
                    ) else ContextCompat.getDrawable(
                        applicationContext,
                        R.drawable.radio_selector_open
                    )
            (row as TextView).setCompoundDrawablesWithIntrinsicBounds(null, null, right, null)
            return row
        }

        fun selectPosition(position: Int) {
            selectedPosition = position
            notifyDataSetChanged()
        }
    }

    /**
     * onError turns on both fields' error state only when both are invalid. onValidate clears both
     * only when both are valid and otherwise marks both. With a valid zip and an empty city,
     * onError leaves them alone while onValidate marks both.
     */
    inner class LookupErrorListener : FieldErrorListener {
        override fun onError() {
            binding?.run {
                if (zipField.isValid() || cityField.isValid())
                    return
                zipField.setErrorEnabled(true)
                cityField.setErrorEnabled(true)
            }
        }

        override fun onValidate() {
            binding?.run {
                if (zipField.isValid() && cityField.isValid()) {
                    zipField.setErrorEnabled(false)
                    cityField.setErrorEnabled(false)
                } else {
                    zipField.setErrorEnabled(true)
                    cityField.setErrorEnabled(true)
                }
            }
        }
    }

    /**
     * Static helpers that give code outside this class access to the zip lookup and its loading
     * flag.
     */
    companion object {
        private const val TAG = "HppEditCardActivity"

        /** Whether the city and state lookup of the entered zip code has given places. */
        @JvmStatic
        fun areStatesLoaded(activity: HppEditCardActivity): Boolean =
            (ServiceProvider.getInstance().getService("LocationService") as LocationService).data.cityStates?.isNotEmpty() == true

        /**
         * Setting true makes watchForChanges ignore text changes until the flag is set false
         * again.
         */
        @JvmStatic
        fun setLocationLoading(activity: HppEditCardActivity, loading: Boolean) {
            activity.isLocationLoading = loading
        }

        /** Looks the city and state of the entered zip code up (the state spinner follows). */
        @JvmStatic
        fun fetchStates(activity: HppEditCardActivity) {
            activity.lookupCityStateFromZip()
        }
    }
}

// The form's views of hpp_edit_card_layout under the names this screen uses: the re-enter-CVV
// summary (non_edit_layout) is the secure entry view, the full form (edit_layout) the edit prompt.
private val HppEditCardLayoutBinding.cardNumberField get() = cardNumber
private val HppEditCardLayoutBinding.expirationField get() = expiredDate
private val HppEditCardLayoutBinding.cvvField get() = cvv
private val HppEditCardLayoutBinding.primarySwitch get() = primaryCheck
private val HppEditCardLayoutBinding.firstNameField get() = firstName
private val HppEditCardLayoutBinding.lastNameField get() = lastName
private val HppEditCardLayoutBinding.addressField get() = streetAddress
private val HppEditCardLayoutBinding.zipField get() = zipCode
private val HppEditCardLayoutBinding.cityField get() = city
private val HppEditCardLayoutBinding.stateSpinner get() = state
private val HppEditCardLayoutBinding.emailField get() = guestEmailAddress
private val HppEditCardLayoutBinding.savePaymentSwitch get() = savePaymentCheckbox
/**
 * The summary view's visibility decides whether a primary-switch click opens CVV re-entry, and the
 * edit form's visibility decides whether watchForChanges validates.
 */
private val HppEditCardLayoutBinding.secureEntryView get() = nonEditLayout
private val HppEditCardLayoutBinding.editPromptView get() = editLayout
private val HppEditCardLayoutBinding.nameOnCardText get() = fullName
private val HppEditCardLayoutBinding.addressText get() = fullAddress
/**
 * Touches on this view close the settings panel; see onCreate.
 */
private val HppEditCardLayoutBinding.rootView get() = root
// The consent text shown with the save-payment choice.
private val HppEditCardLayoutBinding.savePaymentContainer get() = creditCardConsentTextView
