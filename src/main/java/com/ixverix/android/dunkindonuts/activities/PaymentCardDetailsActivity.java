/*
 * Shows a payment-card form that either displays and edits a saved card or adds a new card with
 * its billing address. onCreate reads the intent flags and the "type" extra to pick edit or
 * addition mode, prefills the form, and wires validators, input filters and text watchers. Those
 * watchers keep the bottom call-to-action button in step through areFieldsFilled and
 * validateBottomCTA. Pressing it runs onBottomBarRightClicked, which validates every field before
 * postValidation chooses createCreditCard, updateCreditCard or createGuestCreditCard; each sends
 * session headers through PaymentManager and finishes with a result code. State shared across
 * these paths includes activityType, cardType, creditCard, isFieldEdited and
 * isZipLookupInProgress.
 */
package com.ixverix.android.dunkindonuts.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.bluelinelabs.logansquare.LoganSquare;
import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.data.DunkinUser;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText;
import com.ixverix.android.sdk.payment.creditcard.CreditCardPayment;
import com.ixverix.android.sdk.services.LocationServiceData;
import com.ixverix.android.sdk.user.Address;
import com.ixverix.android.sdk.user.User;
import com.dunkinbrands.otgo.R;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import common.ActiveOrderRetrievedEvent;
import common.ApiError;
import common.ApiException;
import core.AppUtils;
import common.CardUtils;
import o.BamGlobalQueue;
import common.CardDetailsHelper;
import o.CardNumberInputFilter;
import common.AnalyticsManager;
import common.ClearStatusPopupsEvent;
import o.ActivityTracker;
import common.CreditCardsLoadedEvent;
import o.CvvConfirmationViewFactory;
import o.CvvValidationListener;
import common.DataLoadFinishedEvent;
import common.DataLoadInitializedEvent;
import common.DebugConfig;
import common.ErrorLogger;
import common.EventSubscriber;
import common.ExpirationDateInputFilter;
import common.FeatureConfig;
import o.FeatureFlags;
import common.FieldErrorListener;
import common.ForcedUpgradeEvent;
import common.Injected;
import com.ixverix.android.sdk.services.LocationService;
import common.MaintenanceModeEvent;
import common.MessageBus;
import common.ModalListener;
import common.NewVersionAvailableEvent;
import o.PaymentCardDetailBinding;
import o.PaymentCardDetailsViewModel;
import o.PaymentManager;
import o.ServiceCallback;
import com.ixverix.android.sdk.services.ServiceManager;
import common.ResultCallback;
import common.TextValidator;
import common.TopBarTab;
import common.UnauthorizedException;
import common.UnauthorizedEvent;
import o.UserDataManager;
import common.UserDataRetrievedEvent;

import org.json.JSONObject;

/**
 * Implements CvvValidationListener so the CVV re-entry view, which is built with this activity as
 * its listener, can return a confirmed CVV through onCvvValidated.
 */
public class PaymentCardDetailsActivity extends DunkinActivity implements CvvValidationListener {

  /**
   * Tag for the error logs, which are written only when DebugConfig reports logging enabled.
   */
  private static final String LOG = "PaymentCardDetailsActivity";
  /**
   * Bundle keys used by onSaveInstanceState and restoreInstanceState; the card itself is stored
   * under CREDIT_CARD_KEY as LoganSquare JSON, and only in edit mode.
   */
  private static final String CREDIT_CARD_KEY = "currentCC";
  private static final String PRIMARY_KEY = "primary";
  private static final String PRIMARY_CLICKABLE_KEY = "primaryClickable";
  private static final String CARD_NUMBER_KEY = "cardNumber";
  private static final String EXPIRATION_KEY = "expiration";
  private static final String FIRST_NAME_KEY = "firstName";
  private static final String LAST_NAME_KEY = "lastName";
  private static final String ADDRESS_KEY = "address";
  private static final String APARTMENT_KEY = "apartment";
  private static final String ZIP_KEY = "zip";
  private static final String CITY_KEY = "city";
  private static final String STATE_KEY = "state";
  private static final String EMAIL_KEY = "email";
  private static final String SAVE_PAYMENT_KEY = "savePayment";

  /**
   * The zip text watcher starts a city/state lookup once the text reaches this length, which
   * matches the 5-character length filter on the zip field, so the lookup runs as the last digit
   * is typed.
   */
  private static final int ZIP_LOOKUP_THRESHOLD = 5;

  /**
   * Intent extras read in onCreate: whether the save checkbox is shown (default true), its
   * starting state (default true), and whether saving is mandatory (default false); unsaved card
   * data carries the JSON of a card that is not yet stored.
   */
  public static final String INTENT_SHOW_SAVE_PAYMENT = "showSavePayment";
  public static final String INTENT_CHECK_SAVE_PAYMENT = "checkSavePayment";
  public static final String INTENT_SAVE_PAYMENT_MANDATORY = "savePaymentMandatory";
  public static final String INTENT_UNSAVED_CREDIT_CARD = "unsavedCreditCard";
  public static final String INTENT_UNSAVED_CARD_DATA = "unsavedCardData";

  /**
   * Extras placed on the result intent: the validated card as JSON, the save-checkbox state and
   * the entered CVV.
   */
  public static final String INTENT_NEW_CARD_DATA = "newCardData";
  public static final String INTENT_SAVE_CARD_CHECK = "saveCardKey";
  public static final String INTENT_CVV = "cvv";

  /**
   * Result codes passed to setResult after a card is added, updated or deleted, used in place of
   * RESULT_OK so the caller can tell the three outcomes apart.
   */
  public static final int INTENT_NEW_CARD = 66;
  public static final int INTENT_UPDATE_CARD = 69;
  public static final int INTENT_DELETE_CARD = 68;

  // Intents
  static final String LOGIN_ARG = "isLogin";
  /**
   * The auto-reload flag is stored in isFromSearchEnabled and makes postValidation ask the user to
   * save the card; the unsaved-card flag is the same key as INTENT_UNSAVED_CREDIT_CARD and sets
   * isCvvRequired.
   */
  static final String AUTO_RELOAD_ARG = "isAutoReload";
  static final String UNSAVED_CARD_ARG = INTENT_UNSAVED_CREDIT_CARD;
  static final String EDIT_FLOW_ARG = "isSwipeEdit";

  /**
   * Values of the "type" extra; activityType stays -1 when the intent has no extras, and then
   * neither mode branch in onCreate runs.
   */
  private static final int EDIT_TYPE = 0;
  private static final int ADDITION_TYPE = 1;

  /**
   * Request codes that let onActivityResult tell the delete modal, the save modal and the card
   * scanner apart.
   */
  private static final int REQUEST_DELETE_MODAL = 2;
  private static final int REQUEST_SAVE_MODAL = 3;
  private static final int REQUEST_CARD_IO = 4;

  /**
   * populateFieldsFromZipCode needs at least this many characters before it queries the location
   * service, so the keyboard-action path can look up a 3- or 4-digit zip while the watcher path
   * waits for 5.
   */
  private static final int ZIP_MIN = 3;

  /**
   * Filled by the injector in onCreate; it must be injected before bus.register runs, and it is
   * used to post unauthorized and card-list events.
   */
  @Injected
  public MessageBus bus;

  private PaymentCardDetailsViewModel viewModel;
  private PaymentCardDetailBinding binding;

  /**
   * Card brand string, empty until detected; it decides the CVV length limit and validator (4
   * digits for "AMEX", 3 otherwise) and is sent with every card built here.
   */
  private String cardType = "";
  private int activityType = -1;
  /**
   * The saved card being viewed in edit mode, or the unsaved card parsed from the intent when
   * isCvvRequired is set; null while adding a card from scratch.
   */
  private CreditCardPayment creditCard;
  private boolean isGuestFlow = false;
  private boolean isFromSearchEnabled= false;
  private boolean isEditFlow = false;
  /**
   * Request code used when asking for the camera permission for card scanning;
   * onRequestPermissionsResult matches it before starting the scanner.
   */
  public static final int CAMERA_REQUEST_CODE = 8193;
  /**
   * Starting state of the save checkbox from the intent; validateBottomCTA treats any difference
   * from the current checkbox as a change worth saving.
   */
  private boolean isSaveCardChecked;
  /**
   * Captured at the end of onCreate and sent as request headers; both go in only when sessionId is
   * non-null.
   */
  private String sessionId;
  private String userIp;
  /**
   * Set when the caller passes an unsaved card that still needs a CVV; it turns off card-number
   * validation and makes the builders use the stored card number instead of the field text.
   */
  private boolean isCvvRequired = false;
  /**
   * Set by the field watchers outside zip lookups and by the primary checkbox;
   * onBottomBarRightClicked ignores taps in edit mode while it is false.
   */
  private boolean isFieldEdited = false;
  private boolean isSavePaymentMandatory = false;
  /**
   * True while a zip lookup is running, so the city and state that the lookup writes are not
   * counted as user edits by the watchers or the spinner listener.
   */
  private boolean isZipLookupInProgress = false;
  /**
   * One-shot flag: the zip watcher skips a lookup on the next text change and then clears it. Edit
   * mode sets it before the saved zip is written, so showing a stored card does not start a
   * lookup.
   */
  private boolean suppressZipLookup = false;
  /**
   * Counts the card-list refreshes still running after a delete; the callback that brings it to
   * zero finishes the activity.
   */
  private final AtomicInteger pendingRequests = new AtomicInteger(0);

  /**
   * The bar hooks below configure the base activity for this screen: no bottom bar or expanded top
   * bar, a visible top bar and call-to-action button, and no bottom checkout.
   */
  @Override
  protected int getBottomBarLeftImage() {
    return 0;
  }

  @Override
  protected String getBottomBarLeftText() {
    return null;
  }

  @Override
  protected void onBottomBarLeftClicked() {
  }



  @Override
  protected int getBottomBarRightImage() {
    return 0;
  }

  @Override
  protected String getBottomBarRightText() {
    return null;
  }

  @Override
  protected int getTopBarBackground() {
    return R.drawable.header_background;
  }

  @Override
  protected int getTopBarExpandedBackground() {
    return 0;
  }

  @Override
  protected String getTopBarExpandedText() {
    return null;
  }

  @Override
  protected List<TopBarTab> getTopBarTabs() {
    return null;
  }

  @Override
  protected boolean isBotBarVisible() {
    return false;
  }

  @Override
  protected boolean isBotCTAVisible() {
    return true;
  }

  @Override
  protected boolean isTopBarVisible() {
    return true;
  }

  @Override
  protected boolean canShowBottomCheckout() {
    return false;
  }

