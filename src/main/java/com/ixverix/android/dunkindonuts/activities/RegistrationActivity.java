/*
 * Runs the sign-up screen: it collects first and last name, email, optional zip, password and an
 * optional promo code, checks them locally, then registers the user with the server in two calls.
 * On success it may first prompt to store the credentials behind biometrics. It then either passes
 * off to the MFA screen or logs in directly. After login it can redeem an eGift, enroll the user
 * in loyalty, fetch offers and offer the fingerprint prompt before moving to the home or menu
 * screen. The callbacks pass state through shared fields (mfaVerification, newCard, pendingError)
 * and through login data held on the application singleton, so each step depends on the one before
 * it having stored its result.
 */
package com.ixverix.android.dunkindonuts.activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.fragments.offers.model.OffersResponse;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.dunkindonuts.util.FontSpan;
import com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText;
import com.ixverix.android.sdk.user.User;
import com.dunkinbrands.otgo.R;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import common.AccessibilityUtils;
import common.ActiveOrderRetrievedEvent;
import common.ApiCallback;
import common.ApiError;
import common.ApiException;
import common.AppBus;
import core.AuthTokenErrorEvent;
import common.UnauthorizedException;
import o.BiometricHelper;
import common.BiometricListener;
import o.BiometricPrefs;
import common.ClearStatusPopupsEvent;
import core.CreateAccountBinding;
import common.DataLoadFinishedEvent;
import common.DataLoadInitializedEvent;
import core.DeviceDataMapper;
import common.ErrorMessageEvent;
import common.ErrorReporter;
import o.EventLogger;
import common.ForcedUpgradeEvent;
import core.FormUtils;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;
import common.GiftCardManager;
import common.Injected;
import core.JourneyTracker;
import common.LocationHelper;
import common.LoginData;
import o.AnalyticsEvents;
import common.LoginManager;
import common.LoyaltyManager;
import common.EnrollmentManager;
import common.LoyaltyErrorEvent;
import common.LoyaltyUpdatedEvent;
import common.MaintenanceModeEvent;
import o.MfaVerification;
import common.NewVersionAvailableEvent;
import app.OffersManager;
import common.OffersUpdatedEvent;
import common.OnEvent;
import core.PromptStateHolder;
import o.RegisterUserRequest;
import o.AuthService;
import core.AppUtils;
import common.ResponseCallback;
import common.ScreenTracker;
import o.DialogHelper;
import common.DebugConfig;
import common.TextValidator;
import common.TopBarTab;
import o.UserApi;
import common.UserService;

import org.json.JSONObject;

import retrofit2.Call;

public class RegistrationActivity extends DunkinActivity implements BiometricListener {

    /**
     * Filled by the injector in onCreate after super.onCreate, registered there and unregistered
     * in onDestroy. Callbacks use it to post auth, loyalty, offers and deferred error events.
     */
    @Injected
    public AppBus bus;
    private final boolean isEnrolledFlag = false;
    /**
     * Read from the intent before super.onCreate. When non-null, loginCall redeems it after login,
     * and continueLogin forwards it as eGiftId inside the args bundle given to the MFA screen.
     */
    private String eGiftData;
    /**
     * Copied from the application singleton after the second registration call completes. A
     * non-null value makes isMFAVerification open the verification screen instead of logging in
     * here.
     */
    private MfaVerification mfaVerification;
    /**
     * Chooses where startNextScreen goes: the menu screen in order mode when true, the home screen
     * otherwise.
     */
    private boolean fromDeeplink;

    /**
     * Assigned only in inflate. setBottomCTAEnabled, resetBiometricData, handleMfaVerification and
     * the biometric callbacks check it for null before touching views.
     */
    private CreateAccountBinding binding;

    /**
     * First gift card returned after an eGift redemption, or null. When set, startNextScreen adds
     * a welcome message with its balance and card id, and enroll logs the old-card event instead
     * of the new-card one.
     */
    private GiftCard newCard;

    /**
     * Error from eGift redemption or gift card retrieval, held until navigation. turnOnFingerprint
     * shows it as a banner, or startNextScreen posts it on the bus; both clear it afterwards.
     */
    private ErrorMessageEvent pendingError;
    /**
     * Taken from the application singleton in onCreate. register adds it and the device IP as
     * request headers only when it is non-null.
     */
    private String sessionId;
    /**
     * Listener for the biometric prompt shown right after server registration; its callbacks
     * continue into continueLogin. It is built only when biometrics are available, and
     * handleMfaVerification uses it only after the same availability check.
     */
    private BiometricListener biometricListener;
    // Password rule labels are recoloured only on the first password change.
    private boolean colorsPending = true;

    /**
     * Left empty; isBotBarVisible returns false for this screen, so the bottom bar's right button
     * is not shown.
     */
    @Override
    protected void onBottomBarRightClicked() {
    }

    @Override
    protected boolean canShowBottomCheckout() {
        return false;
    }

    /**
     * Decrypted credentials are ignored here, because this screen only stores credentials and
     * never reads them back.
     */
    @Override
    public void onDecryptUserData(BiometricHelper.Credentials credentials) {
    }

    /**
     * binding is read only after super.onCreate returns, while intent extras are read before it.
     * Intent extras prefill names, zip and email. Saved state, applied later, overrides those and
     * also restores the promo code. With no saved state, the submit button is enabled straight
     * from areFieldsFilled.
     */
    @Override
    public void onCreate(Bundle bundle) {
        boolean booleanExtra = getIntent().getBooleanExtra("isRegisterCard", false);
        this.eGiftData = getIntent().getStringExtra("eGiftData");
        this.fromDeeplink = getIntent().getBooleanExtra("fromDeeplink", false);
        super.onCreate(bundle);
        // The submit click completes this journey and the close button abandons it; the back
        // button leaves it untouched.
        JourneyTracker.with(this).startJourney(JourneyTracker.Journey.EMAIL_ENROLLMENT.id);
        if (booleanExtra) {
            // Only logged when the caller passed isRegisterCard as true; the flag is not kept
            // after this.
            EventLogger.INSTANCE.logEvent("enrollment_without_card_unregistered");
        }
        // Injection has to come before bus.register, since bus stays null until the injector fills
        // it.
        DunkinApplication.getInstance().getDunkinInjector().inject(this);
        this.bus.register(this);
        AccessibilityUtils.setHeading(this, baseBinding.header.getTitleView());
        seTextFont();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.binding.firstNameField.setText(extras.getString("firstName", ""));
            this.binding.lastNameField.setText(extras.getString("lastName", ""));
            this.binding.form.zipCodeField.setText(extras.getString("zipCode", ""));
            this.binding.form.emailField.setText(extras.getString("email", ""));
        }
        this.binding.form.hiddenRow.setVisibility(8);
        this.binding.form.hiddenNote.setVisibility(8);
        FormFieldRectangleEditText formFieldRectangleEditText = this.binding.form.passwordSection.passwordField;
        // The screen-reader text joins the prompt strings with all four rule label texts in order,
        // so changing a rule label also changes what the password field announces.
        formFieldRectangleEditText.setContentDescription(getString(R.string.enter_password) + getString(R.string.it_should_be) + this.binding.form.passwordSection.firstRuleText.getText() + getString(R.string.it_should) + this.binding.form.passwordSection.secondRuleText.getText() + getString(R.string.you_should_use) + this.binding.form.passwordSection.thirdRuleText.getText() + getString(R.string.it_should) + this.binding.form.passwordSection.fourthRuleText.getText());
        // The show/hide toggle swaps both the transformation method and the accessibility name.
        // Afterwards the caret is put back at the end of the value: for an 8-character password
        // the selection becomes 8.
        this.binding.form.passwordSection.passwordField.setShowHidePassword(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                if (z) {
                    RegistrationActivity.this.binding.form.passwordSection.passwordField.setShowPasswordAccessibilityName();
                    RegistrationActivity.this.binding.form.passwordSection.passwordField.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    RegistrationActivity.this.binding.form.passwordSection.passwordField.setHidePasswordAccessibilityName();
                    RegistrationActivity.this.binding.form.passwordSection.passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                FormFieldRectangleEditText passwordField = RegistrationActivity.this.binding.form.passwordSection.passwordField;
                passwordField.setSelection(passwordField.getValue().length());
            }
        });
        this.binding.form.promoCodeField.setSideImage(R.drawable.ic_question, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogHelper.openHelp(RegistrationActivity.this);
            }
        }, getString(R.string.helpIcon));
        // When biometrics are available, the checkbox starts checked and the registration listener
        // is built. handleMfaVerification later shows the prompt only if the box is still checked.
        if (DunkinActivity.isBiometricAvailable(this)) {
            this.binding.form.biometricRow.setVisibility(0);
            this.binding.form.biometricCheckBox.setChecked(true);
            registerBiometric();
        } else {
            this.binding.form.biometricRow.setVisibility(8);
        }
        // Builds the terms sentence with four linked phrases. Each phrase gets a bold font span
        // and then a clickable span on the same Spannable. The terms phrase opens InfoActivity
        // with type 0, the privacy phrase with type 1.
        TextView textView = this.binding.termsText;
        Spannable newSpannable = Spannable.Factory.getInstance().newSpannable(getString(R.string.proceed_with_new_tc_link_text));
        AppUtils.applySpanToText(textView, newSpannable, new FontSpan(getApplicationContext(), "ProximaNovaBold.otf"), getString(R.string.terms_conditions));
        // Every link in the sentence is underlined and drawn in header_black.
        AppUtils.applySpanToText(textView, newSpannable, new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint textPaint) {
                textPaint.setUnderlineText(true);
                textPaint.setColor(ContextCompat.getColor(RegistrationActivity.this, R.color.header_black));
            }

            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(RegistrationActivity.this, InfoActivity.class);
                intent.putExtra("type", 0);
                RegistrationActivity.this.startActivity(intent);
            }
        }, getString(R.string.terms_conditions));
        AppUtils.applySpanToText(textView, newSpannable, new FontSpan(getApplicationContext(), "ProximaNovaBold.otf"), getString(R.string.privacyPolicy));
        AppUtils.applySpanToText(textView, newSpannable, new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint textPaint) {
                textPaint.setUnderlineText(true);
                textPaint.setColor(ContextCompat.getColor(RegistrationActivity.this, R.color.header_black));
            }

            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(RegistrationActivity.this, InfoActivity.class);
                intent.putExtra("type", 1);
                RegistrationActivity.this.startActivity(intent);
            }
        }, getString(R.string.privacyPolicy));
        AppUtils.applySpanToText(textView, newSpannable, new FontSpan(getApplicationContext(), "ProximaNovaBold.otf"), getString(R.string.financial_incentive));
        AppUtils.applySpanToText(textView, newSpannable, new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint textPaint) {
                textPaint.setUnderlineText(true);
                textPaint.setColor(ContextCompat.getColor(RegistrationActivity.this, R.color.header_black));
            }

            // Does nothing while the activity is finishing. Opens the configured link with a VIEW
            // intent when URLUtil accepts it as a URL. Otherwise, including when the setting is
            // empty, it falls back to the same InfoActivity page (type 1) as the privacy link.
            @Override
            public void onClick(@NonNull View view) {
                if (!RegistrationActivity.this.isFinishing()) {
                    String financialIncentiveLink = DunkinSettingsManager.getInstance().getFinancialIncentiveLink();
                    if (!URLUtil.isValidUrl(financialIncentiveLink)) {
                        Intent intent = new Intent(RegistrationActivity.this, InfoActivity.class);
                        intent.putExtra("type", 1);
                        RegistrationActivity.this.startActivity(intent);
                        return;
                    }
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse(financialIncentiveLink));
                    RegistrationActivity.this.startActivity(intent2);
                }
            }
        }, getString(R.string.financial_incentive));
        AppUtils.applySpanToText(textView, newSpannable, new FontSpan(getApplicationContext(), "ProximaNovaBold.otf"), getString(R.string.loyalty_disclosure));
        AppUtils.applySpanToText(textView, newSpannable, new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint textPaint) {
                textPaint.setUnderlineText(true);
                textPaint.setColor(ContextCompat.getColor(RegistrationActivity.this, R.color.header_black));
            }

            // Same rule as the financial incentive link, but using the loyalty program link from
            // the settings manager.
            @Override
            public void onClick(@NonNull View view) {
                if (!RegistrationActivity.this.isFinishing()) {
                    String loyaltyProgramForColoradoLink = DunkinSettingsManager.getInstance().getLoyaltyProgramForColoradoLink();
                    if (!URLUtil.isValidUrl(loyaltyProgramForColoradoLink)) {
                        Intent intent = new Intent(RegistrationActivity.this, InfoActivity.class);
                        intent.putExtra("type", 1);
                        RegistrationActivity.this.startActivity(intent);
                        return;
                    }
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse(loyaltyProgramForColoradoLink));
                    RegistrationActivity.this.startActivity(intent2);
                }
            }
        }, getString(R.string.loyalty_disclosure));
        // LinkMovementMethod is what lets the clickable spans in the terms text receive taps.
        textView.setMovementMethod(new LinkMovementMethod());
        // Each form field gets a reference to this activity and the dark focus style; the promo
        // code field gets the activity but not the dark focus style.
        this.binding.firstNameField.setDunkinActivity(this);
        this.binding.lastNameField.setDunkinActivity(this);
        this.binding.firstNameField.setDarkFocusEnabled(true);
        this.binding.lastNameField.setDarkFocusEnabled(true);
        this.binding.form.emailField.setDarkFocusEnabled(true);
        this.binding.form.passwordSection.passwordField.setDarkFocusEnabled(true);
        this.binding.form.zipCodeField.setDarkFocusEnabled(true);
        this.binding.form.zipCodeField.setDunkinActivity(this);
        this.binding.form.emailField.setDunkinActivity(this);
        this.binding.form.passwordSection.passwordField.setDunkinActivity(this);
        this.binding.form.promoCodeField.setDunkinActivity(this);
        // Length caps: zip 5 characters, each name 45, email and password 50, promo code 60.
        this.binding.form.zipCodeField.setInputFilter(new InputFilter.LengthFilter(5));
        this.binding.firstNameField.setInputFilter(new InputFilter.LengthFilter(45));
        this.binding.lastNameField.setInputFilter(new InputFilter.LengthFilter(45));
        this.binding.form.emailField.setInputFilter(new InputFilter.LengthFilter(50));
        this.binding.form.passwordSection.passwordField.setInputFilter(new InputFilter.LengthFilter(50));
        this.binding.form.promoCodeField.setInputFilter(new InputFilter.LengthFilter(60));
        AppUtils.setUnderlinedText(getString(R.string.promo_code), this.binding.form.promoCodeLink);
        this.binding.form.promoCodeLink.setContentDescription(getString(R.string.promo_code) + getString(R.string.accessibility_role_button));
        // Zip is optional: an empty string passes, and any other value must pass validateZipCode.
        this.binding.form.zipCodeField.setTextValidator(new TextValidator(this) {
            @Override
            public boolean isValid(String str) {
                return str.isEmpty() || validateZipCode(str);
            }
        });
        // Name, email and password validators need a non-empty value first. Because of the &&
        // short-circuit, an empty value fails without reaching the format check.
        this.binding.firstNameField.setTextValidator(new TextValidator(this) {
            @Override
            public boolean isValid(String str) {
                return validateRequired(str) && validateName(str);
            }
        });
        this.binding.lastNameField.setTextValidator(new TextValidator(this) {
            @Override
            public boolean isValid(String str) {
                return validateRequired(str) && validateName(str);
            }
        });
        this.binding.form.emailField.setTextValidator(new TextValidator(this) {
            @Override
            public boolean isValid(String str) {
                return validateRequired(str) && validateEmail(str, true);
            }
        });
        this.binding.form.passwordSection.passwordField.setTextValidator(new TextValidator(this) {
            @Override
            public boolean isValid(String str) {
                return validateRequired(str) && validatePassword(str);
            }
        });
        // Shared by names, email, zip and password to keep the submit button's enabled state
        // current.
        TextWatcher fieldWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Rechecks only on a pure insertion (nothing removed, something added) or when the
                // field becomes empty. Example: typing "a" into an empty field gives before 0,
                // count 1, so it rechecks; deleting the last character leaves "", so it rechecks
                // too. Partial deletions and replacements never change whether a field is empty,
                // so they skip the check.
                if ((i2 == 0 && i3 > 0) || charSequence.toString().isEmpty()) {
                    RegistrationActivity registrationActivity = RegistrationActivity.this;
                    registrationActivity.setBottomCTAEnabled(registrationActivity.areFieldsFilled());
                }
            }
        };
        // Updates the password rule icons as the password is typed.
        TextWatcher passwordWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // All four rule icons are recomputed from the whole current text on every change,
                // so deleting characters can turn a met rule back to unmet.
                String text = charSequence.toString();
                RegistrationActivity.this.binding.form.passwordSection.firstRuleText.setCompoundDrawablesWithIntrinsicBounds(FormUtils.firstRuleIcon(text), 0, 0, 0);
                RegistrationActivity.this.binding.form.passwordSection.secondRuleText.setCompoundDrawablesWithIntrinsicBounds(FormUtils.secondRuleIcon(text), 0, 0, 0);
                RegistrationActivity.this.binding.form.passwordSection.thirdRuleText.setCompoundDrawablesWithIntrinsicBounds(FormUtils.thirdRuleIcon(text), 0, 0, 0);
                RegistrationActivity.this.binding.form.passwordSection.fourthRuleText.setCompoundDrawablesWithIntrinsicBounds(FormUtils.fourthRuleIcon(text), 0, 0, 0);
                if (RegistrationActivity.this.colorsPending) {
                    RegistrationActivity.this.binding.form.passwordSection.firstRuleText.setTextColor(ContextCompat.getColor(RegistrationActivity.this, R.color.header_black));
                    RegistrationActivity.this.binding.form.passwordSection.secondRuleText.setTextColor(ContextCompat.getColor(RegistrationActivity.this, R.color.header_black));
                    RegistrationActivity.this.binding.form.passwordSection.thirdRuleText.setTextColor(ContextCompat.getColor(RegistrationActivity.this, R.color.header_black));
                    RegistrationActivity.this.binding.form.passwordSection.fourthRuleText.setTextColor(ContextCompat.getColor(RegistrationActivity.this, R.color.header_black));
                    RegistrationActivity.this.colorsPending = false;
                }
            }
        };
        // Zip gets fieldWatcher even though areFieldsFilled ignores it; the promo code field gets
        // no watcher.
        this.binding.firstNameField.setTextWatcher(fieldWatcher);
        this.binding.lastNameField.setTextWatcher(fieldWatcher);
        this.binding.form.emailField.setTextWatcher(fieldWatcher);
        this.binding.form.zipCodeField.setTextWatcher(fieldWatcher);
        this.binding.form.passwordSection.passwordField.setTextWatcher(passwordWatcher);
        this.binding.form.passwordSection.passwordField.setTextWatcher(fieldWatcher);
        // Saved values are applied after validators and watchers are attached. onSaveInstanceState
        // stores no password, so the password is not restored here.
        if (bundle != null) {
            this.binding.firstNameField.setText(bundle.getString("firstName", ""));
            this.binding.lastNameField.setText(bundle.getString("lastName", ""));
            this.binding.form.zipCodeField.setText(bundle.getString("zipCode", ""));
            this.binding.form.emailField.setText(bundle.getString("email", ""));
            this.binding.form.promoCodeField.setText(bundle.getString("promoCode", ""));
        } else {
            setBottomCTAEnabled(areFieldsFilled());
        }
        // Captured once at creation and used later as a registration header.
        this.sessionId = DunkinApplication.getInstance().getSessionId();
        ScreenTracker.INSTANCE.trackScreen(this);
        // The header swap and footer change happen after the layout exists, and the submit button
        // is labelled with the next string.
        getHeader().setVisibility(8);
        baseBinding.headerPanel.setVisibility(0);
        baseBinding.footerPanel.setVisibility(8);
        this.binding.submitButton.setVisibility(0);
        this.binding.submitText.setText(getResources().getString(R.string.next));
        // Tapping the promo link swaps its row for the promo code input.
        this.binding.form.promoCodeLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RegistrationActivity.this.binding.form.promoCodeLinkRow.setVisibility(8);
                RegistrationActivity.this.binding.form.promoCodeField.setVisibility(0);
            }
        });
        this.binding.form.helpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogHelper.openHelp(RegistrationActivity.this);
            }
        });
        // Completes the enrollment journey on every tap, before registerUser checks whether the
        // fields are filled or valid.
        this.binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JourneyTracker.with(RegistrationActivity.this).completeJourney(JourneyTracker.Journey.EMAIL_ENROLLMENT.id);
                RegistrationActivity.this.registerUser();
            }
        });
        // The network state banner is shown one second after creation, on the main looper, using
        // the sign-up title.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                RegistrationActivity registrationActivity = RegistrationActivity.this;
                registrationActivity.showNetworkState(null, registrationActivity.getTopBarText());
            }
        }, 1000);
    }

    /**
     * Loads the regular typeface from assets once and shares it across the five text fields, then
     * gives each of them the header_black text colour.
     */
    private void seTextFont() {
        Typeface createFromAsset = Typeface.createFromAsset(getAssets(), "fonts/ProximaNovaRegular.otf");
        FormFieldRectangleEditText formFieldRectangleEditText = this.binding.firstNameField;
        formFieldRectangleEditText.setTypeface(createFromAsset);
        FormFieldRectangleEditText formFieldRectangleEditText2 = this.binding.lastNameField;
        formFieldRectangleEditText2.setTypeface(createFromAsset);
        FormFieldRectangleEditText formFieldRectangleEditText3 = this.binding.form.emailField;
        formFieldRectangleEditText3.setTypeface(createFromAsset);
        FormFieldRectangleEditText formFieldRectangleEditText4 = this.binding.form.zipCodeField;
        formFieldRectangleEditText4.setTypeface(createFromAsset);
        FormFieldRectangleEditText formFieldRectangleEditText5 = this.binding.form.passwordSection.passwordField;
        formFieldRectangleEditText5.setTypeface(createFromAsset);
        this.binding.firstNameField.setTextColor(ContextCompat.getColor(this, R.color.header_black));
        this.binding.lastNameField.setTextColor(ContextCompat.getColor(this, R.color.header_black));
        this.binding.form.emailField.setTextColor(ContextCompat.getColor(this, R.color.header_black));
        this.binding.form.zipCodeField.setTextColor(ContextCompat.getColor(this, R.color.header_black));
        this.binding.form.passwordSection.passwordField.setTextColor(ContextCompat.getColor(this, R.color.header_black));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Unregisters from the bus to match the registration in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.bus.unregister(this);
    }

    /**
     * Saves names, zip, email and promo code for recreation; the password is left out.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        bundle.putString("firstName", this.binding.firstNameField.getValue());
        bundle.putString("lastName", this.binding.lastNameField.getValue());
        bundle.putString("zipCode", this.binding.form.zipCodeField.getValue());
        bundle.putString("email", this.binding.form.emailField.getValue());
        bundle.putString("promoCode", this.binding.form.promoCodeField.getValue());
        super.onSaveInstanceState(bundle);
    }

    /**
     * For request code 2, continues to the next screen unless turnOnFingerprint shows the
     * fingerprint prompt, in which case that prompt's callbacks navigate.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i == 2 && !turnOnFingerprint()) {
            startNextScreen();
        }
    }

    /**
     * Email is passed as both the second and third request argument, matching the request built in
     * validateData. The trailing true and empty string are fixed for every call.
     */
    private void registerUser(String password, String email, String firstName, String lastName, String zipCode) {
        register(new RegisterUserRequest(password, email, email, firstName, lastName, zipCode, true, ""), password, email);
    }

    /**
     * Second registration call. It sets headers on UserService first: the feature claim always,
     * plus sessionId and userIp only when a session id exists. It then calls AuthService.register
     * with false.
     */
    private void register(RegisterUserRequest userRequest, final String password, final String email) {
        AuthService instance = AuthService.getInstance();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(getString(R.string.featureClaims), getString(R.string.tenderAgnostic));
        String currentSessionId = this.sessionId;
        if (currentSessionId != null) {
            hashMap.put("sessionId", currentSessionId);
            hashMap.put("userIp", AppUtils.getIpAddress());
        }
        UserService.getInstance().setHeaders(hashMap);
        instance.register(userRequest, false, new ResponseCallback() {
            @Override
            public void complete(int i, Object obj) {
                // Resets the scan alert count, then stores the credentials as LoginData (password
                // first, then email) on the application singleton. That has to happen before
                // parsing, because the token and session id below are written into that stored
                // object.
                DunkinSettingsManager.getInstance().setShowScanAlertCount(0);
                LoginData loginData = new LoginData(password, email);
                DunkinApplication.getInstance().setLoginData(loginData);
                // Parse failures are logged and swallowed. handleMfaVerification runs in every
                // case, so a malformed body still goes on to biometrics and login with whatever
                // the application singleton holds.
                try {
                    JSONObject response = new JSONObject(obj.toString());
                    if (response.has("signInToken") && DunkinApplication.getInstance().getLoginData() != null) {
                        DunkinApplication.getInstance().getLoginData().setSignInToken(response.getString("signInToken"));
                    }
                    if (response.has("primarySmsNumber")) {
                        DunkinApplication.getInstance().setUserPhoneNumber(response.getString("primarySmsNumber"));
                    }
                    if (response.has("mfaVerification")) {
                        JSONObject mfaJson = response.getJSONObject("mfaVerification");
                        DunkinApplication.getInstance().setMfaVerification(GsonInstrumentation.fromJson(new Gson(), mfaJson == null ? mfaJson.toString() : JSONObjectInstrumentation.toString(mfaJson), MfaVerification.class));
                    }
                    // Read back from the application singleton, not from the response alone. When
                    // the response has no mfaVerification key, any value already stored there is
                    // used.
                    RegistrationActivity.this.mfaVerification = DunkinApplication.getInstance().getMfaVerification();
                    if (RegistrationActivity.this.mfaVerification != null && DunkinApplication.getInstance().getLoginData() != null) {
                        DunkinApplication.getInstance().getLoginData().setSessionId(RegistrationActivity.this.mfaVerification.getSessionId());
                    }
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
                // Continues to the optional biometric prompt and then to MFA or login.
                RegistrationActivity.this.handleMfaVerification();
            }

            // Server errors hide the progress dialog first. An unauthorized error is posted on the
            // bus. An API error shows its first entry as a banner, using the generic message when
            // that entry's text is null or empty. Any other failure shows a generic banner with
            // the validate-user code.
            @Override
            public void error(Throwable e) {
                RegistrationActivity.this.hideProgressDialog();
                if (e instanceof UnauthorizedException) {
                    RegistrationActivity.this.bus.post(new AuthTokenErrorEvent());
                    return;
                }
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    ApiError firstError = apiException.getFirstChannel();
                    if (firstError.getMessage() == null || firstError.getMessage().isEmpty()) {
                        RegistrationActivity registrationActivity = RegistrationActivity.this;
                        registrationActivity.showErrorBannerForGeneric(registrationActivity.getString(R.string.errorGeneric), firstError.getCode(), RegistrationActivity.this.getTopBarText());
                    } else {
                        RegistrationActivity.this.showErrorBannerForApiMessage(firstError.getMessage(), firstError.getCode(), RegistrationActivity.this.getTopBarText());
                    }
                    // Entries after the first are matched to fields by key. Both email keys mark
                    // the email field, invalid-password marks the password field and invalid-zip
                    // marks the zip field; unknown keys mark nothing. Example: errors [general,
                    // invalid-zip "Bad zip"] show a banner from the first entry and "Bad zip"
                    // under the zip field.
                    if (apiException.getErrors() != null && apiException.getErrors().size() > 1) {
                        for (int i = 1; i < apiException.getErrors().size(); i++) {
                            ArrayList<FormFieldRectangleEditText> invalidFields = new ArrayList<>();
                            ApiError errorDetail = (ApiError) apiException.getErrors().get(i);
                            if (errorDetail.getField() != null) {
                                int fieldIndex = -1;
                                String field = errorDetail.getField();
                                switch (field) {
                                    case "email-in-use-by-existing-cardfree-login":
                                        fieldIndex = 0;
                                        break;
                                    case "invalid-password":
                                        fieldIndex = 1;
                                        break;
                                    case "invalid-zip":
                                        fieldIndex = 2;
                                        break;
                                    case "email-already-exists":
                                        fieldIndex = 3;
                                        break;
                                }
                                if (fieldIndex == 0) {
                                    invalidFields.add(RegistrationActivity.this.binding.form.emailField);
                                } else if (fieldIndex == 1) {
                                    invalidFields.add(RegistrationActivity.this.binding.form.passwordSection.passwordField);
                                } else if (fieldIndex == 2) {
                                    invalidFields.add(RegistrationActivity.this.binding.form.zipCodeField);
                                } else if (fieldIndex == 3) {
                                    invalidFields.add(RegistrationActivity.this.binding.form.emailField);
                                }
                            }
                            if (!invalidFields.isEmpty()) {
                                // Each marked field requests focus in turn, so the field from the
                                // last matched entry ends up focused.
                                for (FormFieldRectangleEditText formFieldRectangleEditText : invalidFields) {
                                    formFieldRectangleEditText.setErrorMessage(errorDetail.getMessage());
                                    formFieldRectangleEditText.requestFocus();
                                }
                            }
                        }
                    }
                    return;
                }
                RegistrationActivity registrationActivity2 = RegistrationActivity.this;
                registrationActivity2.showErrorBannerForGeneric(registrationActivity2.getString(R.string.errorGeneric), "REGISTER_VALIDATE_USER_API_ERROR", RegistrationActivity.this.getTopBarText());
            }
        });
    }

    /**
     * Logs in with the stored LoginData. On success it clears biometric credentials if the prefs
     * say a reset is needed, forgets redeemed offer data, saves the user and device-data property,
     * and identifies the user for analytics.
     */
    private void loginCall(final LoginData loginData) {
        LoginManager.getInstance().login(loginData, new ResponseCallback() {
            @Override
            public void complete(int i, Object obj) {
                if (BiometricPrefs.needsReset()) {
                    BiometricHelper.getInstance().clearCredentials(RegistrationActivity.this);
                }
                DunkinSettingsManager.getInstance().setRedeemedOfferData(null);
                User userData_2 = UserService.getInstance().getUserData_2();
                if (userData_2 != null) {
                    DunkinSettingsManager.getInstance().setUserData(userData_2);
                    EventLogger.INSTANCE.setUserProperty("property_id_device_data", DeviceDataMapper.INSTANCE.forLogin(userData_2));
                }
                AnalyticsEvents.getInstance().identifyUser(UserService.getInstance().getUserData_2());
                // The remaining steps wait for the journey tracker to sync the user. Then the
                // eGift, loyalty and navigation path is chosen.
                JourneyTracker.with(RegistrationActivity.this.getApplicationContext()).syncUser(RegistrationActivity.this.getApplicationContext(), () -> {
                    if (RegistrationActivity.this.eGiftData != null) {
                        // With an eGift, the flow is: redeem it, fetch gift cards, take the first
                        // card, then enroll. Enroll is skipped when isTAFlow has already started
                        // its own loyalty refresh.
                        GiftCardManager.getInstance().redeemEGift(RegistrationActivity.this.eGiftData, new ResponseCallback() {
                            @Override
                            public void complete(int i, Object obj) {
                                GiftCardManager.getInstance().retrieveGiftCards(new ResponseCallback() {
                                    @Override
                                    public void complete(int i, Object obj) {
                                        try {
                                            RegistrationActivity.this.newCard = null;
                                            // newCard is reset first so a failed or empty lookup
                                            // leaves it null. A missing data member makes
                                            // getAsJsonArray return null and ends in the catch
                                            // below.
                                            JsonObject asJsonObject = JsonParser.parseString(obj.toString()).getAsJsonObject();
                                            if (asJsonObject != null) {
                                                JsonArray asJsonArray = asJsonObject.getAsJsonArray("data");
                                                if (!asJsonArray.isEmpty()) {
                                                    RegistrationActivity.this.newCard = GsonInstrumentation.fromJson(new Gson(), asJsonArray.get(0).getAsJsonObject().toString(), GiftCard.class);
                                                }
                                            }
                                            EventLogger.INSTANCE.logEvent("enrollment_perks_confirm_signup_old_card");
                                            // isTAFlow is not a plain check: when it returns true
                                            // it has already started a loyalty refresh that
                                            // navigates on its own, so enroll must not run as
                                            // well.
                                            if (!RegistrationActivity.this.isTAFlow()) {
                                                RegistrationActivity.this.enroll();
                                            }
                                        } catch (Exception e) {
                                            RegistrationActivity.this.startNextScreen();
                                        }
                                    }

                                    // A failed card lookup stores its message in pendingError. An
                                    // unauthorized error also posts the auth event and stores
                                    // nothing. Enrollment still runs unless isTAFlow takes over.
                                    @Override
                                    public void error(Throwable e) {
                                        if (e instanceof UnauthorizedException) {
                                            RegistrationActivity.this.bus.post(new AuthTokenErrorEvent());
                                        } else if (e instanceof ApiException) {
                                            ApiError firstError = ((ApiException) e).getFirstChannel();
                                            if (firstError.getMessage() == null || firstError.getMessage().isEmpty()) {
                                                RegistrationActivity registrationActivity = RegistrationActivity.this;
                                                registrationActivity.pendingError = new ErrorMessageEvent(registrationActivity.getString(R.string.errorGeneric), "");
                                            } else {
                                                RegistrationActivity.this.pendingError = new ErrorMessageEvent(firstError.getMessage(), firstError.getPrimaryCode());
                                            }
                                        } else {
                                            RegistrationActivity registrationActivity2 = RegistrationActivity.this;
                                            registrationActivity2.pendingError = new ErrorMessageEvent(registrationActivity2.getString(R.string.errorGeneric), "");
                                        }
                                        if (!RegistrationActivity.this.isTAFlow()) {
                                            RegistrationActivity.this.enroll();
                                        }
                                    }
                                });
                            }

                            // A failed redemption records the error the same way, but skips the
                            // card lookup and enrollment and goes directly to the next screen
                            // unless isTAFlow takes over.
                            @Override
                            public void error(Throwable e) {
                                if (e instanceof UnauthorizedException) {
                                    RegistrationActivity.this.bus.post(new AuthTokenErrorEvent());
                                } else if (e instanceof ApiException) {
                                    ApiError firstError = ((ApiException) e).getFirstChannel();
                                    if (firstError.getMessage() == null || firstError.getMessage().isEmpty()) {
                                        RegistrationActivity registrationActivity = RegistrationActivity.this;
                                        registrationActivity.pendingError = new ErrorMessageEvent(registrationActivity.getString(R.string.errorGeneric), "");
                                    } else {
                                        RegistrationActivity.this.pendingError = new ErrorMessageEvent(firstError.getMessage(), firstError.getPrimaryCode());
                                    }
                                } else {
                                    RegistrationActivity registrationActivity2 = RegistrationActivity.this;
                                    registrationActivity2.pendingError = new ErrorMessageEvent(registrationActivity2.getString(R.string.errorGeneric), "");
                                }
                                if (!RegistrationActivity.this.isTAFlow()) {
                                    RegistrationActivity.this.startNextScreen();
                                }
                            }
                        });
                    } else if (!RegistrationActivity.this.isTAFlow() && !RegistrationActivity.this.turnOnFingerprint()) {
                        RegistrationActivity.this.startNextScreen();
                    }
                });
            }

            // Login errors hide the progress dialog and leave the user on this screen with a
            // banner. Unauthorized errors are posted on the bus instead.
            @Override
            public void error(Throwable e) {
                RegistrationActivity.this.hideProgressDialog();
                if (e instanceof UnauthorizedException) {
                    RegistrationActivity.this.bus.post(new AuthTokenErrorEvent());
                } else if (e instanceof ApiException) {
                    ApiError firstError = ((ApiException) e).getFirstChannel();
                    if (firstError.getMessage() == null || firstError.getMessage().isEmpty()) {
                        RegistrationActivity registrationActivity = RegistrationActivity.this;
                        registrationActivity.showErrorBannerForGeneric(registrationActivity.getString(R.string.errorGeneric), "LOGIN_VALIDATE_API_ERROR", RegistrationActivity.this.getTopBarText());
                    } else {
                        RegistrationActivity.this.showErrorBannerForApiMessage(firstError.getMessage(), firstError.getCode(), RegistrationActivity.this.getTopBarText());
                    }
                } else {
                    RegistrationActivity registrationActivity2 = RegistrationActivity.this;
                    registrationActivity2.showErrorBannerForGeneric(registrationActivity2.getString(R.string.errorGeneric), "LOGIN_VALIDATE_API_ERROR", RegistrationActivity.this.getTopBarText());
                }
            }
        });
    }

    /**
     * Enrolls the user in loyalty. On success it marks the cached user as enrolled and not
     * first-time, saves it, then refreshes loyalty. The loyalty refresh leads to queryOffers and
     * from there to navigation.
     */
    private void enroll() {
        EnrollmentManager.getInstance().enroll(new ResponseCallback<String>() {
            @Override
            public void complete(int i, @Nullable String str) {
                EventLogger eventLogger = EventLogger.INSTANCE;
                // Logs the old-card event when an eGift produced a card, and the new-card event
                // otherwise.
                eventLogger.logEvent(RegistrationActivity.this.newCard != null ? "enrollment_perks_confirm_signup_old_card" : "enrollment_perks_confirm_signup_new_card");
                User userData_2 = UserService.getInstance().getUserData_2();
                if (userData_2 != null) {
                    userData_2.setIsEnrolledInLoyalty(true);
                    DunkinSettingsManager.getInstance().setFirstTime(false);
                    DunkinSettingsManager.getInstance().setUserData(userData_2);
                    eventLogger.setUserProperty("property_id_device_data", DeviceDataMapper.INSTANCE.forEnrollment(userData_2));
                }
                UserService.getInstance().getUserLoyalty_2().retrieveLoyalty(new ResponseCallback() {
                    @Override
                    public void complete(int i, Object obj) {
                        RegistrationActivity.this.bus.post(new LoyaltyUpdatedEvent());
                        RegistrationActivity.this.queryOffers();
                    }

                    // On a loyalty refresh failure, an unauthorized error only posts the auth
                    // event. Otherwise the cached loyalty data from settings is put back into
                    // LoyaltyManager, a loyalty error event is posted and a banner is shown. This
                    // path does not navigate.
                    @Override
                    public void error(Throwable e) {
                        RegistrationActivity.this.hideProgressDialog();
                        if (e instanceof UnauthorizedException) {
                            RegistrationActivity.this.bus.post(new AuthTokenErrorEvent());
                            return;
                        }
                        LoyaltyManager.getInstance().setLoyalty(DunkinSettingsManager.getInstance().getUserLoyaltyData());
                        RegistrationActivity.this.bus.post(new LoyaltyErrorEvent());
                        if (e instanceof ApiException) {
                            ApiError firstError = ((ApiException) e).getFirstChannel();
                            if (firstError.getMessage() == null || firstError.getMessage().isEmpty()) {
                                RegistrationActivity registrationActivity = RegistrationActivity.this;
                                registrationActivity.showErrorBannerForGeneric(registrationActivity.getString(R.string.errorGeneric), "USER_LOYALTY_API_ERROR", RegistrationActivity.this.getTopBarText());
                                return;
                            }
                            RegistrationActivity.this.showErrorBannerForApiMessage(firstError.getMessage(), firstError.getCode(), RegistrationActivity.this.getTopBarText());
                            return;
                        }
                        RegistrationActivity registrationActivity2 = RegistrationActivity.this;
                        registrationActivity2.showErrorBannerForGeneric(registrationActivity2.getString(R.string.errorGeneric), "USER_LOYALTY_API_ERROR", RegistrationActivity.this.getTopBarText());
                    }
                });
            }

            // Enrollment errors hide the progress dialog, log only when debug logging is on, and
            // go to the base activity's API error display.
            @Override
            public void error(@Nullable ApiError apiError, @Nullable Call<String> call) {
                RegistrationActivity.this.hideProgressDialog();
                if (DebugConfig.isLoggingEnabled()) {
                    LogInstrumentation.e("RegistrationActivity", "====================apiEnroll error===================");
                }
                RegistrationActivity.this.handleAndShowApiErrors(apiError, RegistrationActivity.this.getTopBarText());
            }
        });
    }

    /**
     * Returns true only when UserService reports the MT flag. In that case it has already started
     * a loyalty refresh that marks the user enrolled, posts the update and queries offers. Even on
     * failure, that refresh clears first-time and then either shows the fingerprint prompt or
     * opens the next screen. Callers therefore skip their own enroll or navigation when this
     * returns true.
     */
    private boolean isTAFlow() {
        if (UserService.getInstance().isUserMTEnabled()) {
            UserService.getInstance().getUserLoyalty_2().retrieveLoyalty(new ResponseCallback() {
                @Override
                public void complete(int i, Object obj) {
                    User userData_2 = UserService.getInstance().getUserData_2();
                    DunkinSettingsManager.getInstance().setFirstTime(false);
                    if (userData_2 != null) {
                        userData_2.setIsEnrolledInLoyalty(true);
                        DunkinSettingsManager.getInstance().setUserData(userData_2);
                    }
                    RegistrationActivity.this.bus.post(new LoyaltyUpdatedEvent());
                    RegistrationActivity.this.queryOffers();
                }

                @Override
                public void error(Throwable e) {
                    if (e instanceof UnauthorizedException) {
                        RegistrationActivity.this.bus.post(new AuthTokenErrorEvent());
                    }
                    DunkinSettingsManager.getInstance().setFirstTime(false);
                    if (!RegistrationActivity.this.turnOnFingerprint()) {
                        RegistrationActivity.this.startNextScreen();
                    }
                }
            });
            return true;
        }
        return false;
    }

    /**
     * Gets a location update, then fetches offers for that location within the helper's search
     * radius. On success it stores the offer location and offers, posts an update, and then shows
     * the fingerprint prompt or the next screen.
     */
    private void queryOffers() {
        LocationHelper.requestLocationUpdate(this, location -> OffersManager.getInstance().apiGetRetrieveOffers(true, location, LocationHelper.getSearchRadius(), new ApiCallback<OffersResponse>() {
            @Override
            public void complete(int i, @Nullable OffersResponse offersResponse) {
                DunkinApplication.getInstance().setOfferLocation(location);
                DunkinSettingsManager.getInstance().setUserOffers(OffersManager.getInstance().getOffers());
                RegistrationActivity.this.bus.post(new OffersUpdatedEvent());
                if (!RegistrationActivity.this.turnOnFingerprint()) {
                    RegistrationActivity.this.startNextScreen();
                }
                EventLogger.INSTANCE.logEvent("enrollment_reg_interstitial_signup_virt_event");
            }

            // On offer errors, token errors are handled and first-time is cleared. If no
            // fingerprint prompt is shown, the next screen opens. If the prompt is shown, the home
            // screen is still started with fromRegistration and this activity finishes.
            @Override
            public void error(@Nullable ApiError apiError, @Nullable Call<OffersResponse> call) {
                if (DebugConfig.isLoggingEnabled()) {
                    LogInstrumentation.e("RegistrationActivity", "====================apiGetRetrieveOffers error 1(queryOffers)===================");
                }
                RegistrationActivity.this.handleAndShowTokenError(apiError);
                DunkinSettingsManager.getInstance().setFirstTime(false);
                if (!RegistrationActivity.this.turnOnFingerprint()) {
                    RegistrationActivity.this.startNextScreen();
                    return;
                }
                Intent intent = new Intent(RegistrationActivity.this, HomeActivity.class);
                intent.addFlags(268468224);
                intent.putExtra("fromRegistration", true);
                RegistrationActivity.this.startActivity(intent);
                RegistrationActivity.this.finish();
            }
        }));
    }

    /**
     * Final navigation. It hides the progress dialog, builds the card welcome data when a gift
     * card was found, starts the home or menu screen and finishes this activity.
     */
    private void startNextScreen() {
        Intent intent;
        hideProgressDialog();
        Bundle bundle = new Bundle();
        if (this.newCard != null) {
            Bundle messageData = new Bundle();
            messageData.putString("title", getString(R.string.welcomeToClubDunkinHeader));
            // Balance is formatted as US currency: a balance of 25 becomes "$25.00", which fills
            // the yourNewCard message.
            NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(Locale.US);
            String string = getString(R.string.yourNewCard);
            Object[] formatArgs = new Object[1];
            formatArgs[0] = currencyFormat.format(this.newCard.getBalance());
            messageData.putString("message", String.format(string, formatArgs));
            messageData.putString("button1", getString(R.string.autoReloadCaps));
            messageData.putString("button2", getString(R.string.addValue));
            bundle.putString("cardId", this.newCard.getCardId());
            bundle.putBundle("messageData", messageData);
            bundle.putBoolean("fromRegistration", true);
            DunkinApplication.getInstance().setDeepLink(null);
        }
        // The card bundle is attached only on the home path. The deeplink path opens the menu in
        // order mode without it.
        if (!this.fromDeeplink) {
            intent = new Intent(this, HomeActivity.class);
            intent.addFlags(268468224);
            intent.putExtra("fromRegistration", true);
            intent.putExtras(bundle);
        } else {
            Intent intent2 = new Intent(this, MenuScreenActivity.class);
            intent2.putExtra("isOrder", true);
            intent2.addFlags(268468224);
            intent2.putExtra("fromRegistration", true);
            intent = intent2;
        }
        startActivity(intent);
        finish();
        // Any pending error is posted on the bus 300 ms after the next screen is started, then
        // cleared.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                ErrorMessageEvent error = RegistrationActivity.this.pendingError;
                if (error != null) {
                    RegistrationActivity.this.bus.post(error);
                    RegistrationActivity.this.pendingError = null;
                }
            }
        }, 300);
    }

    /**
     * Returns false, doing nothing, when the helper says not to prompt for biometric enrollment.
     * Otherwise it shows the prompt with this activity as listener, so its callbacks below open
     * the next screen. Returning true tells callers not to navigate themselves.
     */
    private boolean turnOnFingerprint() {
        if (!BiometricHelper.getInstance().shouldPromptEnrollment(this)) {
            return false;
        }
        Bundle bundle = new Bundle();
        bundle.putString("biometricTitle", getString(R.string.confirm_fingerprint));
        bundle.putString("biometricDescription", getString(R.string.confirm_fingerprint_now));
        bundle.putString("biometricNegativeButton", getString(R.string.cancel));
        bundle.putString("title", getString(R.string.fingerprint));
        bundle.putString("message", getString(R.string.fingerprint_modal_message));
        bundle.putString("topButtonText", getString(R.string.maybe_later_caps));
        bundle.putString("bottomButtonText", getString(R.string.enable_fingerprint_caps));
        bundle.putInt("type", 0);
        bundle.putString("SCREEN_TITLE", getTopBarText());
        showBiometricPrompt(bundle, this);
        // Posted to the main looper so it runs after the prompt is requested. It shows any pending
        // error as a banner, clears it and hides the progress dialog.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ErrorMessageEvent error = RegistrationActivity.this.pendingError;
                if (error != null) {
                    RegistrationActivity registrationActivity = RegistrationActivity.this;
                    registrationActivity.showErrorBannerForApiMessage(error.getMessage(), RegistrationActivity.this.pendingError.getErrorCode(), RegistrationActivity.this.getTopBarText());
                    RegistrationActivity.this.pendingError = null;
                }
                RegistrationActivity.this.hideProgressDialog();
            }
        });
        return true;
    }

    /**
     * Builds the listener for the prompt shown right after server registration. Every outcome ends
     * in continueLogin, so login goes ahead whether biometrics succeed, fail or are cancelled.
     */
    private void registerBiometric() {
        this.biometricListener = new BiometricListener() {
            @Override
            public BiometricHelper.Credentials onRetrieveEncryptionData() {
                // Email and password default to empty when a field is empty or reading it throws.
                // Failures are reported instead of raised.
                char[] password = new char[0];
                String email = "";
                try {
                    if (!TextUtils.isEmpty(RegistrationActivity.this.binding.form.emailField.getValue())) {
                        email = RegistrationActivity.this.binding.form.emailField.getValue();
                    }
                } catch (Exception e) {
                    ErrorReporter.instance.report(DunkinSettingsManager.class.getName(), e);
                }
                try {
                    password = TextUtils.isEmpty(RegistrationActivity.this.binding.form.passwordSection.passwordField.getValue()) ? new char[0] : RegistrationActivity.this.binding.form.passwordSection.passwordField.getValue().toCharArray();
                } catch (Exception e2) {
                    ErrorReporter.instance.report(DunkinSettingsManager.class.getName(), e2);
                }
                // String.valueOf copies the chars into a new String for the credentials; the
                // Arrays.fill that follows clears only the char array.
                BiometricHelper.Credentials credentials = new BiometricHelper.Credentials(email, String.valueOf(password));
                Arrays.fill(password, '\0');
                return credentials;
            }

            @Override
            public void onDecryptUserData(BiometricHelper.Credentials credentials) {
            }

            // A biometric error unchecks the box. The error is shown as a dialog when the flag is
            // true, otherwise as a banner. Login then continues.
            @Override
            public void onBiometricError(String str, boolean z) {
                if (RegistrationActivity.this.binding != null && RegistrationActivity.this.binding.form.biometricCheckBox.isChecked()) {
                    RegistrationActivity.this.binding.form.biometricCheckBox.setChecked(false);
                }
                if (z) {
                    BiometricHelper instance = BiometricHelper.getInstance();
                    RegistrationActivity registrationActivity = RegistrationActivity.this;
                    instance.showErrorDialog(registrationActivity, registrationActivity.getString(R.string.error), this);
                } else {
                    RegistrationActivity registrationActivity2 = RegistrationActivity.this;
                    registrationActivity2.showErrorBannerForGeneric(str, "BIOMETRIC_ERROR", registrationActivity2.getTopBarText());
                }
                RegistrationActivity.this.continueLogin();
            }

            // On finish, a checked box is disabled so it cannot be toggled again. An unsuccessful
            // finish clears stored credentials and re-enables the box unchecked.
            @Override
            public void onBiometricFinished(boolean z) {
                if (RegistrationActivity.this.binding != null && RegistrationActivity.this.binding.form.biometricCheckBox.isChecked()) {
                    RegistrationActivity.this.binding.form.biometricCheckBox.setEnabled(false);
                }
                if (!z) {
                    RegistrationActivity.this.resetBiometricData();
                }
                RegistrationActivity.this.continueLogin();
            }

            // Cancel unchecks the box and continues without storing credentials.
            @Override
            public void onCancelBiometric() {
                if (RegistrationActivity.this.binding != null && RegistrationActivity.this.binding.form.biometricCheckBox.isChecked()) {
                    RegistrationActivity.this.binding.form.biometricCheckBox.setChecked(false);
                }
                RegistrationActivity.this.continueLogin();
            }
        };
    }

    /**
     * When a verification is pending, this opens the verification screen (type 7, not a login)
     * with the promo code and the args bundle, and finishes this activity. It returns true so
     * continueLogin skips its own login.
     */
    private boolean isMFAVerification(Bundle bundle) {
        if (this.mfaVerification != null) {
            Intent intent = new Intent(this, FragmentDisplayActivity.class);
            intent.putExtra("type", 7);
            intent.putExtra("isLogin", false);
            intent.putExtra("fromRegistration", true);
            intent.putExtra("promoCode", this.binding.form.promoCodeField.getValue());
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            startActivity(intent);
            finish();
            return true;
        }
        return false;
    }

    /**
     * Does nothing unless names, email and password are all non-empty. It runs every field's
     * validator, including zip's, before validateData reads the results.
     */
    private void registerUser() {
        if (areFieldsFilled()) {
            this.binding.form.zipCodeField.validate();
            this.binding.form.emailField.validate();
            this.binding.form.passwordSection.passwordField.validate();
            this.binding.firstNameField.validate();
            this.binding.lastNameField.validate();
            validateData();
        }
    }

    /**
     * Checks fields in this order: zip, password, email, last name, first name. Each invalid field
     * gets its own banner and field error, and view is overwritten each time. The field scrolled
     * to and focused is therefore the last failing one in that order. Example: with zip and first
     * name both invalid, the screen scrolls to first name.
     */
    private void validateData() {
        View view;
        boolean z;
        if (!this.binding.form.zipCodeField.isValid()) {
            showErrorBannerForGeneric(getString(R.string.errorGenericInformation), "INVALID_ZIP_CODE_ERROR", getTopBarText());
            this.binding.form.zipCodeField.showError();
            view = this.binding.form.zipCodeField;
            z = true;
        } else {
            view = null;
            z = false;
        }
        if (!this.binding.form.passwordSection.passwordField.isValid()) {
            showErrorBannerForGeneric(getString(R.string.errorGenericInformation), "NEW_PASSWORD_ERROR", getTopBarText());
            this.binding.form.passwordSection.passwordField.showError();
            view = this.binding.form.passwordSection.passwordField;
            z = true;
        }
        if (!this.binding.form.emailField.isValid()) {
            showErrorBannerForGeneric(getString(R.string.errorGenericInformation), "INVALID_EMAIL_ERROR", getTopBarText());
            this.binding.form.emailField.showError();
            view = this.binding.form.emailField;
            z = true;
        }
        if (!this.binding.lastNameField.isValid()) {
            showErrorBannerForGeneric(getString(R.string.errorGenericInformation), "INVALID_LAST_NAME_ERROR", getTopBarText());
            this.binding.lastNameField.showError();
            view = this.binding.lastNameField;
            z = true;
        }
        if (!this.binding.firstNameField.isValid()) {
            showErrorBannerForGeneric(getString(R.string.errorGenericInformation), "INVALID_FIRST_NAME_ERROR", getTopBarText());
            this.binding.firstNameField.showError();
            view = this.binding.firstNameField;
            z = true;
        }
        if (z) {
            if (view.getId() == R.id.agree) {
                baseBinding.scrollView.fullScroll(130);
            } else {
                baseBinding.scrollView.smoothScrollTo(0, view.getTop());
            }
            view.requestFocus();
            return;
        }
        // All fields are valid here, so a progress dialog is shown and the first registration
        // request is built from the current values.
        showProgressDialog(getTopBarText());
        String value = this.binding.form.passwordSection.passwordField.getValue();
        String value2 = this.binding.form.emailField.getValue();
        String value3 = this.binding.form.emailField.getValue();
        String value4 = this.binding.firstNameField.getValue();
        String value5 = this.binding.lastNameField.getValue();
        FormFieldRectangleEditText formFieldRectangleEditText = this.binding.form.zipCodeField;
        final RegisterUserRequest registrationRequest = new RegisterUserRequest(value, value2, value3, value4, value5, formFieldRectangleEditText.getValue(), true, "");
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(getString(R.string.featureClaims), getString(R.string.tenderAgnostic));
        UserService.getInstance().setHeaders(hashMap);
        // First registration call, with the true flag and only the feature-claim header. The
        // AuthService call in register runs only after this succeeds.
        UserService.getInstance().register(registrationRequest, true, new ResponseCallback() {
            @Override
            public void complete(int i, Object obj) {
                // Headers are cleared before the second call, which sets its own. The values are
                // read from the fields again, not taken from registrationRequest.
                UserService.getInstance().setHeaders(null);
                RegistrationActivity registrationActivity = RegistrationActivity.this;
                registrationActivity.registerUser(registrationActivity.binding.form.passwordSection.passwordField.getValue(), RegistrationActivity.this.binding.form.emailField.getValue(), RegistrationActivity.this.binding.firstNameField.getValue(), RegistrationActivity.this.binding.lastNameField.getValue(), RegistrationActivity.this.binding.form.zipCodeField.getValue());
            }

            @Override
            public void error(Throwable e) {
                RegistrationActivity.this.hideProgressDialog();
                if (e instanceof UnauthorizedException) {
                    RegistrationActivity.this.bus.post(new AuthTokenErrorEvent());
                    return;
                }
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    ApiError firstError = apiException.getFirstChannel();
                    if (firstError.getMessage() == null || firstError.getMessage().isEmpty()) {
                        RegistrationActivity registrationActivity = RegistrationActivity.this;
                        registrationActivity.showErrorBannerForGeneric(registrationActivity.getString(R.string.errorGeneric), "REGISTER_VALIDATE_USER_API_ERROR", RegistrationActivity.this.getTopBarText());
                    } else {
                        RegistrationActivity.this.showErrorBannerForApiMessage(firstError.getMessage(), firstError.getCode(), RegistrationActivity.this.getTopBarText());
                    }
                    // Mapping for this call: invalid-first-name marks the first name field,
                    // invalid-password the password field, invalid-last-name the last name field.
                    // The last matched field ends up focused.
                    if (apiException.getErrors() != null && apiException.getErrors().size() > 1) {
                        int i = 1;
                        while (i < apiException.getErrors().size()) {
                            ArrayList<FormFieldRectangleEditText> invalidFields = new ArrayList<>();
                            ApiError errorDetail = (ApiError) apiException.getErrors().get(i);
                            int fieldIndex = -1;
                            if (errorDetail.getField() != null) {
                                String field = errorDetail.getField();
                                switch (field) {
                                    case "invalid-first-name":
                                        fieldIndex = 0;
                                        break;
                                    case "invalid-password":
                                        fieldIndex = 1;
                                        break;
                                    case "invalid-last-name":
                                        fieldIndex = 2;
                                        break;
                                }
                                if (fieldIndex == 0) {
                                    invalidFields.add(RegistrationActivity.this.binding.firstNameField);
                                } else if (fieldIndex == 1) {
                                    invalidFields.add(RegistrationActivity.this.binding.form.passwordSection.passwordField);
                                } else if (fieldIndex == 2) {
                                    invalidFields.add(RegistrationActivity.this.binding.lastNameField);
                                }
                            }
                            if (!invalidFields.isEmpty()) {
                                for (FormFieldRectangleEditText invalidField : invalidFields) {
                                    invalidField.setErrorMessage(errorDetail.getMessage());
                                    invalidField.requestFocus();
                                }
                            }
                            i++;
                        }
                    }
                    return;
                }
                RegistrationActivity registrationActivity2 = RegistrationActivity.this;
                registrationActivity2.showErrorBannerForGeneric(registrationActivity2.getString(R.string.errorGeneric), "REGISTER_VALIDATE_USER_API_ERROR", RegistrationActivity.this.getTopBarText());
            }
        });
    }

    /**
     * Zip and promo code are optional and do not count; the other four fields must each be
     * non-empty.
     */
    private boolean areFieldsFilled() {
        return (this.binding.firstNameField.getValue().isEmpty() || this.binding.lastNameField.getValue().isEmpty() || this.binding.form.emailField.getValue().isEmpty() || this.binding.form.passwordSection.passwordField.getValue().isEmpty()) ? false : true;
    }

    /**
     * The null check covers calls made before inflate has assigned binding.
     */
    @Override
    public void setBottomCTAEnabled(boolean z) {
        CreateAccountBinding currentBinding = this.binding;
        if (currentBinding != null) {
            currentBinding.submitButton.setEnabled(z);
        }
    }

    /**
     * Bus handlers that forward app-wide load, order, maintenance, upgrade and popup events to the
     * base activity's dialogs.
     */
    @Override
    @OnEvent
    public void onDataLoadInitializedEvent(DataLoadInitializedEvent event) {
        showDataLoadingDialog();
    }

    @Override
    @OnEvent
    public void onDataLoadFinishedEvent(DataLoadFinishedEvent event) {
        hideDataLoadingDialog();
    }

    @Override
    @OnEvent
    public void onActiveOrderRetrievedEvent(ActiveOrderRetrievedEvent event) {
        showOrderBanner();
    }

    /**
     * Also used as the screen title passed to every banner, progress dialog and biometric prompt
     * on this screen.
     */
    @Override
    protected String getTopBarText() {
        return getString(R.string.signUp);
    }

    @Override
    protected String getBottomBarLeftText() {
        return "";
    }

    @Override
    protected String getBottomBarRightText() {
        return "";
    }

    /**
     * Toggles the settings panel open or closed.
     */
    @Override
    protected void onBottomBarLeftClicked() {
        showSettings(!isSettingsOpen());
    }

    /**
     * Inflates the create-account layout into the given container and keeps the binding every
     * other method reads.
     */
    @Override
    protected void inflate(ViewGroup viewGroup) {
        this.binding = (CreateAccountBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.create_account, viewGroup, true);
    }

    @Override
    @OnEvent
    public void onMaintenanceModeEvent(MaintenanceModeEvent event) {
        showMaintenanceModeDialog(event);
    }

    @Override
    @OnEvent
    public void onForcedUpgradeEvent(ForcedUpgradeEvent event) {
        showForcedUpgradeDialog();
    }

    @Override
    @OnEvent
    public void onNewVersionAvailableEvent(NewVersionAvailableEvent event) {
        showNewVersionAvailableDialog();
    }

    @OnEvent
    @Override
    public void onClearStatusPopupsEvent(ClearStatusPopupsEvent event) {
        clearStatusPopups();
    }

    @Override
    protected Drawable getTopBarRightImage() {
        return ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_close_large_gray);
    }

    /**
     * The close button abandons the enrollment journey, returns to the home screen with the given
     * flags and finishes.
     */
    @Override
    protected void onTopBarRightClick() {
        JourneyTracker.with(this).abandonJourney(JourneyTracker.Journey.EMAIL_ENROLLMENT);
        Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
        intent.addFlags(603979776);
        startActivity(intent);
        finish();
    }

    /**
     * Used by the fingerprint prompt opened from turnOnFingerprint, which passes this activity as
     * listener. It reads the current email and password as they are, with no empty-value handling.
     */
    @Override
    public BiometricHelper.Credentials onRetrieveEncryptionData() {
        String email = this.binding.form.emailField.getValue();
        FormFieldRectangleEditText passwordField = this.binding.form.passwordSection.passwordField;
        return new BiometricHelper.Credentials(email, passwordField.getValue());
    }

    /**
     * Activity-level callbacks for the fingerprint prompt after login. Each outcome ends in
     * startNextScreen, and an unsuccessful finish also clears stored credentials.
     */
    @Override
    public void onBiometricError(String str, boolean z) {
        if (z) {
            BiometricHelper.getInstance().showErrorDialog(this, getString(R.string.error), this);
        } else {
            showErrorBannerForGeneric(str, "BIOMETRIC_ERROR", getTopBarText());
        }
        startNextScreen();
    }

    @Override
    public void onBiometricFinished(boolean z) {
        if (!z) {
            resetBiometricData();
        }
        startNextScreen();
    }

    @Override
    public void onCancelBiometric() {
        startNextScreen();
    }

    /**
     * Starts the home screen with the given flags before the default back handling and finish;
     * unlike the close button, it leaves the journey as it is.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
        intent.addFlags(603979776);
        startActivity(intent);
        super.onBackPressed();
        finish();
    }

    /**
     * Updates the shared prompt state with false. If biometrics are available and the box is
     * checked, it opens the registration prompt, whose listener continues later. Otherwise it
     * continues to login straight away.
     */
    private void handleMfaVerification() {
        PromptStateHolder.shared.get().update(this, false);
        if (DunkinActivity.isBiometricAvailable(this)) {
            CreateAccountBinding currentBinding = this.binding;
            if (currentBinding != null && currentBinding.form.biometricCheckBox.isChecked()) {
                BiometricHelper instance = BiometricHelper.getInstance();
                BiometricHelper.AuthMode authMode = BiometricHelper.AuthMode.REGISTRATION;
                BiometricListener listener = this.biometricListener;
                instance.createPrompt(this, null, authMode, listener, 0, null);
                return;
            }
        }
        continueLogin();
    }

    /**
     * Wraps eGiftId in an args bundle for the MFA screen. When no verification is pending it
     * starts login with the stored LoginData instead.
     */
    private void continueLogin() {
        Bundle bundle = new Bundle();
        bundle.putString("eGiftId", this.eGiftData);
        Bundle bundle2 = new Bundle();
        bundle2.putBundle("args", bundle);
        if (!isMFAVerification(bundle2)) {
            loginCall(DunkinApplication.getInstance().getLoginData());
        }
        // Headers on both services are cleared and the completion event is logged on both paths.
        // The login call is asynchronous, so this runs right after it starts.
        GiftCardManager.getInstance().setHeaders(null);
        UserService.getInstance().setHeaders(null);
        EventLogger.INSTANCE.logEvent("enrollment_reg_complete_action_event");
    }

    /**
     * Clears stored biometric credentials and resets the checkbox to enabled and unchecked.
     */
    private void resetBiometricData() {
        BiometricHelper.getInstance().clearCredentials(this);
        CreateAccountBinding currentBinding = this.binding;
        if (currentBinding != null) {
            currentBinding.form.biometricCheckBox.setEnabled(true);
            this.binding.form.biometricCheckBox.setChecked(false);
        }
    }

    /**
     * Screen chrome: only the top bar shows. The bottom bar and its CTA stay hidden, and there is
     * no expanded top bar text, tabs or background.
     */
    @Override
    protected boolean isBotCTAVisible() {
        return false;
    }

    @Override
    protected boolean isBotBarVisible() {
        return false;
    }

    @Override
    protected boolean isTopBarVisible() {
        return true;
    }

    @Override
    protected int getBottomBarRightImage() {
        return R.drawable.pink_arrow_right;
    }

    @Override
    protected int getBottomBarLeftImage() {
        return R.drawable.brown_lines;
    }

    @Override
    protected int getTopBarBackground() {
        return R.drawable.header_background;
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
    protected int getTopBarExpandedBackground() {
        return 0;
    }
}