  /**
   * The view model comes from ViewModelProvider scoped to this activity, so it outlives
   * configuration changes; it supplies the card patterns and the change detection for edit mode.
   */
  private void initViewModel() {
    viewModel = new ViewModelProvider(this).get(PaymentCardDetailsViewModel.class);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The intent flags are read before super.onCreate; binding is assigned only in inflate, so
    // every binding access below relies on super.onCreate having called it.
    Intent intent = getIntent();
    isGuestFlow = intent.getBooleanExtra(LOGIN_ARG,false);
    isFromSearchEnabled = intent.getBooleanExtra(AUTO_RELOAD_ARG,false);
    isCvvRequired = intent.getBooleanExtra(UNSAVED_CARD_ARG, false);
    if (intent.hasExtra(EDIT_FLOW_ARG)) {
      isEditFlow = intent.getBooleanExtra(EDIT_FLOW_ARG,false);
    }
    initViewModel();
    super.onCreate(savedInstanceState);

    AnalyticsManager.getInstance(getApplicationContext()).trackEditCardScreen();
    // Injection has to come before bus.register because bus is an injected field and is still null
    // until then.
    DunkinApplication.getInstance().getDunkinInjector().inject(this);
    bus.register(this);

    showNetworkState(null, getTopBarText());

    // A signed-in user's email is shown read-only; with no user data the email field stays
    // editable.
    User user = UserDataManager.getInstance().getUserData();
    if (user != null) {
      binding.emailField.setText(user.getEmail());
      binding.emailField.setEnabled(false);
    } else {
      binding.emailField.setEnabled(true);
    }

    binding.cardNumberField.setDunkinActivity(this);
    binding.cvvField.setDunkinActivity(this);
    binding.expirationField.setDunkinActivity(this);
    binding.firstNameField.setDunkinActivity(this);
    binding.lastNameField.setDunkinActivity(this);
    binding.zipField.setDunkinActivity(this);
    binding.emailField.setDunkinActivity(this);
    binding.addressField.setDunkinActivity(this);
    binding.apartmentField.setDunkinActivity(this);

    binding.addressField.setDarkFocusEnabled(true);
    binding.apartmentField.setDarkFocusEnabled(true);
    binding.cardNumberField.setDarkFocusEnabled(true);
    binding.firstNameField.setDarkFocusEnabled(true);
    binding.lastNameField.setDarkFocusEnabled(true);
    binding.cityField.setDarkFocusEnabled(true);
    binding.cvvField.setDarkFocusEnabled(true);
    binding.expirationField.setDarkFocusEnabled(true);
    binding.zipField.setDarkFocusEnabled(true);
    binding.emailField.setDarkFocusEnabled(true);

    // Loads the regular expressions that the card-number watcher matches by list index to detect
    // the brand.
    viewModel.loadCardPatterns();
    setAddressLineSecondVisibility();

    // Card-number validation always passes in edit mode and for an unsaved card, since the field
    // there shows a masked number, not one the user typed.
    binding.cardNumberField.setTextValidator(new TextValidator(this) {
      @Override
      public boolean isValid(String text) {
        if (isCvvRequired || activityType == EDIT_TYPE ) {
          return true;
        } else {
          return validateRequired(text) && validateCreditCard(text);
        }
      }

    });

    // For AMEX the length is read from the field itself and must be at least 4; together with the
    // CVV input filter that caps AMEX at 4, this means exactly 4 digits. Other brands go to
    // validateCvv.
    binding.cvvField.setTextValidator(new TextValidator(this) {
      @Override
      public boolean isValid(String prePopulatedCvv) {
        if (validateRequired(prePopulatedCvv) ) {
          if (cardType.equals("AMEX")) {
            if (binding.cvvField.getTextValue().length() < 4) {
              setErrorMsg(getString(R.string.errorInvalidCvv));
              return false;
            } else {
              return true;
            }
          }
          return validateCvv(prePopulatedCvv);
        } else {
          return false;
        }
      }

    });

    binding.expirationField.setTextValidator(new TextValidator(this) {
      @Override
      public boolean isValid(String text) {
        return validateRequired(text) && validateExpDate(text);
      }
    });

    binding.firstNameField.setTextValidator(new TextValidator(this) {
      @Override
      public boolean isValid(String text) {
        return validateRequired(text) && validateName(text);
      }
    });

    binding.lastNameField.setTextValidator(new TextValidator(this) {
      @Override
      public boolean isValid(String text) {
        return validateRequired(text) && validateName(text);
      }
    });

    binding.zipField.setTextValidator(new TextValidator(this) {
      @Override
      public boolean isValid(String text) {
        return validateRequired(text) && validateZipCode(text);
      }
    });

    binding.addressField.setTextValidator(new TextValidator(this) {
      @Override
      public boolean isValid(String text) {
        return validateRequired(text) && validateAddress(text);
      }
    });

    binding.cityField.setTextValidator(new TextValidator(this) {
      @Override
      public boolean isValid(String text) {
        return validateRequired(text) && validateCity(text);
      }
    });

    // Both name fields are capped at 45 characters by a length filter.
    binding.firstNameField.setInputFilter(new InputFilter.LengthFilter(45));

    binding.lastNameField.setInputFilter(new InputFilter.LengthFilter(45));

    // Limit the zip field to 5 characters
    binding.zipField.setInputFilter(new InputFilter.LengthFilter(5));

    // The full-name array fills the spinner; R.array.statesAbbr is read at the same positions
    // elsewhere, so both arrays must list the states in the same order and length.
    String[] states = getResources().getStringArray(R.array.states);
    StateSpinnerAdapter adapter = new StateSpinnerAdapter(getApplicationContext(),
            R.layout.state_item, com.pelvinex.R.id.text, states);

    adapter.setDropDownViewResource(R.layout.state_item_dropdown);
    binding.stateSpinner.setAdapter(adapter);

    // Any done/next/go action or an Enter key on the zip field starts a lookup and moves focus to
    // the city; returning true consumes the event.
    binding.zipField.setEditorActionListener((v, actionId, event) -> {
      if (actionId == EditorInfo.IME_ACTION_DONE
              || actionId == EditorInfo.IME_ACTION_NEXT
              || actionId == EditorInfo.IME_ACTION_GO
              || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

        populateFieldsFromZipCode();
        binding.cityField.requestFocus();
        return true;
      }
      return false;
    });

    binding.zipField.setTextWatcher(new TextWatcher() {

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Because of the 5-character filter this fires when the fifth character arrives and again
        // on any later edit that keeps the length at 5, such as replacing one digit.
        if (s.length() >= ZIP_LOOKUP_THRESHOLD && !suppressZipLookup) {
          // Look up city and state once the zip code is complete
          populateFieldsFromZipCode();
        }
        suppressZipLookup = false;
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Nothing
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start,
                                    int count, int after) {
        // Nothing
      }
    });

    // The city field's action moves on to the email field when it is editable, and otherwise
    // closes the keyboard from the city field's window.
    binding.cityField.setEditorActionListener((textView, actionId, event) -> {
      if (actionId == EditorInfo.IME_ACTION_DONE
              || actionId == EditorInfo.IME_ACTION_NEXT
              || actionId == EditorInfo.IME_ACTION_GO
              || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
        // Hide keyboard, except in guest flow
        if (binding.emailField.isEnabled()) {
          binding.emailField.requestFocus();
        } else {
          InputMethodManager imm = (InputMethodManager) getSystemService(
                  Context.INPUT_METHOD_SERVICE);
          imm.hideSoftInputFromWindow(binding.cityField.getWindowToken(), 0);
        }
        return true;
      }
      return false;
    });
    // One listener is shared by the zip and city fields so that their error states are switched on
    // and off together.
    ValidationErrorListener validationErrorListener = new ValidationErrorListener();
    binding.zipField.setOnErrorListener(validationErrorListener);
    binding.cityField.setOnErrorListener(validationErrorListener);

    // Installs the watchers that keep the call-to-action button and isFieldEdited up to date, and
    // dims the right bottom bar text.
    setupDoneEnabling();

    // Bundle.getInt returns 0 for a missing key, so extras that have no "type" entry put the
    // screen into EDIT_TYPE.
    if (getIntent().getExtras() != null) {
      activityType = getIntent().getExtras().getInt("type");
    }

    // Edit mode turns off the zip lookup before the saved zip is written, fills the form from the
    // intent or from saved state, and locks the card fields.
    if (activityType == EDIT_TYPE) {
      suppressZipLookup = true;
      if (savedInstanceState == null) {
        // refreshData finishes the activity and leaves creditCard null when no card matches;
        // returning here skips the setup that reads creditCard.
        refreshData();
        if (creditCard == null) {
          return;
        }
      } else {
        restoreInstanceState(savedInstanceState);
      }

      // Card fields are read-only while viewing a saved card
      binding.cardNumberField.setTransparentBackground();

      binding.cardNumberField.setEnabled(false);
      binding.cvvField.setEnabled(false);
      binding.expirationField.setEnabled(false);
      // While the view-only layout is showing, checking "primary" opens a drop-down asking the
      // user to re-enter the CVV; canceling it or pressing back unchecks the box through
      // PaymentModalListener or onBackPressed.
      binding.primaryCheckBox.setOnClickListener(v -> {
        if (binding.primaryCheckBox.isChecked() && binding.secondaryLayout.getVisibility() == View.VISIBLE){
          Bundle args = new Bundle();
          args.putString("title", getString(R.string.reEnterSecurityNumber).toUpperCase());
          showDropDownMessage(args, CvvConfirmationViewFactory.makeCvvConfirmationView( this, getString(R.string.reEnterCvvDescription), cardType), new PaymentModalListener(), false);
        }
      });
      // The call-to-action button stays hidden in view mode until onEditFlow shows it.
      hideBottomCTA();
    } else if (activityType == ADDITION_TYPE) {

      // Addition mode starts in the same layout state that onEditFlow sets up for editing: the
      // remove-card area visible and the summary layout hidden.
      binding.removeCardButton.setVisibility(View.VISIBLE);
      binding.secondaryLayout.setVisibility(View.GONE);

      // Prefill order: saved instance state first, then the unsaved card from the intent, then the
      // signed-in user's name, first stored address and email.
      if (savedInstanceState != null){
        restoreInstanceState(savedInstanceState);
      } else if(isCvvRequired) {
        refreshData();
      } else if (user != null) {
        binding.firstNameField.setText(user.getFirstName());
        binding.lastNameField.setText(user.getLastName());

        // Only the first stored address is used; the second line is copied only when
        // FeatureFlags.NOPInstalled() is false, matching the apartment field being hidden in that
        // case.
        List<app.Address> addresses = user.getAddresses() != null ? user.getAddresses().getData() : null;
        if (!CollectionUtils.isEmpty(addresses)) {
          binding.addressField.setText(addresses.get(0).getLine1());
          if (!FeatureFlags.NOPInstalled() && !TextUtils.isEmpty(addresses.get(0).getLine2())) {
            binding.apartmentField.setText(addresses.get(0).getLine2());
          }
          binding.zipField.setText(addresses.get(0).getPostalCode());
          binding.cityField.setText(addresses.get(0).getCity());
          String state = addresses.get(0).getState();
          String[] stateAbbreviations = getResources().getStringArray(R.array.statesAbbr);
          // Finds the address's state abbreviation in statesAbbr and selects that spinner
          // position; with no match the selection is left unchanged.
          for (int i=0; i<stateAbbreviations.length; i++) {
            if (stateAbbreviations[i].equals(state)) {
              binding.stateSpinner.setSelection(i);
            }
          }
        }
        binding.emailField.setText(user.getEmail());
      }

      // Card number has a field image of the credit card scanner
      binding.cardNumberField.setSideImage(R.drawable.icn_scan_cam, v -> {
        if (ContextCompat.checkSelfPermission(PaymentCardDetailsActivity.this,
                Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
          ActivityCompat.requestPermissions(PaymentCardDetailsActivity.this,
                  new String[]{Manifest.permission.CAMERA},
                  CAMERA_REQUEST_CODE);
        } else {
          startCardIO();
        }
      }, getString(R.string.camera));

      // Number formatting is done by CardNumberInputFilter; the watcher below strips spaces before
      // matching, so the patterns see digits only.
      binding.cardNumberField.setInputFilter(new CardNumberInputFilter());

      binding.cardNumberField.setTextWatcher(new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          // Detection runs on a single typed character or on an insert of more than 16 characters,
          // as from a paste or scan, and only once the text, spaces included, is longer than 16.
          // The first matching pattern sets the brand icons and cardType and returns; index 6 also
          // maps to MC. Any change that inserts nothing, such as deleting one character, clears
          // the icons and cardType until the next qualifying change.
          if (count == 1 || count > 16) {
            if (s.toString().length() > 16) {
              String text = s.toString().replaceAll(" ", "");
              for (int i = 0; i < viewModel.getCardPatterns().size(); i++) {
                if (text.matches((String) viewModel.getCardPatterns().get(i))) {
                  switch (i) {
                    // VISA
                    case 0:
                      binding.cardNumberField.setLeftImage(R.drawable.img_visa_small);
                      binding.cvvField.setLeftImage(R.drawable.img_card_back_icon02);
                      cardType = "VISA";
                      break;
                    // MC
                    case 6:
                    case 1:
                      binding.cardNumberField.setLeftImage(R.drawable.img_mastercard_small);
                      binding.cvvField.setLeftImage(R.drawable.img_card_back_icon02);
                      cardType = "MC";
                      break;
                    // AMEX
                    case 2:
                      binding.cardNumberField.setLeftImage(R.drawable.img_american_express_card_small);
                      binding.cvvField.setLeftImage(R.drawable.img_card_back_icon);
                      cardType = "AMEX";
                      break;
                    // DISC
                    case 3:
                      binding.cardNumberField.setLeftImage(R.drawable.img_dscover_card_small);
                      binding.cvvField.setLeftImage(R.drawable.img_card_back_icon02);
                      cardType = "DISC";
                      break;
                    // DINERSCLUB
                    case 4:
                      binding.cardNumberField.setLeftImage(R.drawable.img_diners_club_card_small);
                      binding.cvvField.setLeftImage(R.drawable.img_card_back_icon02);
                      cardType = "DINERSCLUB";
                      break;
                    // JCB
                    case 5:
                      binding.cardNumberField.setLeftImage(R.drawable.img_jcb_card_small);
                      binding.cvvField.setLeftImage(R.drawable.img_card_back_icon02);
                      cardType = "JCB";
                      break;
                    default:
                      break;
                  }
                  return;
                }
              }
            }
          } else if (count == 0) {
            binding.cardNumberField.setLeftImage(0);
            binding.cvvField.setLeftImage(0);
            cardType = "";
          }
        }


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
          // Nothing
        }

        @Override
        public void afterTextChanged(Editable s) {
          // Nothing
        }
      });

      // Only addition mode replaces the top bar title; edit mode keeps the title and shows the
      // card in the header via intiHeader.
      setTopBarText(getString(R.string.addPayment));
    }

    binding.expirationField.setInputFilter(new ExpirationDateInputFilter());
    // Returning "" drops the incoming text and null keeps it. The limit is based on the length
    // already in the field: with "123" in a non-AMEX field, a fourth digit is rejected, while an
    // AMEX field accepts it and stops at 4.
    binding.cvvField.setInputFilter((source, start, end, dest, dstart, dend) -> {
      // We only want the card cvv to be 3 digits max for all cards except amex which is 4 digit max
      if (!cardType.equals("AMEX") && dest.length() >= 3 || (
          cardType.equals("AMEX") && dest.length() >= 4))  {
        return "";
      } else {
        return null;
      }
    });

    // The intent decides whether the save checkbox is shown, how it starts, and whether checking
    // it is required before the button enables.
    final boolean showSavePayment = getIntent().getBooleanExtra(INTENT_SHOW_SAVE_PAYMENT, true);
    isSaveCardChecked = getIntent().getBooleanExtra(INTENT_CHECK_SAVE_PAYMENT, true);
    isSavePaymentMandatory = getIntent().getBooleanExtra(INTENT_SAVE_PAYMENT_MANDATORY, false);

    // The save checkbox appears for guests, or for signed-in users when the caller allows it;
    // onSavePaymentCheckBoxChanged is called once so the label and button match the starting
    // state. Without a user and outside guest flow, the primary checkbox is hidden until
    // onUserDataRetrievedEvent shows it.
    if ((isGuestFlow || (user != null && showSavePayment)))  {
      binding.saveCardCheckBox.setVisibility(View.VISIBLE);
      binding.saveCardCheckBox.setChecked(isSaveCardChecked);
      onSavePaymentCheckBoxChanged(binding.saveCardCheckBox.isChecked());
      binding.saveCardCheckBox.setOnCheckedChangeListener((compoundButton, isChecked) ->
              onSavePaymentCheckBoxChanged(isChecked));
    } else if (user == null) {
      binding.primaryCheckBox.setVisibility(View.GONE);
    }

    // With no saved cards, the new card is forced to be primary and the checkbox is locked.
    if(PaymentManager.getInstance().getCreditCards().isEmpty()) {
      binding.primaryCheckBox.setChecked(true);
      binding.primaryCheckBox.setClickable(false);
    }

    binding.stateSpinner.setOnItemSelectedSpinner(new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
          ((StateSpinnerAdapter) binding.stateSpinner.getSpinnerAdapter()).setSelection(position);
          // Choosing the "Select a State" entry disables the button; any real state re-checks
          // completeness, and in edit mode, outside a zip lookup, it also counts as an edit and
          // runs change detection.
          if (!"Select a State".equalsIgnoreCase(parent.getItemAtPosition(position).toString())) {
            setBottomCTAEnabledWithBackground(areFieldsFilled());
            if (!isZipLookupInProgress && activityType == EDIT_TYPE) {
              isFieldEdited = true;
              validateBottomCTA();
            }
          } else {
            setBottomCTAEnabledWithBackground(false);
          }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    });

    // In edit mode "primary" can be toggled only when the card list is null or holds more than one
    // card, and this card is not already primary; with a single saved card, size 1 leaves it
    // locked.
    if(activityType == EDIT_TYPE) {
      binding.primaryCheckBox.setClickable((PaymentManager.getInstance().getCreditCards() == null
              || PaymentManager.getInstance().getCreditCards().size() > 1)
              && !this.creditCard.isPrimary());
    }

    setBottomCTAText(getResources().getString(R.string.saveChanges));

    // The session id and device IP are captured once here and reused as request headers by every
    // network call on this screen.
    sessionId = DunkinApplication.getInstance().getSessionId();
    userIp = AppUtils.getIpAddress();
    ActivityTracker.register(this);

    // Touching the settings button closes the settings panel when it is open; returning false lets
    // the touch continue on to the button's normal click handling.
    binding.settingsButton.setOnTouchListener((v, event) -> {
      if (event.getAction() == MotionEvent.ACTION_DOWN) {
        if (isSettingsOpen()) {
          showSettings(false);
        }
      }
      return false;
    });

    // Binds the delete/edit handler and, in edit mode, writes the card name and last four digits
    // into the header.
    intiHeader();
    disableRightImageContentDescription();
    binding.emailField.setEnabled(false, true);

    // Opened from a swipe-to-edit action: go straight into edit mode
    if (isEditFlow) {
      // isEditFlow is not cleared here, so the first zip lookup to finish afterwards also calls
      // onEditFlow through showEditFlowAfterApiCall and only then clears the flag.
      onEditFlow();
    }
  }

  /**
   * When FeatureFlags.NOPInstalled() is true the apartment line is hidden, and the prefill and
   * summary code also leave out the second address line.
   */
  private void setAddressLineSecondVisibility() {
     if (FeatureFlags.NOPInstalled()) {
       binding.apartmentField.setVisibility(View.GONE);
     } else {
       binding.apartmentField.setVisibility(View.VISIBLE);
     }
   }

  /**
   * The header shows the last four characters of the display number, or the whole number when it
   * has four or fewer; for example "************1234" gives "1234", uppercased inside the card
   * display name, with a matching content description.
   */
  private void intiHeader() {
    binding.setActionHandler(new ActionHandler());
    if (activityType == EDIT_TYPE && getHeader() != null) {
      String number = creditCard.getDisplayNumber();
      String lastFour = number != null && number.length() > 4 ? number.substring(number.length() - 4) : number;
      getHeader().setText(CardDetailsHelper.getCardDisplayName(getApplicationContext(), creditCard.getCardType(), lastFour).toString().toUpperCase());
      getHeader().setContentDescription(CardDetailsHelper.getCardContentDescription(creditCard.getCardType(), lastFour));
    }
  }

  /**
   * Shows the save label only while the box is checked, then re-evaluates the button: edit mode
   * uses change detection, other modes only check that required fields are filled.
   */
  private void onSavePaymentCheckBoxChanged(boolean isChecked) {
    if (isChecked) {
      binding.saveCardLabel.setVisibility(android.view.View.VISIBLE);
    } else {
      binding.saveCardLabel.setVisibility(View.GONE);
    }

    if (activityType == EDIT_TYPE) {
      validateBottomCTA();
    } else {
      setBottomCTAEnabledWithBackground(areFieldsFilled());
    }
  }

  @Override
  public void onStart() {

    super.onStart();

  }

  /**
   * Each stop clears the CVV, and in addition mode also the card number, so those values are gone
   * when the user comes back to the screen.
   */
  @Override
  public void onStop() {

    super.onStop();
    binding.cvvField.setText("");

    // Erase card number on add
    if (activityType == ADDITION_TYPE) {
      binding.cardNumberField.setText("");
    }

  }

  /**
   * Saves the form fields, the primary checkbox state and clickability, and the spinner position;
   * the CVV is not saved. In edit mode the card is serialized too, and a serialization failure is
   * only logged, leaving the key absent.
   */
  @Override
  public void onSaveInstanceState(Bundle outState){

    outState.putBoolean(PRIMARY_KEY, binding.primaryCheckBox.isChecked());
    outState.putBoolean(PRIMARY_CLICKABLE_KEY, binding.primaryCheckBox.isClickable());
    outState.putString(CARD_NUMBER_KEY, binding.cardNumberField.getTextValue());
    outState.putString(EXPIRATION_KEY, binding.expirationField.getTextValue());
    outState.putString(FIRST_NAME_KEY, binding.firstNameField.getTextValue());
    outState.putString(LAST_NAME_KEY, binding.lastNameField.getTextValue());
    outState.putString(ADDRESS_KEY, binding.addressField.getTextValue());
    outState.putString(APARTMENT_KEY, binding.apartmentField.getTextValue());
    outState.putString(ZIP_KEY, binding.zipField.getTextValue());
    outState.putString(CITY_KEY, binding.cityField.getTextValue());
    outState.putInt(STATE_KEY, binding.stateSpinner.getSelectedPosition());
    outState.putString(EMAIL_KEY, binding.emailField.getTextValue());
    outState.putBoolean(SAVE_PAYMENT_KEY, binding.saveCardCheckBox.isChecked());

    if (activityType == EDIT_TYPE) {
      try {
        outState.putString(CREDIT_CARD_KEY, LoganSquare.serialize(creditCard));
      } catch (IOException e) {
        AppUtils.logException(e);
      }
    }
    super.onSaveInstanceState(outState);
  }

  /**
   * Query the new zip field and lookup city and state information
   */
  private void populateFieldsFromZipCode() {
    if (binding.zipField.getTextValue().length() >= ZIP_MIN) {
      // Set before the request so that the city and state written by the callback are not counted
      // as user edits.
      isZipLookupInProgress = true;
      LocationService locationService = (LocationService) ServiceManager.getInstance()
              .getService("LocationService");
      if(locationService != null) {
      locationService.requestLocation(binding.zipField.getTextValue(),
              new ResultCallback() {
                @Override
                public void onSuccess(Object response) {
                  LocationService locationServiceInCompletion =
                          (LocationService)
                                  ServiceManager.getInstance()
                                          .getService(
                                                  "LocationService");

                  List<LocationServiceData.CityStateData> cities = locationServiceInCompletion
                          .getData().getCityStates();
                  if (!CollectionUtils.isEmpty(cities)) {
                    LocationServiceData.CityStateData dataToUpdateCity = cities.get(0);
                    for (LocationServiceData.CityStateData city : cities) {
                      if (city.isDefault()) {
                        dataToUpdateCity = city;
                        break;
                      }
                    }
                    binding.cityField.setText(dataToUpdateCity.getCity());
                    binding.cityField.clearError();
                    binding.zipField.clearError();


                    // Set the state spinner from the state name
                    String[] states = getResources().getStringArray(R.array.states);
                    for (int i = 0; i < states.length; i++) {
                      if (states[i].equals(dataToUpdateCity.getState())) {
                        binding.stateSpinner.setSelection(i);
                      }
                    }
                  }
                  // Cleared before the button is re-evaluated, so later typing counts as edits
                  // again.
                  isZipLookupInProgress = false;
                  setBottomCTAEnabledWithBackground(areFieldsFilled());
                  showEditFlowAfterApiCall();
                }

                @Override
                public void onError(Throwable error) {
                  // An unauthorized error is posted to the bus for the base activity to handle;
                  // any other error just ends the lookup without changing the city or state.
                  if (error instanceof UnauthorizedException) {
                    if (DebugConfig.isLoggingEnabled()) {
                      Log.e(LOG, "====================LocationService error===================");
                    }
                    bus.post(new UnauthorizedEvent());
                  }
                  isZipLookupInProgress = false;
                  setBottomCTAEnabledWithBackground(areFieldsFilled());
                  showEditFlowAfterApiCall();
                }

              });
      } else {
        showEditFlowAfterApiCall();
      }
    }  else {
      showEditFlowAfterApiCall();
    }

  }

  /**
   * Runs onEditFlow once at most from the lookup path by clearing isEditFlow first.
   */
  private void showEditFlowAfterApiCall() {
    if (isEditFlow) {
      isEditFlow = false;
      onEditFlow();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Unregistering matches the bus.register in onCreate, so no events reach this activity after
    // it is destroyed.
    bus.unregister(this);

  }

  /**
   * Finds the card either by the "id" extra among PaymentManager's stored cards or, when
   * isCvvRequired is set, by parsing the unsaved-card JSON. If neither yields a card, it brings
   * the manage-payments screen forward on tab 1 and finishes. Otherwise it writes the masked
   * number, brand icons, expiry, CVV, names, address summary, address lines, zip, city and state
   * into the form. showErrorMessage also calls it to refill the form after an
   * "invalid-or-missing-password" error.
   */
  private void refreshData() {
    // Get the arguments and see what the credit card is
    Bundle args = getIntent().getExtras();

    if (args != null) {

      // if credit card id is provided, look it up in the stored cards
      if (!isCvvRequired) {
        String creditCardId = args.getString("id");

        // A null "id" extra never equals a stored card id, so it falls through to the fallback
        // below.
        for (CreditCardPayment card : PaymentManager.getInstance().getCreditCards()) {
          if (card.getId().equals(creditCardId)) {
            creditCard = card;
            break;
          }
        }
        // if unsaved credit card info was provided, deserialize data
      } else {
        String unsavedCardData = args.getString(INTENT_UNSAVED_CARD_DATA, null);
        if (unsavedCardData != null) {
          try {
            creditCard = LoganSquare.parse(unsavedCardData, CreditCardPayment.class);
          } catch (IOException e) {
            ErrorLogger.INSTANCE.logException("DunkinActivity", e);
          }
        }
      }
    }

    if (creditCard == null) {
      Intent backToManagePayments =
          new Intent(PaymentCardDetailsActivity.this,
                  ManagePaymentsActivity.class);
      // SINGLE_TOP with REORDER_TO_FRONT brings an existing manage-payments screen to the top
      // rather than stacking a new copy.
      backToManagePayments.addFlags(
          Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
      backToManagePayments.putExtra("tab", 1);
      startActivity(backToManagePayments);
      finish();
      return;
    }

    boolean primary = creditCard.isPrimary();

    binding.primaryCheckBox.setChecked(primary);
    binding.cardNumberField
        .setText(String.format(getString(R.string.prefix_dot_card_number),
            creditCard.getDisplayNumber()
                .substring(creditCard.getDisplayNumber().length() - 4)));
    binding.cardNumberField.setEnabled(false);
    cardType = creditCard.getCardType();
    setImageOnCardType(cardType);
    int month;
    int year;
    // The expiry comes from separate month and year fields when useExpiryMonthYear is on;
    // otherwise from the date, where Calendar.MONTH is zero-based and needs the +1.
    if (FeatureFlags.useExpiryMonthYear()) {
      month = creditCard.getExpirationMonth();
      year = creditCard.getExpirationYear();
    } else {
      Calendar cal = Calendar.getInstance();
      cal.setTime(creditCard.getExpirationDate());
      month = cal.get(Calendar.MONTH) + 1;
      year = cal.get(Calendar.YEAR);
    }
    // Four-digit years are shortened and the month is not zero-padded: month 3, year 2027 shows as
    // "3/27", and a stored two-digit year 27 also gives "3/27".
    if (year > 2000) {
      binding.expirationField.setText(month + "/" + (year - 2000));
    } else {
      binding.expirationField.setText(month + "/" + year);
    }
    binding.cvvField.setText(creditCard.getCvv());
    binding.firstNameField.setText(creditCard.getBillingAddress().getFirstName());
    binding.lastNameField.setText(creditCard.getBillingAddress().getLastName());
    String name = creditCard.getBillingAddress().getFirstName();
    name += " " + creditCard.getBillingAddress().getLastName();
    binding.nameLabel.setText(name);
    binding.addressSummaryField.setText(getAddress());
    if (FeatureFlags.NOPInstalled()) {
      binding.addressField.setText(creditCard.getBillingAddress().getAddressLine1());
    } else {
      binding.addressField.setText(creditCard.getBillingAddress().getAddressLine1());
      if(!FeatureFlags.NOPInstalled() && !TextUtils.isEmpty(creditCard.getBillingAddress().getAddressLine2())) {
        binding.apartmentField.setText(creditCard.getBillingAddress().getAddressLine2());
      }
    }
    // The card-level postal code is preferred; the billing address's code is used only when the
    // card's is null.
    binding.zipField.setText(
            creditCard.getPostalCode() != null ? creditCard.getPostalCode()
                    : creditCard.getBillingAddress().getPostalCode());
    binding.cityField.setText(creditCard.getBillingAddress().getCity());
    String stateAbbr = creditCard.getBillingAddress().getState();
    String[] stateAbbreviations = getResources().getStringArray(R.array.statesAbbr);
    for (int i = 0; i < stateAbbreviations.length; i++) {
      if (stateAbbreviations[i].equals(stateAbbr)) {
        // Matches the billing state abbreviation against statesAbbr; the spinner shows full names
        // at the same positions.
        binding.stateSpinner.setSelection(i);
      }
    }
  }

  /**
   * Builds the address summary from non-empty parts: line1, then " line2" unless NOPInstalled,
   * then " \ncity", ", state" and " zip". For parts "A", "B", "C", "S", "Z" it returns "A B \nC, S
   * Z". The zip takes the card's postal code first and the billing address's code second.
   */
  private String getAddress() {
    String addressLine = "";
    if (!TextUtils.isEmpty(
        creditCard.getBillingAddress().getAddressLine1())) {
      addressLine +=
          creditCard.getBillingAddress().getAddressLine1();
    }
    if (!FeatureFlags.NOPInstalled() && !TextUtils.isEmpty(
        creditCard.getBillingAddress().getAddressLine2())) {

      addressLine += " " + creditCard.getBillingAddress()
              .getAddressLine2();
    }
    if (!TextUtils.isEmpty
        (creditCard.getBillingAddress().getCity())) {
      addressLine += " " + "\n" +
        creditCard.getBillingAddress().getCity();
    }
    if (!TextUtils.isEmpty
        (creditCard.getBillingAddress().getState())) {
      addressLine += ", " + creditCard.getBillingAddress()
      .getState();
    }
    if (!TextUtils.isEmpty(creditCard.getPostalCode())) {
      addressLine += " " + creditCard.getPostalCode();
    } else if (!TextUtils.isEmpty(creditCard.getBillingAddress().getPostalCode())) {
      addressLine += " " + creditCard.getBillingAddress().getPostalCode();
    }
    return addressLine;
  }

  /**
   * In edit mode the card is parsed back first; if that yields no card, the method returns without
   * restoring any field. Missing keys fall back to primary unchecked, primary clickable, save
   * checked and empty text.
   */
  private void restoreInstanceState(Bundle savedInstanceState){
    if (activityType == EDIT_TYPE) {
      try {
        creditCard = LoganSquare.parse(savedInstanceState
                .getString(CREDIT_CARD_KEY), CreditCardPayment.class);
      } catch(IOException e) {
        AppUtils.logException(e);
      }

      if (creditCard == null){
        return;
      }

      cardType = creditCard.getCardType();
      setImageOnCardType(cardType);
    }
    binding.primaryCheckBox.setChecked(savedInstanceState.getBoolean(PRIMARY_KEY, false));
    binding.primaryCheckBox.setClickable(savedInstanceState.getBoolean(PRIMARY_CLICKABLE_KEY, true));
    binding.cardNumberField.setText(savedInstanceState.getString(CARD_NUMBER_KEY, ""));
    binding.expirationField.setText(savedInstanceState.getString(EXPIRATION_KEY, ""));
    binding.firstNameField.setText(savedInstanceState.getString(FIRST_NAME_KEY, ""));
    binding.lastNameField.setText(savedInstanceState.getString(LAST_NAME_KEY, ""));
    binding.addressField.setText(savedInstanceState.getString(ADDRESS_KEY, ""));
    binding.apartmentField.setText(savedInstanceState.getString(APARTMENT_KEY, ""));
    binding.zipField.setText(savedInstanceState.getString(ZIP_KEY, ""));
    binding.cityField.setText(savedInstanceState.getString(CITY_KEY, ""));
    binding.stateSpinner.setSelection(savedInstanceState.getInt(STATE_KEY, 0));
    binding.emailField.setText(savedInstanceState.getString(EMAIL_KEY, ""));
    binding.saveCardCheckBox.setChecked(savedInstanceState.getBoolean(SAVE_PAYMENT_KEY, true));
  }


  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
         @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    // Only a grant of the first requested permission starts the scanner; a denial or an empty
    // result does nothing.
    if (requestCode == CAMERA_REQUEST_CODE && grantResults.length > 0
        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      startCardIO();
    }
  }

  /**
   * Asks the card.io scanner to require and scan the expiry and to hide its logo; the result comes
   * back to onActivityResult under REQUEST_CARD_IO.
   */
  private void startCardIO() {
    Intent scanIntent = new Intent(PaymentCardDetailsActivity.this, CardIOActivity.class);
    scanIntent.putExtra("io.card.payment.requireExpiry", true);
    scanIntent.putExtra("io.card.payment.hideLogo", true);
    scanIntent.putExtra("io.card.payment.intentSenderIsPayPal", false);
    scanIntent.putExtra("io.card.payment.scanExpiry", true);
    startActivityForResult(scanIntent, REQUEST_CARD_IO);
  }

  /**
   * Deletes the current card. After a successful removal it refreshes the credit-card and
   * gift-card lists in parallel, clears the remembered recent payment if it was this card, and
   * finishes with INTENT_DELETE_CARD once both refreshes are done. An unauthorized refresh error
   * posts the event without counting down, so the activity stays open for that handler.
   */
  private void deleteCreditCard() {
    if (creditCard != null) {
      showProgressDialog(getTopBarText());

      HashMap<String, String> headers = new HashMap<>();
      if (sessionId != null) {
        headers.put("sessionId", sessionId);
        headers.put("userIp", userIp);
      }
      PaymentManager.getInstance().setHeaders(headers);
      PaymentManager.getInstance().removeCreditCard(creditCard, new ServiceCallback() {

        @Override
        public void complete(int actionId, final Object response) {
          AnalyticsManager.getInstance(getApplicationContext())
                  .trackCardDeleted(getTopBarText(), cardType);
          PaymentManager.getInstance().setHeaders(null);
          // Each refresh increments pendingRequests before it is sent; with both sent the count is
          // 2, the first callback lowers it to 1 and the second to 0, which sets the result and
          // finishes.
          pendingRequests.getAndIncrement();
          PaymentManager.getInstance().retrieveCreditCards(new ServiceCallback() {
            @Override
            public void complete(int actionId, final Object response) {
              app.PaymentMethod recentPayment = DunkinSettingsManager.getInstance().getRecentPayment();
              CreditCardPayment currentCard = recentPayment != null ? recentPayment.getCreditCardPayment() : null;
              if (currentCard != null &&
                      CardUtils.isSameCard(creditCard, currentCard)) {
                DunkinSettingsManager.getInstance().setRecentPayment(null);
              }
              if (pendingRequests.decrementAndGet() <= 0) {
                setResult(INTENT_DELETE_CARD);
                finish();
              }
            }

            @Override
            public void error(Throwable error) {
              if (error instanceof UnauthorizedException) {
                if (DebugConfig.isLoggingEnabled()) {
                  Log.e(LOG, "====================retrieveCreditCards error (deleteCreditCard)===================");
                }

                bus.post(new UnauthorizedEvent());
              } else {
                if (pendingRequests.decrementAndGet() <= 0) {
                  setResult(INTENT_DELETE_CARD);
                  finish();
                }
              }
            }
          });
          pendingRequests.getAndIncrement();
          PaymentManager.getInstance().retrieveGiftCards(
              new ServiceCallback() {
                @Override
                public void complete(int actionId, final Object response) {
                  if (pendingRequests.decrementAndGet() <= 0) {
                    setResult(INTENT_DELETE_CARD);
                    finish();
                  }
                }

                @Override
                public void error(Throwable error) {
                  if (error instanceof UnauthorizedException) {
                    if (DebugConfig.isLoggingEnabled()) {
                      Log.e(LOG, "====================retrieveGiftCards error (deleteCreditCard)===================");
                    }

                    bus.post(new UnauthorizedEvent());
                  } else {
                    if (pendingRequests.decrementAndGet() <= 0) {
                      setResult(INTENT_DELETE_CARD);
                      finish();
                    }
                  }
                }
              });
        }

        @Override
        public void error(Throwable error) {
          hideProgressDialog();

          if (error instanceof UnauthorizedException) {
            if (DebugConfig.isLoggingEnabled()) {
              Log.e(LOG, "====================removeCreditCard error===================");
            }

            bus.post(new UnauthorizedEvent());
          } else if (error instanceof ApiException) {
            // An API error with a message shows that message and title in the banner; otherwise a
            // generic banner is tagged "DELETE_CREDIT_CARD_API_ERROR".
            ApiError module = ((ApiException) error).getFirstChannel();

            if (module != null && module.getMessage() != null && !module.getMessage().isEmpty()) {

              showErrorBannerForApiMessage(module.getMessage(),
                      module.getTitle(),
                      activityType == ADDITION_TYPE ?
                              getString(R.string.addPayment) : getString(R.string.payment_card_details));
            }  else {
              showErrorBannerForGeneric(getString(R.string.errorGeneric), "DELETE_CREDIT_CARD_API_ERROR",
                      activityType == ADDITION_TYPE ?
                              getString(R.string.addPayment) : getString(R.string.payment_card_details));
            }

          } else {
            showErrorBannerForGeneric(getString(R.string.errorGeneric), "DELETE_CREDIT_CARD_API_ERROR",
                    activityType == ADDITION_TYPE ?
                            getString(R.string.addPayment)  : getString(R.string.payment_card_details));
          }
        }
      });

    }
  }

  /**
   * Builds an update request from the form with the existing card id. The expiry "MM/YY" becomes
   * day 1 of that month in 20YY, so "03/27" gives March 1, 2027, keeping the current time of day;
   * text that does not split into two parts leaves the expiry unset. The state abbreviation is
   * taken from statesAbbr at the spinner's position.
   */
  private void updateCreditCard(String cvv) {
    CreditCardPayment card = new CreditCardPayment();
    card.setId(creditCard.getId());
    card.setPrimary(binding.primaryCheckBox.isChecked());

    String cardNumber = binding.cardNumberField.getTextValue().replaceAll(" ", "");
    card.setCardNumber(cardNumber);
    card.setLastFour(cardNumber.substring(cardNumber.length() - 4));
    card.setCvv(cvv);
    card.setNameOnCard(binding.firstNameField.getTextValue() + " " + binding.lastNameField.getTextValue());
    card.setPostalCode(binding.zipField.getTextValue());
    card.setCardType(cardType);

    // Expiration
    String[] expirationElements = binding.expirationField.getTextValue().split("/");

    if (expirationElements.length == 2) {

      String month = expirationElements[0];
      String year = "20" + expirationElements[1];
      Calendar cal = Calendar.getInstance();
      cal.set(Calendar.DAY_OF_MONTH, 1);
      cal.set(Calendar.MONTH, Integer.parseInt(month) - 1);
      cal.set(Calendar.YEAR, Integer.parseInt(year));
      card.setExpirationDate(cal.getTime());
    }

    // Address
    com.ixverix.android.sdk.payment.Address addy = new com.ixverix.android.sdk.payment.Address();
    addy.setPostalCode(binding.zipField.getTextValue());
    addy.setAddressLine1(binding.addressField.getTextValue());
    addy.setAddressLine2(binding.apartmentField.getTextValue());
    addy.setFullName(binding.firstNameField.getTextValue() + " " + binding.lastNameField.getTextValue());
    addy.setFirstName(binding.firstNameField.getTextValue());
    addy.setLastName(binding.lastNameField.getTextValue());
    addy.setCity(binding.cityField.getTextValue());
    int statePosition = binding.stateSpinner.getSelectedPosition();
    String stateAbbreviation = getResources().getStringArray(R.array.statesAbbr)[statePosition];
    addy.setState(stateAbbreviation);
    card.setBillingAddress(addy);

    card.setEmail(binding.emailField.getTextValue());

    updateCardDetails(card);

  }

  /**
   * Sends the update with session headers and clears them on either outcome. A successful update
   * refreshes the card list, posts CreditCardsLoadedEvent and finishes with INTENT_UPDATE_CARD. A
   * refresh failure other than unauthorized finishes without setting that result, and a failed
   * update stays on screen with errors shown by showErrorMessage.
   */
  private void updateCardDetails(CreditCardPayment card) {
    showProgressDialog(getString(activityType == ADDITION_TYPE ?
            R.string.addPayment : R.string.payment_card_details));

    HashMap<String, String> headers = new HashMap<>();
    if (sessionId != null) {
      headers.put("sessionId", sessionId);
      headers.put("userIp", userIp);
    }
    PaymentManager.getInstance().setHeaders(headers);
    PaymentManager.getInstance().updateCreditCard(card, new ServiceCallback() {

      @Override
      public void complete(int actionId, final Object response) {
        PaymentManager.getInstance().setHeaders(null);
        PaymentManager.getInstance().retrieveCreditCards(new ServiceCallback() {

          @Override
          public void complete(int actionId, final Object response) {
            // Notify that the credit card list has changed
            bus.post(new CreditCardsLoadedEvent());
            setResult(INTENT_UPDATE_CARD);
            finish();
          }

          @Override
          public void error(Throwable error) {
            if (error instanceof UnauthorizedException) {
              if (DebugConfig.isLoggingEnabled()) {
                Log.e(LOG, "====================retrieveCreditCards error (updateCardDetails)===================");
              }

              bus.post(new UnauthorizedEvent());
            } else {
              finish();
            }
          }
        });
      }

      @Override
      public void error(Throwable error) {
        PaymentManager.getInstance().setHeaders(null);
        hideProgressDialog();
        showErrorMessage(error, "CREDIT_CARDS_API_ERROR");
      }
    });
  }

  /**
   * Builds a card that is not stored on the account; for an unsaved card with isCvvRequired, the
   * stored card number replaces the masked field text. A request goes out only when card
   * validation is enabled and the save box is unchecked; a validated card is returned to the
   * caller under RESULT_OK with its JSON, the save flag and the CVV, and in every other case the
   * method returns after building the card.
   */
  private void createGuestCreditCard() {
    CreditCardPayment card = new CreditCardPayment();
    card.setPrimary(binding.primaryCheckBox.isChecked());

    String cardNumber = binding.cardNumberField.getTextValue().replaceAll(" ", "");

    if (isCvvRequired && creditCard != null)  {
      cardNumber = creditCard.getCardNumber();
    }
    card.setCardNumber(cardNumber);
    // An empty card number skips the last-four substring, which would otherwise fail on a string
    // shorter than four characters.
    if (!cardNumber.isEmpty()) {
      card.setLastFour(cardNumber.substring(cardNumber.length() - 4));
    }
    card.setCvv(binding.cvvField.getTextValue());
    card.setNameOnCard(binding.firstNameField.getTextValue() + " " + binding.lastNameField.getTextValue());
    card.setPostalCode(binding.zipField.getTextValue());
    card.setCardType(cardType);

    // Expiration
    String[] expirationElements = binding.expirationField.getTextValue().split("/");

    if (expirationElements.length == 2) {

      String month = expirationElements[0];
      String year = "20" + expirationElements[1];
      Calendar cal = Calendar.getInstance();
      cal.set(Calendar.MONTH, Integer.parseInt(month) - 1);
      cal.set(Calendar.DAY_OF_MONTH, 1);
      cal.set(Calendar.YEAR, Integer.parseInt(year));
      card.setExpirationDate(cal.getTime());
    }

    // Address
    com.ixverix.android.sdk.payment.Address addy = new com.ixverix.android.sdk.payment.Address();
    addy.setPostalCode(binding.zipField.getTextValue());
    addy.setAddressLine1(binding.addressField.getTextValue());
    addy.setAddressLine2(binding.apartmentField.getTextValue());
    addy.setFullName(binding.firstNameField.getTextValue() + " " + binding.lastNameField.getTextValue());
    addy.setFirstName(binding.firstNameField.getTextValue());
    addy.setLastName(binding.lastNameField.getTextValue());
    addy.setCity(binding.cityField.getTextValue());
    int statePosition = binding.stateSpinner.getSelectedPosition();
    String stateAbbreviation = getResources().getStringArray(R.array.statesAbbr)[statePosition];
    addy.setState(stateAbbreviation);
    card.setBillingAddress(addy);
    card.setActive(true);
    card.setEmail(binding.emailField.getTextValue());

    if (FeatureConfig.getInstance().isCardValidationEnabled() && !binding.saveCardCheckBox.isChecked()) {
      showProgressDialog(getString(activityType == ADDITION_TYPE ?
              R.string.addPayment : R.string.payment_card_details));

      HashMap<String, String> headers = new HashMap<>();
      if (sessionId != null) {
        headers.put("sessionId", sessionId);
        headers.put("userIp", userIp);
      }
      PaymentManager.getInstance().setHeaders(headers);
      PaymentManager.getInstance().validateCreditCard(card, new ServiceCallback() {
        @Override
        public void complete(int actionId, final Object response) {
          hideProgressDialog();
          Intent result = new Intent();
          JSONObject object = card.toJson();
          // The card goes back to the caller as JSON text under INTENT_NEW_CARD_DATA.
          result.putExtra(INTENT_NEW_CARD_DATA, !(object instanceof JSONObject) ?
                  object.toString() : JSONObjectInstrumentation.toString(object));
          result.putExtra(INTENT_SAVE_CARD_CHECK, binding.saveCardCheckBox.isChecked());
          result.putExtra(INTENT_CVV, binding.cvvField.getTextValue());
          setResult(RESULT_OK, result);
          // The keyboard is closed from whichever view has focus before finishing.
          if(getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
          }
          finish();
          PaymentManager.getInstance().setHeaders(null);
          BamGlobalQueue.INSTANCE.clear();
        }

        @Override
        public void error(Throwable error) {
          hideProgressDialog();
          showErrorMessage(error, "CREDIT_CARDS_API_ERROR");
          PaymentManager.getInstance().setHeaders(null);
        }
      });
    }
  }

  /**
   * Unauthorized errors go to the bus. API errors show the first error's message, or a generic
   * banner tagged with fromApi when it has none. An "invalid-or-missing-password" code instead
   * reloads the form through refreshData and returns. Errors after the first are then mapped by
   * code to the fields they concern, which get that message and request focus, so the last field
   * marked keeps the focus.
   */
  private void showErrorMessage(Throwable error, String fromApi) {
    if (error instanceof UnauthorizedException) {

      if (DebugConfig.isLoggingEnabled()) {
        Log.e(LOG, "====================showErrorMessage===================");
      }
      bus.post(new UnauthorizedEvent());
    }  else if (error instanceof ApiException) {
          ApiException sdkError = (ApiException) error;
          ApiError firstError = sdkError.getFirstChannel();

          // This code is checked before the general banner so that the form is refilled and the
          // remaining field errors are skipped.
          if (firstError != null && firstError.getCode() != null) {
            if (firstError.getCode().equals("invalid-or-missing-password")) {
              refreshData();
              showErrorBannerForApiMessage(firstError.getMessage(),
                      firstError.getTitle(), activityType == ADDITION_TYPE ?
                      getString(R.string.addPayment) : getString(R.string.payment_card_details));
              return;
            }
          }
          if (firstError != null && firstError.getMessage() != null && !firstError.getMessage().isEmpty()) {
            showErrorBannerForApiMessage(firstError.getMessage(),
                    firstError.getTitle(),
                    activityType == ADDITION_TYPE ? getString(R.string.addPayment) : getString(R.string.payment_card_details));

          } else {
            showErrorBannerForGeneric(getString(R.string.errorGeneric), fromApi,
                    activityType == ADDITION_TYPE ?
                            getString(R.string.addPayment) : getString(R.string.payment_card_details));

          }
          if (sdkError.getErrors() != null && sdkError.getErrors().size() > 1) {
            for (int index = 1; index < sdkError.getErrors().size(); index++) {
              ArrayList<FormFieldRectangleEditText> itemFoundInvalid = new ArrayList<>();
              ApiError invalidField = (ApiError) sdkError.getErrors().get(index);
              if (invalidField.getCode() != null) {
                // "invalid-name-on-card" marks both name fields; the last two codes are compared
                // ignoring case, the others exactly.
                if (invalidField.getCode().equals("invalid-name-on-card")) {
                  itemFoundInvalid.add(binding.firstNameField);
                  itemFoundInvalid.add(binding.lastNameField);
                } else if (invalidField.getCode().equals("invalid-credit-card-number")) {
                  itemFoundInvalid.add(binding.cardNumberField);
                } else if (invalidField.getCode().equals("unable-to-update-postal-code")) {
                  itemFoundInvalid.add(binding.zipField);
                } else if (invalidField.getCode().equals("unsupported-credit-card")) {
                  itemFoundInvalid.add(binding.cardNumberField);
                } else if (invalidField.getCode().equals("invalid-expiration-date")) {
                  itemFoundInvalid.add(binding.expirationField);
                } else if (invalidField.getCode().equals("invalid-email")) {
                  itemFoundInvalid.add(binding.emailField);
                } else if (invalidField.getCode().equals("invalid-first-name")) {
                  itemFoundInvalid.add(binding.firstNameField);
                } else if (invalidField.getCode().equals("invalid-last-name")) {
                  itemFoundInvalid.add(binding.lastNameField);
                } else if (invalidField.getCode().equalsIgnoreCase("credit-card-already-registered")) {
                  itemFoundInvalid.add(binding.cardNumberField);
                } else if (invalidField.getCode().equalsIgnoreCase("invalid-cvv")) {
                  itemFoundInvalid.add(binding.cvvField);
                }
              }
              if (!CollectionUtils.isEmpty(itemFoundInvalid)) {
                for (FormFieldRectangleEditText itemFound : itemFoundInvalid) {
                  itemFound.setErrorMessage(invalidField.getMessage());
                  itemFound.requestFocus();
                }
              }
            }
          }
        } else {
          showErrorBannerForGeneric(getString(R.string.errorGeneric), fromApi,
                  activityType == ADDITION_TYPE ?
                          getString(R.string.addPayment) : getString(R.string.payment_card_details));

        }
  }




  /**
   * Adds the card to the signed-in account with the given CVV, building the same fields as the
   * guest path plus the email. On success it reads the new card's "creditCardId" from the add
   * response, refreshes the card list, and finishes with INTENT_NEW_CARD and that id. A failed
   * refresh still finishes with the same result; only an unauthorized refresh error also posts the
   * event.
   */
  private void createCreditCard(String cvv) {
    CreditCardPayment card = new CreditCardPayment();
    card.setPrimary(binding.primaryCheckBox.isChecked());

    String cardNumber = binding.cardNumberField.getTextValue().replaceAll(" ", "");
    if (isCvvRequired && creditCard != null) {
      cardNumber = creditCard.getCardNumber();
    }
    card.setCardNumber(cardNumber);
    if (!cardNumber.isEmpty()) {
      card.setLastFour(cardNumber.substring(cardNumber.length() - 4));
    }
    card.setCvv(cvv);
    card.setNameOnCard(binding.firstNameField.getTextValue() + " " + binding.lastNameField.getTextValue());
    card.setPostalCode(binding.zipField.getTextValue());
    card.setCardType(cardType);
    card.setEmail(binding.emailField.getTextValue());

    // Expiration
    String[] expirationElements = binding.expirationField.getTextValue().split("/");

    if (expirationElements.length == 2) {

      String month = expirationElements[0];
      String year = "20" + expirationElements[1];
      Calendar cal = Calendar.getInstance();
      cal.set(Calendar.MONTH, Integer.parseInt(month) - 1);
      cal.set(Calendar.DAY_OF_MONTH, 1);
      cal.set(Calendar.YEAR, Integer.parseInt(year));
      card.setExpirationDate(cal.getTime());
    }

    // Address
    com.ixverix.android.sdk.payment.Address addy = new com.ixverix.android.sdk.payment.Address();
    addy.setPostalCode(binding.zipField.getTextValue());
    addy.setAddressLine1(binding.addressField.getTextValue());
    addy.setAddressLine2(binding.apartmentField.getTextValue());
    addy.setFullName(binding.firstNameField.getTextValue() + " " + binding.lastNameField.getTextValue());
    addy.setFirstName(binding.firstNameField.getTextValue());
    addy.setLastName(binding.lastNameField.getTextValue());
    addy.setCity(binding.cityField.getTextValue());
    int statePosition = binding.stateSpinner.getSelectedPosition();
    String stateAbbreviation = getResources().getStringArray(R.array.statesAbbr)[statePosition];
    addy.setState(stateAbbreviation);
    card.setBillingAddress(addy);
    card.setActive(true);

    showProgressDialog(getString(activityType == ADDITION_TYPE ?
            R.string.addPayment : R.string.payment_card_details));

    HashMap<String, String> headers = new HashMap<>();
    if (sessionId != null) {
      headers.put("sessionId", sessionId);
      headers.put("userIp", userIp);
    }
    PaymentManager.getInstance().setHeaders(headers);
    PaymentManager.getInstance().addCreditCard(card, new ServiceCallback() {

      @Override
      public void complete(int actionId, final Object response) {
        PaymentManager.getInstance().setHeaders(null);
        // The add response is parsed as JSON here, before the refresh, so that both refresh
        // callbacks can take the new card's id from it.
        JsonObject cardJson = JsonParser.parseString(response.toString())
                .getAsJsonObject();
        PaymentManager.getInstance().retrieveCreditCards(new ServiceCallback() {

          @Override
          public void complete(int actionId, final Object response) {
            // Notify that the credit card list has changed
            bus.post(new CreditCardsLoadedEvent());
            Intent result = new Intent();
            result.putExtra("id",
                    cardJson != null && cardJson.get("creditCardId").isJsonPrimitive() ?
                            cardJson.get("creditCardId").getAsString() : null);
            result.putExtra(INTENT_CVV, binding.cvvField.getTextValue());
            setResult(INTENT_NEW_CARD, result);
            finish();
          }

          @Override
          public void error(Throwable error) {
            hideProgressDialog();
            if (error instanceof UnauthorizedException) {

              if (DebugConfig.isLoggingEnabled()) {
                Log.e(LOG, "====================retrieveCreditCards error (createCreditCard)===================");
              }
              bus.post(new UnauthorizedEvent());
            }

            Intent result = new Intent();
            result.putExtra("id",
                    cardJson != null && cardJson.get("creditCardId").isJsonPrimitive() ?
                            cardJson.get("creditCardId").getAsString() : null);
            result.putExtra(INTENT_CVV, binding.cvvField.getTextValue());
            setResult(INTENT_NEW_CARD, result);
            finish();
          }
        });
      }

      @Override
      public void error(Throwable error) {
        PaymentManager.getInstance().setHeaders(null);

        hideProgressDialog();

        showErrorMessage(error, "CREDIT_CARDS_API_ERROR");
      }
    });
  }

  /**
   * Sets the brand icons for a stored card type, ignoring case; a null or unrecognized type leaves
   * the current icons. The mapping is the same as in the card-number watcher, with the wider
   * card-back icon for AMEX.
   */
  private void setImageOnCardType(String cardType) {
    if (cardType != null) {
      switch (cardType.toUpperCase()) {
        // VISA
        case "VISA":
          binding.cardNumberField.setLeftImage(R.drawable.img_visa_small);
          binding.cvvField.setLeftImage(R.drawable.img_card_back_icon02);
          break;
        // MC
        case "MC":
          binding.cardNumberField.setLeftImage(R.drawable.img_mastercard_small);
          binding.cvvField.setLeftImage(R.drawable.img_card_back_icon02);
          break;
        // AMEX
        case "AMEX":
          binding.cardNumberField.setLeftImage(R.drawable.img_american_express_card_small);
          binding.cvvField.setLeftImage(R.drawable.img_card_back_icon);
          break;
        // DISC
        case "DISC":
          binding.cardNumberField.setLeftImage(R.drawable.img_dscover_card_small);
          binding.cvvField.setLeftImage(R.drawable.img_card_back_icon02);
          break;
        // DINERSCLUB
        case "DINERSCLUB":
          binding.cardNumberField.setLeftImage(R.drawable.img_diners_club_card_small);
          binding.cvvField.setLeftImage(R.drawable.img_card_back_icon02);
          break;
        // JCB
        case "JCB":
          binding.cardNumberField.setLeftImage(R.drawable.img_jcb_card_small);
          binding.cvvField.setLeftImage(R.drawable.img_card_back_icon02);
          break;
      }
    }
  }

  // region Enable / Disable done button and the inputs

  private void setupDoneEnabling() {
    // The right bottom bar text starts in the half-transparent color at reduced opacity.
    setBottomBarRightTextColor(R.color.half_trans_dark_pink);
    changeBottomBarRightOpacity(128);

    // The same watcher is attached to the nine input fields; the CVV field is not among them.
    setTextWatcher(binding.cityField);
    setTextWatcher(binding.firstNameField);
    setTextWatcher(binding.lastNameField);
    setTextWatcher(binding.addressField);
    setTextWatcher(binding.apartmentField);
    setTextWatcher(binding.emailField);
    setTextWatcher(binding.expirationField);
    setTextWatcher(binding.zipField);
    setTextWatcher(binding.cardNumberField);

    // Any change to the primary checkbox counts as an edit; in edit mode it also re-runs change
    // detection.
    binding.primaryCheckBox.setOnCheckedChangeListener((compoundButton, b) -> {
      isFieldEdited = true;
      if (activityType == EDIT_TYPE) {
        validateBottomCTA();
      }
    });
  }

  /**
   * Changes during a zip lookup are ignored. Otherwise the change marks the form as edited. In
   * edit mode, once the editable layout is showing (remove-card area visible), an invalid field
   * shows its error at once before change detection runs; other modes only check that fields are
   * filled.
   */
  private void setTextWatcher(final FormFieldRectangleEditText field) {
    field.setTextWatcher(new TextWatcher() {

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!isZipLookupInProgress) {
          isFieldEdited = true;
          if (activityType == EDIT_TYPE) {
            if (binding.removeCardButton.getVisibility() == View.VISIBLE && !field.isValidInput()) {
              field.showError();
            }
            validateBottomCTA();
          } else {
            setBottomCTAEnabledWithBackground(areFieldsFilled());
          }
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Nothing
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start,
                                    int count, int after) {
        // Nothing
      }
    });
  }

  /**
   * Checks that eight fields are non-empty: card number, expiration, both names, address, zip,
   * city and email. CVV, apartment and state are not checked here. When card validation is enabled
   * and saving is mandatory, the save box must also be checked.
   */
  private boolean areFieldsFilled() {
    if(FeatureConfig.getInstance().isCardValidationEnabled() && isSavePaymentMandatory) {
      return !(binding.cardNumberField.getTextValue().isEmpty()
              || binding.expirationField.getTextValue().isEmpty()
              || binding.firstNameField.getTextValue().isEmpty()
              || binding.lastNameField.getTextValue().isEmpty()
              || binding.addressField.getTextValue().isEmpty()
              || binding.zipField.getTextValue().isEmpty()
              || binding.cityField.getTextValue().isEmpty()
              || binding.emailField.getTextValue().isEmpty()
              || !binding.saveCardCheckBox.isChecked());
    } else {
      return !(binding.cardNumberField.getTextValue().isEmpty()
              || binding.expirationField.getTextValue().isEmpty()
              || binding.firstNameField.getTextValue().isEmpty()
              || binding.lastNameField.getTextValue().isEmpty()
              || binding.addressField.getTextValue().isEmpty()
              || binding.zipField.getTextValue().isEmpty()
              || binding.cityField.getTextValue().isEmpty()
              || binding.emailField.getTextValue().isEmpty());
    }
  }

  /**
   * Bus subscribers that forward loading, order, maintenance, upgrade and popup events to the base
   * activity's dialogs and banners.
   */
  @EventSubscriber
  @Override
  public void onDataLoadInitializedEvent(DataLoadInitializedEvent event) {
    showDataLoadingDialog();
  }

  @EventSubscriber
  @Override
  public void onDataLoadFinishedEvent(DataLoadFinishedEvent event) {
    hideDataLoadingDialog();
  }

  @EventSubscriber
  @Override
  public void onActiveOrderRetrievedEvent(ActiveOrderRetrievedEvent event) {
    showOrderBanner();
  }

  /**
   * A CVV confirmed in the re-entry drop-down goes straight to postValidation without running the
   * field checks again.
   */
  @Override
  public void onCvvValidated(String cvv) {
    postValidation(cvv);
  }


  @Override
  protected String getTopBarText() {
    return getString(R.string.payment_card_details);
  }

  /**
   * Bound to the layout by intiHeader. Delete opens a confirmation modal whose positive result
   * reaches deleteCreditCard through onActivityResult; edit switches the form into edit mode.
   */
  public class ActionHandler {
    public void onDeleteClick(View view) {
      Intent intent = new Intent(PaymentCardDetailsActivity.this, ModalActivity.class);
      Bundle args = new Bundle();
      args.putInt("type", 1);
      args.putString("title", getString(R.string.delete));
      args.putString("message", getString(R.string.areYouSureYouWantToDelete));
      args.putString("topButtonText", getString(R.string.noDontDelete));
      args.putString("bottomButtonText", getString(R.string.yesDelete));
      intent.putExtra("type", 17);
      intent.putExtra("args", args);
      startActivityForResult(intent, REQUEST_DELETE_MODAL);
    }

    public void onEditClick(View view) {
      onEditFlow();
    }
  }

  /**
   * Unlocks expiration and CVV while the card number stays disabled, swaps to the edit layout, and
   * shows the save button with its enabled state recalculated.
   */
  private void onEditFlow() {
    binding.expirationField.setEnabled(true);
    binding.cvvField.setEnabled(true);
    binding.secondaryLayout.setVisibility(View.GONE);
    binding.removeCardButton.setVisibility(View.VISIBLE);
    binding.cardNumberField.setBackgroundColor
            (ContextCompat.getColor(getApplicationContext(), R.color.background_color_app_theme));
    showBottomCTA(getResources().getString(R.string.saveChanges));
    validateBottomCTA();
  }

  /**
   * The button is enabled only when the required fields are filled and something differs from the
   * stored card: either the save checkbox moved from its starting value or the view model reports
   * a change in primary, expiry, names, address, zip, city or state. The state is compared as the
   * abbreviation at the spinner's position.
   */
  private void validateBottomCTA() {
    String[] stateAbbreviations = getResources().getStringArray(R.array.statesAbbr);

    setBottomCTAEnabledWithBackground(areFieldsFilled() && ((isSaveCardChecked != binding.saveCardCheckBox.isChecked())
            || viewModel.hasChanges(creditCard, binding.primaryCheckBox.isChecked(),
            binding.expirationField.getTextValue(),
            binding.firstNameField.getTextValue(),
            binding.lastNameField.getTextValue(),
            binding.addressField.getTextValue(),
            binding.apartmentField.getTextValue(),
            binding.zipField.getTextValue(),
            binding.cityField.getTextValue(),
            stateAbbreviations[binding.stateSpinner.getSelectedPosition()])));
  }

  @Override
  protected void onTopBarLeftClick() {
    // The keyboard is closed before leaving so it does not stay open over the previous screen.
    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    if (inputManager != null && getCurrentFocus() != null)  {
      inputManager.hideSoftInputFromWindow(baseBinding.container.getWindowToken(), 0);
    }
    AnalyticsManager.getInstance(getApplicationContext())
            .trackNavigation(AnalyticsManager.Screen.ADD_PAYMENT);
    finish();
  }

  @Override
  protected Drawable getTopBarLeftImage() {
    return ContextCompat.getDrawable(getApplicationContext(),
            R.drawable.ic_arrows_small_left_gray);
  }

  @Override
  public void onBackPressed() {
    // Backing out of the CVV drop-down unchecks primary, the same as its cancel and back
    // callbacks.
    if (isDropDownMessageFragmentVisible()) {
      binding.primaryCheckBox.setChecked(false);
    }
    super.onBackPressed();
  }

  @Override
  protected void onBottomBarRightClicked() {
    // In edit mode a tap is ignored until an edit has been made, and in any mode until all
    // required fields are filled.
    if (activityType == EDIT_TYPE && !isFieldEdited) {
      return;
    }
    if (!areFieldsFilled()) {
      return;
    }
    // Every field is validated first; the checks below then read isValidInput for each one.
    binding.cardNumberField.validate();
    binding.expirationField.validate();
    binding.cvvField.validate();
    binding.firstNameField.validate();
    binding.lastNameField.validate();
    binding.addressField.validate();
    binding.zipField.validate();
    binding.cityField.validate();
    binding.emailField.validate();

    boolean hasInvalidField = false;

    // Fields are checked bottom-up, so the last invalid one found is the topmost
    FormFieldRectangleEditText firstInvalidField = null;

    // Email is checked only while the field is visible; each failing field shows its own banner
    // with a distinct error tag.
    if (binding.emailField.getVisibility() == View.VISIBLE && !binding.emailField.isValidInput()) {
      // Display email error

      showErrorBannerForGeneric(getString(R.string.errorGenericInformation),
              "INVALID_EMAIL_ERROR",
              activityType == ADDITION_TYPE ?
                      getString(R.string.addPayment) : getString(R.string.payment_card_details));
      binding.emailField.showError();
      firstInvalidField = binding.emailField;
      hasInvalidField = true;
    }



    if (!binding.cityField.isValidInput()) {
      // Display city error

      showErrorBannerForGeneric(getString(R.string.errorGenericInformation),
              "INVALID_CITY_ERROR",
              activityType == ADDITION_TYPE ?
                      getString(R.string.addPayment) : getString(R.string.payment_card_details));
      // A blank message puts the zip field into its error state next to the invalid city, since
      // the two are shown as one pair.
      binding.zipField.setErrorMessage(" ");


      binding.cityField.showError();
      firstInvalidField = binding.cityField;
      hasInvalidField = true;
    }
    if (!binding.zipField.isValidInput()) {
      // Display zip code error

      showErrorBannerForGeneric(getString(R.string.errorGenericInformation),
              "INVALID_ZIP_CODE_ERROR",
              activityType == ADDITION_TYPE ?
                      getString(R.string.addPayment) : getString(R.string.payment_card_details));
      binding.zipField.showError();
      firstInvalidField = binding.zipField;
      hasInvalidField = true;
    }
    if (!binding.addressField.isValidInput()) {
      // Display mailing address error

      showErrorBannerForGeneric(getString(R.string.errorGenericInformation),
              "INVALID_ADDRESS_ERROR",
              activityType == ADDITION_TYPE ?
                      getString(R.string.addPayment) : getString(R.string.payment_card_details));
      binding.addressField.showError();
      firstInvalidField = binding.addressField;
      hasInvalidField = true;
    }
    if (!binding.lastNameField.isValidInput()) {
      // Display last name error
      showErrorBannerForGeneric(getString(R.string.errorGenericInformation),
              "INVALID_LAST_NAME_ERROR",
              activityType == ADDITION_TYPE ?
                      getString(R.string.addPayment) : getString(R.string.payment_card_details));
      binding.lastNameField.showError();
      firstInvalidField = binding.lastNameField;
      hasInvalidField = true;
    }

    if (!binding.firstNameField.isValidInput()) {
      // Display first name error
      showErrorBannerForGeneric(getString(R.string.errorGenericInformation),
              "INVALID_FIRST_NAME_ERROR",
              activityType == ADDITION_TYPE ?
                      getString(R.string.addPayment) : getString(R.string.payment_card_details));
      binding.firstNameField.showError();
      firstInvalidField = binding.firstNameField;
      hasInvalidField = true;
    }

    if (!binding.expirationField.isValidInput()) {
      // Display expiration error
      showErrorBannerForGeneric(getString(R.string.errorGenericInformation),
              "INVALID_EXPIRATION_DATE_ERROR",
              activityType == ADDITION_TYPE ?
                      getString(R.string.addPayment) : getString(R.string.payment_card_details));
      binding.expirationField.showError();
      firstInvalidField = binding.expirationField;
      hasInvalidField = true;
    }
    // The card number is checked only when adding a new card; edit mode and the unsaved-card flow
    // show a masked number.
    if (activityType == ADDITION_TYPE && !isCvvRequired) {
      if (!binding.cardNumberField.isValidInput()) {
        showErrorBannerForGeneric(getString(R.string.errorGenericInformation),
                "INVALID_CARD_NUMBER_ERROR",
                activityType == ADDITION_TYPE ?
                        getString(R.string.addPayment) : getString(R.string.payment_card_details));
        binding.cardNumberField.showError();
        firstInvalidField = binding.cardNumberField;
        hasInvalidField = true;
      }
    }
    // An invalid CVV opens the re-entry drop-down and stops here, before any focus change; a
    // confirmed CVV then continues through onCvvValidated.
    if (!binding.cvvField.isValidInput()) {
      Bundle args = new Bundle();
      args.putString("title", getString(R.string.reEnterSecurityNumber).toUpperCase());
      showDropDownMessage(args, CvvConfirmationViewFactory.makeCvvConfirmationView(this, getString(R.string.reEnterCvvDescriptionBeforeSave), cardType), new PaymentModalListener(), false);
      return;
    }

    if (hasInvalidField) {
      firstInvalidField.requestFocus();
      return;
    }
    postValidation(binding.cvvField.getTextValue());
    BamGlobalQueue.INSTANCE.clear();
  }

  /**
   * Signed-in users outside guest flow: if saving is off and auto-reload was requested, a modal
   * asks to save first; if saving is off otherwise, the card goes through the guest path; with
   * saving on, edit mode updates and addition mode creates. Guests or a missing user always use
   * the guest path. The keyboard is closed afterwards in every case.
   */
  private void postValidation(String cvv) {
    User user = UserDataManager.getInstance().getUserData();
    if (!isGuestFlow && user != null) {
      Bundle args = new Bundle();
      if (!binding.saveCardCheckBox.isChecked() && isFromSearchEnabled) {
        args.putInt("type", 1);
        args.putString("title", getString(R.string.saveCreditCard));
        args.putString("message", getString(R.string.inOrderToEnableAutoReload));
        args.putString("topButtonText", getString(R.string.cancelCaps));
        args.putString("bottomButtonText", getString(R.string.yesSave));

        // Set up intent to actually display the dialog
        Intent intent = new Intent(getApplicationContext(), ModalActivity.class);
        intent.putExtra("type", 17);
        intent.putExtra("args", args);
        startActivityForResult(intent, REQUEST_SAVE_MODAL);
      } else if (!binding.saveCardCheckBox.isChecked()) {
        createGuestCreditCard();
      } else {
        if (activityType == EDIT_TYPE) {
          updateCreditCard(cvv);
        } else if (activityType == ADDITION_TYPE) {
          createCreditCard(cvv);
        }
      }
    } else {
      createGuestCreditCard();
    }

    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    if (inputManager != null && getCurrentFocus() != null)  {
      inputManager.hideSoftInputFromWindow(baseBinding.container.getWindowToken(), 0);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // A confirmed delete runs the removal; an accepted save prompt checks the save box and re-runs
    // the full button handler, so validation happens again with saving on.
    if (requestCode == REQUEST_DELETE_MODAL) {

      if (resultCode == RESULT_OK) {
        deleteCreditCard();
      }
    }
    else if (requestCode == REQUEST_SAVE_MODAL) {
      if (resultCode == RESULT_OK) {
        binding.saveCardCheckBox.setChecked(true);
        onBottomBarRightClicked();
      }
    }
    else if (requestCode == REQUEST_CARD_IO && data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
      CreditCard scanResult = data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT);
      if (scanResult != null) {
        binding.cardNumberField.setText(scanResult.getFormattedCardNumber());

        // Fill the expiration as MM/YY
        if (scanResult.isExpiryValid()) {
          // The scanned expiry is shown as MM/YY: month 3 becomes "03", and year 2027 becomes "27"
          // by taking characters 2 and 3, which relies on a four-digit year.
          String month = scanResult.expiryMonth < 10
                  ? "0" + Integer.toString(scanResult.expiryMonth)
                  : Integer.toString(scanResult.expiryMonth);
          String year = Integer.toString(scanResult.expiryYear).substring(2,4);
          binding.expirationField.setText(month + "/" + year);
        }
      }
    }
  }

  @EventSubscriber
  public void onUserDataRetrievedEvent(UserDataRetrievedEvent event) {
    // The primary checkbox, hidden in onCreate when no user data existed, reappears once user data
    // arrives.
    if (binding.primaryCheckBox.getVisibility() != View.VISIBLE) {
      binding.primaryCheckBox.setVisibility(View.VISIBLE);
    }
    updateHamburgerMenu();
  }

  @EventSubscriber
  @Override
  public void onMaintenanceModeEvent(MaintenanceModeEvent event) {
    showMaintenanceModeDialog(event);
  }

  @EventSubscriber
  @Override
  public void onForcedUpgradeEvent(ForcedUpgradeEvent event) {
    showForcedUpgradeDialog();
  }

  @EventSubscriber
  @Override
  public void onNewVersionAvailableEvent(NewVersionAvailableEvent event) {
    showNewVersionAvailableDialog();
  }

  @EventSubscriber
  @Override
  public void onClearStatusPopupsEvent(ClearStatusPopupsEvent event) {
    clearStatusPopups();
  }

  // endregion

  @Override
  protected void inflate(ViewGroup main) {
    // Inflates the form into the base activity's container with attachToParent true and stores the
    // binding used throughout.
    binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.payment_card_detail, main, true);
  }

  /**
   * Keeps track of the chosen state so the drop-down shows a checked icon on that row and an open
   * radio icon on the others; row 0 gets no icon. setSelection is called from the spinner
   * listener, and notifyDataSetChanged makes the open drop-down redraw.
   */
  class StateSpinnerAdapter extends ArrayAdapter<String> {

    private int selectedPosition = -1;

    public StateSpinnerAdapter(Context context, int resource, int textViewResourceId, String[] objects) {
      super(context, resource, textViewResourceId, objects);
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
      View view = super.getDropDownView(position, convertView, parent);
      if (position > 0) {
        if (position == selectedPosition) {
          ((TextView)view).setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(PaymentCardDetailsActivity.this.getApplicationContext(), R.drawable.checkbox_selected_image), null);
        } else {
          ((TextView)view).setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(PaymentCardDetailsActivity.this.getApplicationContext(), R.drawable.radio_selector_open), null);
        }
      } else {
        ((TextView)view).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
      }
      return view;
    }

    public void setSelection(int position) {
      selectedPosition = position;
      notifyDataSetChanged();
    }
  }

  /**
   * Listener for the CVV re-entry drop-down: canceling or backing out unchecks primary, while its
   * button click does nothing here.
   */
  class PaymentModalListener implements ModalListener {
    private PaymentModalListener(){

    }

    @Override
    public void onModalButtonClick() {
    }

    @Override
    public void onCancel() {
      binding.primaryCheckBox.setChecked(false);
    }

    @Override
    public void onBack() {binding.primaryCheckBox.setChecked(false);
    }
  }
  /**
   * Shared by the zip and city fields. An error turns on the error state of both only when both
   * are invalid, and clearing turns both off only when both are valid; for example, with a valid
   * zip and an invalid city, clearing the zip error leaves both flagged.
   */
  public class ValidationErrorListener implements FieldErrorListener {
    @Override
    public void onError() {
      if (!binding.zipField.isValidInput() && !binding.cityField.isValidInput()) {
        binding.zipField.setErrorEnabled(true);
        binding.cityField.setErrorEnabled(true);
      }
    }

    @Override
    public void onErrorCleared() {
      if (binding.zipField.isValidInput() && binding.cityField.isValidInput()) {
        binding.zipField.setErrorEnabled(false);
        binding.cityField.setErrorEnabled(false);
      } else {
        binding.zipField.setErrorEnabled(true);
        binding.cityField.setErrorEnabled(true);
      }
    }
  }
}
