/*
 * Presents a bottom-sheet sign-up form after a guest order, pre-filled from the order's customer,
 * that registers the guest and then logs them in. Submitting runs local field validation, then two
 * register calls in sequence; the second stores login data and any MFA verification taken from its
 * JSON reply. An optional biometric enrollment prompt and the listener callbacks then all lead
 * into continueLogin, which either hands off to an MFA screen or makes the login call. A
 * successful login loads mastheads and user data, may retrieve loyalty, may offer fingerprint
 * setup, and finally dismisses the sheet and notifies the DismissListener. Keyboard visibility is
 * tracked by two layout listeners that swap between the compact and the full form layout.
 */
package com.ixverix.android.dunkindonuts.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.activities.DunkinActivity;
import com.ixverix.android.dunkindonuts.activities.FragmentDisplayActivity;
import com.ixverix.android.dunkindonuts.activities.InfoActivity;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.dunkindonuts.util.FontSpan;
import com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText;
import com.ixverix.android.sdk.user.User;
import com.dunkinbrands.otgo.R;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import common.ApiCallback;
import common.ApiClient;
import common.ApiError;
import o.ApiManager;
import com.ixverix.android.sdk.settings.objects.AppSettings;
import core.AppUtils;
import core.FormUtils;
import common.CommonUtils;
import o.AuthService;
import common.BiometricListener;
import o.BiometricHelper;
import o.BiometricPrefs;
import o.DialogHelper;
import o.DismissListener;
import o.ErrorCode;
import app.ErrorBannerHelper;
import common.EventBus;
import o.FlowStateManager;
import o.GuestCheckoutJoinBinding;
import o.GuestOrder;
import common.Injected;
import common.LoginData;
import common.LogoutEvent;
import o.Masthead;
import o.MastheadStore;
import o.MastheadsCallback;
import o.MastheadsLoadedEvent;
import o.MfaVerification;
import com.ixverix.android.sdk.cart.offer.Offer;
import o.PendingAction;
import o.RegisterUserRequest;
import common.ServiceError;
import o.ServiceException;
import app.SessionTracker;
import o.SheetDialog;
import o.TAEnrolledEvent;
import o.TAEnrollmentFailedEvent;
import common.TextValidator;
import common.UnauthorizedException;
import o.UserApi;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * Registers on the injected event bus for its lifetime and receives the biometric listener
 * callbacks used after registration; it relies on the host activity for progress dialogs, header
 * text and the biometric prompt.
 */
public class GuestCheckoutJoinFragment extends BottomSheetDialogFragment implements BiometricListener {

    /**
     * Gets onCancel when the sheet is swiped hidden and onModalButtonClick when the flow finishes;
     * every use checks it for null.
     */
    private DismissListener dismissListener;
    private GuestCheckoutJoinBinding binding;
    /**
     * True until the first password change recolours the four rule labels, then false so later
     * keystrokes skip that work; nothing here sets it back.
     */
    private boolean needsColorUpdate = true;
    /**
     * The guest's order supplies the pre-filled name and email and the subtotal used for the
     * points estimate; it may be null, and every read checks that.
     */
    private GuestOrder order;
    /**
     * Set from the application-wide store after the second register call; while non-null,
     * continueLogin routes to the MFA screen instead of logging in.
     */
    private MfaVerification mfaVerification;
    /**
     * Only read here: when non-null it is shown as an error after the fingerprint prompt, or
     * posted on the bus after dismissal, and then cleared.
     */
    private PendingAction pendingAction;
    private ErrorBannerHelper errorHandler;
    /**
     * Cast once in onCreate, so a host of another type throws ClassCastException there; used for
     * progress dialogs, header text, the biometric prompt and the keyboard service.
     */
    private DunkinActivity activity;
    /**
     * Kept in a field so onDestroyView can detach this watcher from the password field.
     */
    private TextWatcher ruleWatcher;
    /**
     * Filled by the injector in onCreate, so it is null before that call.
     */
    @Injected
    public EventBus bus;
    /**
     * Captured in onAttach, which runs before onCreate and onCreateDialog, so both of those can
     * use it.
     */
    private Context context;
    /**
     * Read once in onCreate; register adds the sessionId and userIp headers only when it is
     * non-null.
     */
    private String sessionId;
    /**
     * Assigned in the dialog's show listener, so it stays null until the sheet has been shown
     * once; the keyboard listener checks for that.
     */
    private BottomSheetBehavior<View> behavior;

    /**
     * Writes order and listener straight into fields rather than the arguments bundle, so a
     * fragment recreated by the system starts with both null, which the null checks on them allow
     * for.
     */
    public static GuestCheckoutJoinFragment makeInstance(GuestOrder order, DismissListener dismissListener) {
        GuestCheckoutJoinFragment fragment = new GuestCheckoutJoinFragment();
        fragment.order = order;
        fragment.dismissListener = dismissListener;
        return fragment;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Commits with commitAllowingStateLoss so showing after the activity has saved its state
        // does not throw; any other exception from the transaction is logged and the sheet is
        // simply not shown.
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getTheme returns the style set in onCreate, so that call must already have run.
        Dialog dialog =  new SheetDialog(context, getTheme());
        // Runs after the dialog is shown, so binding.container has a measured height. Half of that
        // height is handed to behavior.setPeekHeight.
        dialog.setOnShowListener(dialogInterface -> {
            SheetDialog d = (SheetDialog) dialogInterface;
            // design_bottom_sheet is the material library's id for the sheet container inside the
            // dialog; if it is not found, no behavior is attached and behavior stays null.
            View bottomSheetInternal = d.findViewById(R.id.design_bottom_sheet);
            if(bottomSheetInternal != null) {
                behavior = BottomSheetBehavior.from(bottomSheetInternal);
                // Example: a container 900 px tall gives a 450 px peek height; integer division
                // drops any odd pixel.
                behavior.setPeekHeight(binding.container.getHeight()/2);
                behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(@NonNull View bottomSheet, int newState) {
                        // Swiping the sheet fully away dismisses the fragment and reports a
                        // cancel, as opposed to the onModalButtonClick sent on success.
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            dismissAllowingStateLoss();
                            if (dismissListener != null) {
                                dismissListener.onCancel();
                            }
                        } else if(newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                            // Any attached view's window token serves to hide the keyboard; the
                            // back button is used here.
                            hideKeyBoard(binding.backButton);
                        }
                    }

                    @Override
                    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                    }
                });
            }
        });
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate, so the bus no longer holds this fragment after it is
        // destroyed.
        bus.unregister(GuestCheckoutJoinFragment.this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run here, before onCreateDialog reads getTheme.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogThemeNoFloating);
        // Injection has to come before the next line, because bus is an injected field and would
        // otherwise still be null.
        DunkinApplication.getInstance().getDunkinInjector().inject(this);
        bus.register(GuestCheckoutJoinFragment.this);
        errorHandler = new ErrorBannerHelper();
        activity = (DunkinActivity) getActivity();
        sessionId = DunkinApplication.getInstance().getSessionId();

        // A session is started with the attached context each time the fragment is created.
        SessionTracker.INSTANCE.startSession(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false; the dialog takes the root view returned at the end of this
        // method.
        binding = DataBindingUtil.inflate(inflater, R.layout.guest_checkout_join_fragment,
                container, false);

        // Clears the RECEIPT flow flags each time the form is built; the second register call's
        // success sets new flags.
        FlowStateManager.getInstance(getContext()).clearFlags(FlowStateManager.Flow.RECEIPT.flags);
        // Typeface and colour are applied before any text is set.
        seTextFont();

        // Only first name, last name and email are pre-filled; password, zip and promo start
        // empty.
        if (order != null) {
            binding.nameSection.firstName.setText(order.getCustomer().getFirstName());
            binding.nameSection.lastName.setText(order.getCustomer().getLastName());

            binding.formSection.fields.emailField.setText(order.getCustomer().getEmail());
        }

        binding.formSection.fields.passwordSection.passwordField.setShowHidePassword((compoundButton, isChecked) -> {
            if (isChecked) {
                // When checked, the password inputted will be displayed
                binding.formSection.fields.passwordSection.passwordField.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                // When unchecked, the password inputted will be hidden
                binding.formSection.fields.passwordSection.passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Reposition the cursor to the end of the password input
            binding.formSection.fields.passwordSection.passwordField.setSelection(binding.formSection.fields.passwordSection.passwordField.getText().length());
        });

        // The button is enabled only while areFieldsFilled holds, yet registerUser checks again
        // before validating.
        binding.formSection.submit.setOnClickListener(view -> registerUser());

        // A name must be non-empty and pass validateName; validateData reads the result through
        // isValid.
        binding.nameSection.firstName.setTextValidator(new TextValidator(getActivity()) {
            @Override
            public boolean isValid(String text) {
                return validateRequired(text) && validateName(text);
            }
        });

        binding.nameSection.lastName.setTextValidator(new TextValidator(getActivity()) {
            @Override
            public boolean isValid(String text) {
                return validateRequired(text) && validateName(text);
            }
        });

        // One Spannable holds the whole terms sentence; each link phrase gets a bold font span and
        // a clickable span, found by its text through AppUtils.applySpanToText.
        TextView terms = binding.formSection.terms;
        String termsText = getString(R.string.proceed_with_new_tc_link_text);
        Spannable spannableTerms = Spannable.Factory.getInstance().newSpannable(termsText);

        AppUtils.applySpanToText(terms, spannableTerms, new FontSpan(context, "ProximaNovaBold.otf"),
                getString(R.string.terms_conditions));
        AppUtils.applySpanToText(terms, spannableTerms, new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // InfoActivity gets "type" 0 here; the privacy, fallback financial and fallback
                // loyalty links pass 1.
                Intent openTermAndConditions = new Intent(context, InfoActivity.class);
                openTermAndConditions.putExtra("type", 0);
                startActivity(openTermAndConditions);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(true);
                // getActivity is null once detached, in which case only the underline is applied
                // and the paint keeps its colour.
                if (getActivity() != null) {
                    ds.setColor(ContextCompat.getColor(getActivity(), R.color.header_black));
                }
            }
        }, getString(R.string.terms_conditions));

        AppUtils.applySpanToText(terms, spannableTerms, new FontSpan(context, "ProximaNovaBold.otf"),
                getString(R.string.privacyPolicy));
        AppUtils.applySpanToText(terms, spannableTerms, new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent openPrivacyPolicy = new Intent(context, InfoActivity.class);
                openPrivacyPolicy.putExtra("type", 1);
                startActivity(openPrivacyPolicy);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(true);
                if (getActivity() != null) {
                    ds.setColor(ContextCompat.getColor(getActivity(), R.color.header_black));
                }
            }
        }, getString(R.string.privacyPolicy));

        AppUtils.applySpanToText(terms, spannableTerms, new FontSpan(context, "ProximaNovaBold.otf"),
                getString(R.string.financial_incentive));
        AppUtils.applySpanToText(terms, spannableTerms, new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                String link = DunkinSettingsManager.getInstance().getFinancialIncentiveLink();
                // Check if a link is configured.
                // If not, fall back to static version.
                if (TextUtils.isEmpty(link)) {
                    Intent openFinancialIncentive = new Intent(context, InfoActivity.class);
                    openFinancialIncentive.putExtra("type", 1);
                    startActivity(openFinancialIncentive);
                } else {
                    // A configured link goes to whatever app handles ACTION_VIEW for that URI;
                    // startActivity throws ActivityNotFoundException if no app does.
                    Intent openFinancialIncentive = new Intent(Intent.ACTION_VIEW);
                    openFinancialIncentive.setData(Uri.parse(link));
                    startActivity(openFinancialIncentive);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(true);
                if (getActivity() != null) {
                    ds.setColor(ContextCompat.getColor(getActivity(), R.color.header_black));
                }
            }
        }, getString(R.string.financial_incentive));

        AppUtils.applySpanToText(terms, spannableTerms, new FontSpan(context, "ProximaNovaBold.otf"),
                getString(R.string.loyalty_disclosure));
        AppUtils.applySpanToText(terms, spannableTerms, new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Same pattern as the financial incentive link, using the loyalty disclosure
                // setting instead.
                String link = DunkinSettingsManager.getInstance().getLoyaltyProgramForColoradoLink();
                // Check if a link is configured.
                // If not, fall back to static version.
                if (TextUtils.isEmpty(link)) {
                    Intent openLoyaltyProgramDisclosure = new Intent(context, InfoActivity.class);
                    openLoyaltyProgramDisclosure.putExtra("type", 1);
                    startActivity(openLoyaltyProgramDisclosure);
                } else {
                    Intent openFinancialIncentive = new Intent(Intent.ACTION_VIEW);
                    openFinancialIncentive.setData(Uri.parse(link));
                    startActivity(openFinancialIncentive);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(true);
                if (getActivity() != null) {
                    ds.setColor(ContextCompat.getColor(getActivity(), R.color.header_black));
                }
            }
        }, getString(R.string.loyalty_disclosure));
        // ClickableSpans only receive taps when the TextView has a LinkMovementMethod; without it
        // they would draw but do nothing.
        terms.setMovementMethod(new LinkMovementMethod());

        // Each custom field receives the host activity, cast from getActivity.
        binding.nameSection.firstName.setDunkinActivity((DunkinActivity) getActivity());
        binding.nameSection.lastName.setDunkinActivity((DunkinActivity) getActivity());
        binding.formSection.fields.emailField.setDunkinActivity((DunkinActivity) getActivity());
        binding.formSection.fields.passwordSection.passwordField.setDunkinActivity((DunkinActivity) getActivity());
        binding.formSection.fields.promoField.setDunkinActivity((DunkinActivity) getActivity());
        binding.formSection.fields.zipField.setDunkinActivity((DunkinActivity) getActivity());

        // Length caps: 45 characters for each name, 50 for email and password, 60 for promo and 5
        // for zip, so a sixth zip digit is refused as it is typed.
        binding.nameSection.firstName.setInputFilter(new InputFilter.LengthFilter(45));
        binding.nameSection.lastName.setInputFilter(new InputFilter.LengthFilter(45));
        binding.formSection.fields.emailField.setInputFilter(new InputFilter.LengthFilter(50));
        binding.formSection.fields.passwordSection.passwordField.setInputFilter(new InputFilter.LengthFilter(50));
        binding.formSection.fields.promoField.setInputFilter(new InputFilter.LengthFilter(60));
        binding.formSection.fields.zipField.setInputFilter(new InputFilter.LengthFilter(5));

        binding.nameSection.firstName.setDarkFocusEnabled(true);
        binding.nameSection.lastName.setDarkFocusEnabled(true);
        binding.formSection.fields.zipField.setDarkFocusEnabled(true);
        binding.formSection.fields.emailField.setDarkFocusEnabled(true);
        binding.formSection.fields.extraField.setDarkFocusEnabled(true);
        binding.formSection.fields.promoField.setDarkFocusEnabled(true);
        binding.formSection.fields.passwordSection.passwordField.setDarkFocusEnabled(true);

        // Email must be non-empty and pass validateEmail, called with true as its second argument.
        binding.formSection.fields.emailField.setTextValidator(new TextValidator(getContext()) {
            @Override
            public boolean isValid(String text) {
                return validateRequired(text) && validateEmail(text, true);
            }
        });

        binding.formSection.fields.passwordSection.passwordField.setTextValidator(new TextValidator(getContext()) {
            @Override
            public boolean isValid(String text) {
                return validateRequired(text) && validatePassword(text);
            }
        });

        // Zip is optional: an empty string counts as valid and anything else must pass
        // validateZipCode, matching areFieldsFilled, which does not require zip.
        binding.formSection.fields.zipField.setTextValidator(new TextValidator(getContext()) {
            @Override
            public boolean isValid(String text) {
                return text.isEmpty() || validateZipCode(text);
            }
        });

        // A missing order or a subtotal of zero skips the points estimate and shows the default
        // header.
        if (order != null && order.getSubtotal() != 0) {
            // Guest checkout flow: show the points the guest could have earned
            // on the order placed.
            AppSettings appSettings = DunkinSettingsManager.getInstance().getAppSettings();
            if (appSettings != null) {
                Collection<Offer> offers = appSettings.getOffers();
                if (!CollectionUtils.isEmpty(offers)) {
                    // The first offer whose type equals "DLTBASE", ignoring case, is taken as the
                    // base rate; offers with a null type are skipped, and no match gives null.
                    Offer baseOffer = offers.stream()
                            .filter(x -> x.getType() != null && x.getType().equalsIgnoreCase("DLTBASE"))
                            .findFirst()
                            .orElse(null);
                    if (baseOffer != null
                            && baseOffer.getPoints() != null
                            && baseOffer.getSpend() != null) {
                        // Looks like we have the necessary data to perform the calculation.
                        double earnedPoints = baseOffer.getPoints() * order.getSubtotal() / baseOffer.getSpend();
                        // Example: 10 points per 2 of spend on a subtotal of 7 gives 10 * 7 / 2 =
                        // 35; Math.ceil below rounds fractions up, so 35.2 would show as 36. Zero
                        // or less falls back to the default header.
                        if (earnedPoints > 0) {
                            // Points can be earned: replace the header text with the earnings section.
                            binding.nameSection.defaultHeader.setVisibility(View.GONE);
                            binding.nameSection.earnSection.setVisibility(View.VISIBLE);
                            // The three strings are joined and styled by offsets. Example: a
                            // 20-character first part and a 10-character points part give spans
                            // over 0 to 20, 20 to 30 and 30 to the end, the middle one in the
                            // larger extra-bold face.
                            String guestIncentive1 = context.getString(R.string.u_could_have_earned);
                            String guestIncentive2 = context.getString(R.string.guest_points, (int) Math.ceil(earnedPoints));
                            String guestIncentive3 = context.getString(R.string.towards_free_food);
                            SpannableString ss = new SpannableString(guestIncentive1 + guestIncentive2 + guestIncentive3);
                            ss.setSpan(new FontSpan(context, "ProximaNovaBold.otf"), 0, guestIncentive1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ss.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelOffset(R.dimen._18sp)), 0, guestIncentive1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ss.setSpan(new FontSpan(context, "DunkinSansExtraBold.otf"), guestIncentive1.length(), guestIncentive1.length() + guestIncentive2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ss.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelOffset(R.dimen._38sp)), guestIncentive1.length(), guestIncentive1.length() + guestIncentive2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ss.setSpan(new FontSpan(context, "ProximaNovaBold.otf"), guestIncentive1.length() + guestIncentive2.length(), guestIncentive1.length() + guestIncentive2.length() + guestIncentive3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ss.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelOffset(R.dimen._18sp)), guestIncentive1.length() + guestIncentive2.length(), guestIncentive1.length() + guestIncentive2.length() + guestIncentive3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            binding.nameSection.earnPointsText.setText(ss);
                        } else {
                            // Each missing input, from settings to offers to points and spend,
                            // ends in the default header.
                            showExistingTitle();
                        }
                    } else {
                        showExistingTitle();
                    }
                } else {
                    showExistingTitle();
                }
            } else {
                showExistingTitle();
            }
        } else {
            showExistingTitle();
        }

        TextWatcher commonWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Because && binds tighter than ||, this runs on pure insertions or when the field
                // becomes empty. Typing into an empty field (before 0, count 1) and deleting the
                // last character (length 0) both recompute; deleting one of two characters (before
                // 1, count 0, length 1) does not, as the field stays filled.
                if (before == 0 && count > 0 || s.length() == 0) {
                    setBottomCTAEnabled(areFieldsFilled());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

        ruleWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each password change recomputes all four rule icons from the full current text
                // through FormUtils.
                String value = s.toString();
                binding.formSection.fields.passwordSection.passwordRule1.setCompoundDrawablesWithIntrinsicBounds(FormUtils.firstRuleIcon(value), 0, 0, 0);
                binding.formSection.fields.passwordSection.passwordRule2.setCompoundDrawablesWithIntrinsicBounds(FormUtils.secondRuleIcon(value), 0, 0, 0);
                binding.formSection.fields.passwordSection.passwordRule3.setCompoundDrawablesWithIntrinsicBounds(FormUtils.fourthRuleIcon(value), 0, 0, 0);
                binding.formSection.fields.passwordSection.passwordRule4.setCompoundDrawablesWithIntrinsicBounds(FormUtils.thirdRuleIcon(value), 0, 0, 0);


                // The recolouring happens once, on the first change made while the fragment is
                // attached.
                if (needsColorUpdate & getActivity() != null) {
                    binding.formSection.fields.passwordSection.passwordRule1.setTextColor(ContextCompat.getColor(getActivity(), R.color.header_black));
                    binding.formSection.fields.passwordSection.passwordRule2.setTextColor(ContextCompat.getColor(getActivity(), R.color.header_black));
                    binding.formSection.fields.passwordSection.passwordRule3.setTextColor(ContextCompat.getColor(getActivity(), R.color.header_black));
                    binding.formSection.fields.passwordSection.passwordRule4.setTextColor(ContextCompat.getColor(getActivity(), R.color.header_black));
                    needsColorUpdate = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

        // Zip also gets this watcher, so clearing it re-evaluates the button, although zip does
        // not count in areFieldsFilled.
        binding.nameSection.firstName.setTextWatcher(commonWatcher);
        binding.nameSection.lastName.setTextWatcher(commonWatcher);
        binding.formSection.fields.emailField.setTextWatcher(commonWatcher);
        // The password field receives both watchers: one for the rule icons and one for the button
        // state.
        binding.formSection.fields.passwordSection.passwordField.setTextWatcher(ruleWatcher);
        binding.formSection.fields.passwordSection.passwordField.setTextWatcher(commonWatcher);
        binding.formSection.fields.zipField.setTextWatcher(commonWatcher);

        // Back returns to the compact layout: submit visible, form container hidden, sheet
        // expanded.
        binding.backButton.setOnClickListener(v -> {
            hideKeyBoard(v);
            binding.formSection.submit.setVisibility(View.VISIBLE);
            binding.formContainer.setVisibility(View.GONE);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        });

        // Keyboard tracking starts with the shown-listener; each listener replaces itself with the
        // other when its threshold is crossed.
        binding.rootContent.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardShownListener(binding));

        // Sets the first button state from pre-filled values; the password is not pre-filled, so a
        // fresh form starts with the button disabled.
        setBottomCTAEnabled(areFieldsFilled());

        // Biometric sign-in is offered, already checked, whenever it is available;
        // handleMfaVerification reads the checkbox after registration.
        if (DunkinActivity.isBiometricAvailable(getContext())) {
            binding.formSection.fields.biometricLayout.setVisibility(View.VISIBLE);
            binding.formSection.fields.biometricCheckbox.setChecked(true);
        } else {
            binding.formSection.fields.biometricLayout.setVisibility(View.GONE);
        }

        AppUtils.setUnderlinedText(getString(R.string.promo_code), binding.formSection.fields.promoCodeToggle);
        // The description joins the label and the button-role string with no separator, so screen
        // readers announce both.
        binding.formSection.fields.promoCodeToggle.setContentDescription(new StringBuilder()
                .append(getString(R.string.promo_code)).append(getString(R.string.accessibility_role_button))
                .toString());
        // A one-way reveal: nothing here collapses the promo field again, and its text is passed
        // only to the MFA screen.
        binding.formSection.fields.promoCodeToggle.setOnClickListener(v -> {
            //Toggle promo code
            binding.formSection.fields.promoCodeCollapsed.setVisibility(View.GONE);
            binding.formSection.fields.promoField.setVisibility(View.VISIBLE);
        });

        binding.formSection.fields.helpButton.setOnClickListener(v -> {
            DialogHelper.openHelp((Activity) context);
        });

        binding.formSection.fields.promoField.setSideImage(R.drawable.question_mark_grey,
                v -> DialogHelper.openHelp((Activity) context),
                getString(R.string.helpIcon));

        // The extra field and its section are always hidden in this form.
        binding.formSection.fields.extraField.setVisibility(View.GONE);
        binding.formSection.fields.extraSection.setVisibility(View.GONE);
        return binding.getRoot();
    }

    /**
     * Shows the default header, hides the earnings section and sets the header and message texts,
     * for every case without a points estimate.
     */
    private void showExistingTitle() {
        binding.nameSection.defaultHeader.setVisibility(View.VISIBLE);
        binding.nameSection.earnSection.setVisibility(View.GONE);
        binding.nameSection.headerText.setText(getString(R.string.guest_signup_info_header));
        binding.nameSection.messageText.setText(R.string.guest_join_dd_message);
    }

    /**
     * Loads the regular face from assets on each call and applies it, with the header_black
     * colour, to the five text inputs; the promo field keeps its own styling.
     */
    private void seTextFont() {
        Typeface font = Typeface.createFromAsset(context.getAssets(), "fonts/ProximaNovaRegular.otf");
        binding.nameSection.firstName.setTypeface(font);
        binding.nameSection.lastName.setTypeface(font);
        binding.formSection.fields.emailField.setTypeface(font);
        binding.formSection.fields.zipField.setTypeface(font);
        binding.formSection.fields.passwordSection.passwordField.setTypeface(font);
        binding.nameSection.firstName.setTextColor(ContextCompat.getColor(context, R.color.header_black));
        binding.nameSection.lastName.setTextColor(ContextCompat.getColor(context, R.color.header_black));
        binding.formSection.fields.emailField.setTextColor(ContextCompat.getColor(context, R.color.header_black));
        binding.formSection.fields.zipField.setTextColor(ContextCompat.getColor(context, R.color.header_black));
        binding.formSection.fields.passwordSection.passwordField.setTextColor(ContextCompat.getColor(context, R.color.header_black));
    }

    @Override
    public void onDestroyView() {
        // Only ruleWatcher is detached, and only while the binding exists; the binding itself and
        // commonWatcher are left in place.
        super.onDestroyView();
        if (binding != null) {
            binding.formSection.fields.passwordSection.passwordField.removeTextWatcher(ruleWatcher);
        }
        ruleWatcher = null;
    }

    /**
     * Uses the activity's input method service with the window token of the given view;
     * HIDE_NOT_ALWAYS leaves a keyboard that the user opened explicitly on screen.
     */
    private void hideKeyBoard(View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Registered by KeyboardShownListener once the keyboard is up; it waits for the keyboard to
     * close, then restores the compact layout and hands back.
     */
    class KeyboardHiddenListener implements ViewTreeObserver.OnGlobalLayoutListener {
        private final GuestCheckoutJoinBinding binding;

        private KeyboardHiddenListener(GuestCheckoutJoinBinding binding) {
            this.binding = binding;
        }

        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            binding.container.getWindowVisibleDisplayFrame(r);
            // The keyboard counts as hidden when the space below the visible frame is within the
            // threshold. Example: a 2000 px root with the visible bottom at 1990 leaves 10 px, so
            // the layout resets.
            int heightDiff = binding.container.getRootView().getHeight() - r.bottom;
            if (heightDiff <= AppUtils.dpToPx(activity, 100)) {
                binding.formSection.submit.setVisibility(View.VISIBLE);
                binding.formContainer.setVisibility(View.GONE);
                binding.rootContent.setPadding(0, 0, 0, 0);
                // The replacement is added before this listener removes itself, so one of the pair
                // is registered at all times while the view lives.
                binding.rootContent.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardShownListener(binding));
                binding.rootContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        }
    }

    /**
     * Registered at view creation and after each keyboard close; it expands the sheet and switches
     * to the full form layout when the keyboard appears.
     */
    class KeyboardShownListener implements ViewTreeObserver.OnGlobalLayoutListener {
        private final GuestCheckoutJoinBinding binding;

        private KeyboardShownListener(GuestCheckoutJoinBinding binding) {
            this.binding = binding;
        }

        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            binding.container.getWindowVisibleDisplayFrame(r);
            int screenHeight = binding.container.getRootView().getHeight();
            // Example: a 2000 px root with a visible frame from 0 to 1200 gives 800 px, above the
            // threshold, so the keyboard is taken as open.
            int keypadHeight = screenHeight - (r.bottom - r.top);
            if (keypadHeight > AppUtils.dpToPx(activity, 100)) {
                // keyboard is opened
                if (behavior != null && behavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                // The submit button hides and the form container shows, with bottom padding from
                // bottom_sheet_scroll_padding so the content can scroll clear of the keyboard.
                binding.formSection.submit.setVisibility(View.GONE);
                binding.formContainer.setVisibility(View.VISIBLE);
                binding.rootContent.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.bottom_sheet_scroll_padding));
                binding.rootContent.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardHiddenListener(binding));
                binding.rootContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        }
    }

    protected void setBottomCTAEnabled(boolean enabled) {
        // The null check lets watchers and callbacks call this after the binding is gone.
        if (binding != null) {
            binding.formSection.submit.setEnabled(enabled);
        }
    }

    private void registerUser() {
        // Checks the required fields again, makes each field run its validator, then validateData
        // reads the results and starts the network work.
        if (!areFieldsFilled()) {
            // We should not continue unless we have all the information
            return;
        }
        binding.formSection.fields.emailField.validate();
        binding.formSection.fields.passwordSection.passwordField.validate();
        binding.nameSection.firstName.validate();
        binding.nameSection.lastName.validate();
        binding.formSection.fields.zipField.validate();
        validateData();
    }

    private boolean areFieldsFilled() {
        // Only first name, last name, email and password must be non-empty; zip and promo are
        // optional.
        return
                !(binding.nameSection.firstName.getText().isEmpty() || binding.nameSection.lastName.getText().isEmpty()
                        || binding.formSection.fields.emailField.getText().isEmpty() || binding.formSection.fields.passwordSection.passwordField.getText().isEmpty());
    }


    /**
     * Returns false without doing anything when biometrics are unavailable or a fingerprint is
     * already stored, and callers then go on to startNextScreen themselves.
     */
    private boolean turnOnFingerprint() {
        BiometricHelper cryptoObjectUtils = BiometricHelper.getInstance();

        boolean isFingerprintAvailable = cryptoObjectUtils.isBiometricAvailable(getContext());

        boolean isFingerprintSet = BiometricPrefs.isFingerprintSet();

        if (isFingerprintAvailable && !isFingerprintSet) {
            Bundle b = new Bundle();
            b.putString("biometricTitle", getString(R.string.confirm_fingerprint));
            b.putString("biometricDescription", getString(R.string.confirm_fingerprint_now));
            b.putString("biometricNegativeButton", getString(R.string.cancel));
            b.putString("title", getString(R.string.fingerprint));
            b.putString("message", getString(R.string.fingerprint_modal_message));
            b.putString("topButtonText", getString(R.string.maybe_later_caps));
            b.putString("bottomButtonText", getString(R.string.enable_fingerprint_caps));
            b.putInt("type", 0);
            b.putString("SCREEN_TITLE", getString(R.string.receipt));
            // The Bundle carries the prompt texts and "type" 0; this fragment is passed as the
            // listener for the prompt's outcome.
            activity.showBiometricPrompt(b, this);

            // Handler() binds to the calling thread's looper, so the dismissal runs after the
            // current callback returns; the method returns true straight away and startNextScreen
            // is not called on this path.
            new Handler().post(() -> {
                activity.hideProgressDialog();
                dismissAllowingStateLoss();
                if (pendingAction != null) {
                    // A pending message is formatted into the backend template together with its
                    // code; without a message, the code alone is shown.
                    if (pendingAction.getMessage() != null) {
                        errorHandler.showError(context,
                                binding.errorAnchor,
                                DialogHelper.getDialogTitle(activity),
                                String.format(getString(R.string.errorBackendMessage), pendingAction.getCode(), pendingAction.getMessage()), pendingAction.getMessage());
                    } else {
                        errorHandler.showError(context,
                                binding.errorAnchor,
                                DialogHelper.getDialogTitle(activity),
                                pendingAction.getCode(), "BIOMETRIC_ERROR");
                    }
                    pendingAction = null;
                }

            });
            return true;
        }

        return false;
    }

    @Override
    public BiometricHelper.Credentials onRetrieveEncryptionData() {
        String email = binding.formSection.fields.emailField.getText();
        String password = binding.formSection.fields.passwordSection.passwordField.getText();

        return new BiometricHelper.Credentials(email, password);
    }

    @Override
    public void onDecryptUserData(BiometricHelper.Credentials result) {
    }

    @Override
    public void onBiometricError(String message, boolean showDialog) {
        if (binding != null && binding.formSection.fields.biometricCheckbox.isChecked()) {
            binding.formSection.fields.biometricCheckbox.setChecked(false);
        }
        if (showDialog) {
            BiometricHelper cryptoObjectUtils = BiometricHelper.getInstance();
            cryptoObjectUtils.showBiometricError(getActivity(), getString(R.string.error), this);
        } else {
            errorHandler.showError(getContext(),
                    binding.errorAnchor,
                    activity.getHeaderText(), message, "BIOMETRIC_ERROR");
        }
        continueLogin();
    }

    @Override
    public void onBiometricFinished(boolean finished) {
        if (!finished) {
            resetBiometricData();
        }
        continueLogin();
    }

    @Override
    public void onCancelBiometric() {
        if (binding != null && binding.formSection.fields.biometricCheckbox.isChecked()) {
            binding.formSection.fields.biometricCheckbox.setChecked(false);
        }
        continueLogin();
    }

    /**
     * With an MFA verification held, starts FragmentDisplayActivity with "type" 7, marked as
     * coming from registration, plus the promo code and the pending-action arguments, then
     * finishes the host; returns true so no login call is made.
     */
    private boolean isMFAVerification(Bundle pendingActionArguments) {
        if (mfaVerification != null) {
            Intent intent = new Intent(getContext(), FragmentDisplayActivity.class);
            intent.putExtra("type", 7);
            intent.putExtra("isLogin", false);
            intent.putExtra("fromRegistration", true);
            intent.putExtra("promoCode", binding.formSection.fields.promoField.getText());
            if (pendingActionArguments != null) {
                intent.putExtras(pendingActionArguments);
            }

            startActivity(intent);
            if (getActivity() != null) {
                getActivity().finish();
            }

            return true;
        }
        return false;
    }


    /**
     * With the checkbox visible and checked, the flow continues from the BiometricListener methods
     * once the prompt finishes. Otherwise any stored biometric credentials are cleared before
     * login continues.
     */
    private void handleMfaVerification() {
        // Both conditions must hold: biometrics available on the device and the box checked; a
        // null binding counts as unchecked.
        boolean biometricCheckboxEnabled = DunkinActivity.isBiometricAvailable(getContext())
                && binding != null && binding.formSection.fields.biometricCheckbox.isChecked();
        if (biometricCheckboxEnabled) {
            BiometricHelper cryptoObjectUtils = BiometricHelper.getInstance();
            cryptoObjectUtils.createPrompt(getActivity(), null, BiometricHelper.AuthMode.REGISTRATION, this, 0, null);
        } else {
            // With the box unchecked, credentials left by an earlier enrollment are cleared before
            // continuing.
            if (BiometricPrefs.isFingerprintSet()) {
                BiometricHelper cryptoObjectUtils = BiometricHelper.getInstance();
                cryptoObjectUtils.clearCredentials(getContext());
            }
            continueLogin();
        }
    }

    private void continueLogin() {
        // The nested empty "args" Bundle reaches only the MFA screen's intent; the login branch
        // does not use it.
        Bundle bundle = new Bundle();
        Bundle pendingActionArguments = new Bundle();
        pendingActionArguments.putBundle("args", bundle);

        if (!isMFAVerification(pendingActionArguments)) {
            loginCall(DunkinApplication.getInstance().getLoginData());
        }
        // Headers on both clients are reset on either branch, after the login call or the MFA
        // launch has been started.
        ApiClient.getInstance().setHeaders(null);
        ApiManager.getInstance().setHeaders(null);
    }

    private void resetBiometricData() {
        BiometricHelper cryptoObjectUtils = BiometricHelper.getInstance();
        cryptoObjectUtils.clearCredentials(getContext());
        if (binding != null) {
            binding.formSection.fields.biometricCheckbox.setEnabled(true);
            binding.formSection.fields.biometricCheckbox.setChecked(false);
        }
    }

    /**
     * Checks run in the order password, email, last name, first name, zip; each failure shows a
     * banner and marks its field, and focus ends on the last failure in that order. Example: an
     * invalid password and zip leave focus on zip. Any failure stops before the network call.
     */
    private void validateData() {
        View focus = null;

        boolean hasValidationError = false;
        if (!binding.formSection.fields.passwordSection.passwordField.isValid()) {
            errorHandler.showError(getContext(),
                    binding.errorAnchor, activity.getHeaderText(),
                    getString(R.string.errorGenericInformation), "NEW_PASSWORD_ERROR");
            binding.formSection.fields.passwordSection.passwordField.markInvalid();
            hasValidationError = true;
            focus = binding.formSection.fields.passwordSection.passwordField;
        }

        if (!binding.formSection.fields.emailField.isValid()) {
            errorHandler.showError(getContext(),
                    binding.errorAnchor, activity.getHeaderText(),
                    getString(R.string.errorGenericInformation), "INVALID_EMAIL_ERROR");
            binding.formSection.fields.emailField.markInvalid();
            focus = binding.formSection.fields.emailField;
            hasValidationError = true;
        }

        if (!binding.nameSection.lastName.isValid()) {
            errorHandler.showError(getContext(),
                    binding.errorAnchor, activity.getHeaderText(),
                    getString(R.string.errorGenericInformation), "INVALID_LAST_NAME_ERROR");
            binding.nameSection.lastName.markInvalid();
            focus = binding.nameSection.lastName;
            hasValidationError = true;
        }

        if (!binding.nameSection.firstName.isValid()) {
            errorHandler.showError(getContext(),
                    binding.errorAnchor, activity.getHeaderText(),
                    getString(R.string.errorGenericInformation), "INVALID_FIRST_NAME_ERROR");
            binding.nameSection.firstName.markInvalid();
            focus = binding.nameSection.firstName;
            hasValidationError = true;
        }

        if (!binding.formSection.fields.zipField.isValid()) {
            errorHandler.showError(getContext(),
                    binding.errorAnchor, activity.getHeaderText(),
                    getString(R.string.errorGenericInformation), "INVALID_ZIP_CODE_ERROR");
            binding.formSection.fields.zipField.markInvalid();
            focus = binding.formSection.fields.zipField;
            hasValidationError = true;
        }

        if (hasValidationError) {
            if (focus != null) {
                focus.requestFocus();
            }
            return;
        }


        // The progress dialog stays up through both register calls and the login; error paths and
        // startNextScreen hide it.
        activity.showProgressDialog(DialogHelper.getDialogTitle(activity));

        final String password = binding.formSection.fields.passwordSection.passwordField.getText();
        // userName and email both come from the email field.
        String userName = binding.formSection.fields.emailField.getText();
        String email = binding.formSection.fields.emailField.getText();
        String firstName = binding.nameSection.firstName.getText();
        String lastName = binding.nameSection.lastName.getText();
        String zipCode = binding.formSection.fields.zipField.getText();


        // The trailing false and empty string are the same in both register requests.
        RegisterUserRequest registerUserData = new RegisterUserRequest(
                password,
                userName,
                email,
                firstName,
                lastName,
                zipCode,
                false,
                "");

        // The feature-claims header is set on the shared ApiManager just for this call and cleared
        // in its success callback.
        HashMap<String, String> registerHeaders = new HashMap<>();
        registerHeaders.put(getString(R.string.featureClaims), getString(R.string.tenderAgnostic));
        ApiManager.getInstance().setHeaders(registerHeaders);
        // First of two register calls, passing true; its success builds the second, which passes
        // false.
        ApiManager.getInstance().register(registerUserData, true, new ApiCallback() {
            @Override
            public void complete(int code, Object data) {
                ApiManager.getInstance().setHeaders(null);

                // The form fields are read again at completion, so what they hold then is what the
                // second request sends.
                registerUser(binding.formSection.fields.passwordSection.passwordField.getText(), binding.formSection.fields.emailField.getText(),
                        binding.nameSection.firstName.getText(), binding.nameSection.lastName.getText(), binding.formSection.fields.zipField.getText());
            }

            @Override
            public void error(Throwable error) {
                activity.hideProgressDialog();
                // An unauthorized error posts a logout event instead of showing a banner.
                if (error instanceof UnauthorizedException) {
                    bus.post(new LogoutEvent());
                } else if (error instanceof ServiceException) {
                    ServiceException exc = (ServiceException) error;


                    // The first channel error feeds the banner: its message and code formatted
                    // into the backend template, or the generic text when the message is blank.
                    ServiceError serviceError = exc.getFirstChannel();
                    if (serviceError.getMessage() != null && !serviceError.getMessage().isEmpty()) {
                        errorHandler.showError(context,
                                binding.errorAnchor,
                                activity.getHeaderText(),
                                String.format(getString(R.string.errorBackendMessage), serviceError.getMessage(), serviceError.getCode()), serviceError.getCode());
                    } else {
                        errorHandler.showError(context,
                                binding.errorAnchor,
                                activity.getHeaderText(),
                                getString(R.string.errorGeneric), serviceError.getCode());
                    }
                    // Index 0 is skipped; each later error whose field key maps to a form field
                    // puts its message on that field and focuses it, so the last mapped error
                    // keeps focus. Unmapped keys are ignored.
                    if (exc.getErrors() != null && exc.getErrors().size() > 1) {
                        for (int i = 1; i < exc.getErrors().size(); i++) {
                            ArrayList<FormFieldRectangleEditText> fields = new ArrayList<>();
                            ServiceError errors = (ServiceError) exc.getErrors().get(i);
                            if (errors.getField() != null) {
                                switch (errors.getField()) {
                                    case "invalid-first-name":
                                        fields.add(binding.nameSection.firstName);
                                        break;
                                    case "invalid-last-name":
                                        fields.add(binding.nameSection.lastName);
                                        break;
                                    case "invalid-password":
                                        fields.add(binding.formSection.fields.passwordSection.passwordField);
                                        break;
                                }
                            }
                            if (!fields.isEmpty()) {
                                for (FormFieldRectangleEditText field : fields) {
                                    field.setErrorMessage(errors.getMessage());
                                    field.requestFocus();
                                }

                            }
                        }
                    }
                } else {
                    errorHandler.showError(getContext(),
                            binding.errorAnchor, activity.getHeaderText(),
                            getString(R.string.errorGeneric), "REGISTER_VALIDATE_USER_API_ERROR");
                }
            }
        });
    }

    /**
     * Builds the second request with email as both username and email; the fifth parameter, which
     * the caller fills from the zip field, goes in the slot that zipCode held in the first
     * request.
     */
    private void registerUser(final String password, final String email, final String firstName, final String lastName, final String phoneNumber) {
        RegisterUserRequest registerUserVerify = new RegisterUserRequest(
                password,
                email,
                email,
                firstName,
                lastName,
                phoneNumber,
                false,
                "");
        register(registerUserVerify, password, email);
    }


    /**
     * Adds sessionId and userIp to the feature-claims header when a session id exists, then makes
     * the second register call; success stores the credentials and reply data and moves on to
     * handleMfaVerification.
     */
    private void register(RegisterUserRequest registerUserData, final String password, final String username) {
        UserApi api = ApiManager.getInstance();
        HashMap<String, String> registerHeaders = new HashMap<>();
        registerHeaders.put(getString(R.string.featureClaims), getString(R.string.tenderAgnostic));
        if (sessionId != null) {
            registerHeaders.put("sessionId", sessionId);
            registerHeaders.put("userIp", CommonUtils.getUserIp());
        }
        ApiManager.getInstance().setHeaders(registerHeaders);
        api.register(registerUserData, false, new ApiCallback() {
            @Override
            public void complete(int statusCode, Object data) {
                // Success resets the scan-alert count, stores the typed email and password as
                // LoginData, and sets the receipt title and flags on FlowStateManager before the
                // reply is parsed.
                DunkinSettingsManager.getInstance().setShowScanAlertCount(0);
                LoginData loginData = new LoginData(password, username);
                DunkinApplication.getInstance().setLoginData(loginData);
                FlowStateManager.getInstance(getContext()).setTitle(context.getString(R.string.receipt));
                FlowStateManager.getInstance(getContext()).setFlags(4104);

                try {
                    // Each key is applied only if present: signInToken onto the stored LoginData,
                    // primarySmsNumber as the user's phone, mfaVerification parsed with Gson into
                    // the application store. A parse failure is logged and handleMfaVerification
                    // still runs.
                    JSONObject json = new JSONObject(data.toString());
                    if (json.has("signInToken") && DunkinApplication.getInstance().getLoginData() != null) {
                        DunkinApplication.getInstance().getLoginData().setSignInToken(json.getString("signInToken"));
                    }
                    if (json.has("primarySmsNumber")) {
                        DunkinApplication.getInstance().setUserPhoneNumber(json.getString("primarySmsNumber"));
                    }
                    if (json.has("mfaVerification")) {
                        JSONObject mfaVerificationObject = json.getJSONObject("mfaVerification");
                        MfaVerification mfaVerification = GsonInstrumentation.fromJson(new Gson(), (mfaVerificationObject == null ? null : JSONObjectInstrumentation.toString(mfaVerificationObject)), MfaVerification.class);
                        DunkinApplication.getInstance().setMfaVerification(mfaVerification);
                    }
                    // Read back from the application store rather than the local parse, so it is
                    // non-null whenever the store holds a verification; its token then becomes the
                    // LoginData session id.
                    mfaVerification = DunkinApplication.getInstance().getMfaVerification();
                    if (mfaVerification != null && DunkinApplication.getInstance().getLoginData() != null) {
                        DunkinApplication.getInstance().getLoginData().setSessionId(mfaVerification.getToken());
                    }

                } catch (Exception e) {
                    AppUtils.logException(e);
                }
                handleMfaVerification();
            }

            @Override
            public void error(Throwable error) {
                activity.hideProgressDialog();
                if (error instanceof UnauthorizedException) {
                    bus.post(new LogoutEvent());
                } else if (error instanceof ServiceException) {
                    ServiceException exc = (ServiceException) error;


                    ServiceError serviceError = exc.getFirstChannel();
                    if (serviceError.getMessage() != null && !serviceError.getMessage().isEmpty()) {
                        errorHandler.showError(context,
                                binding.errorAnchor,
                                activity.getHeaderText(),
                                String.format(getString(R.string.errorBackendMessage), serviceError.getMessage(), serviceError.getCode()), serviceError.getCode());
                    } else {
                        errorHandler.showError(context,
                                binding.errorAnchor,
                                activity.getHeaderText(),
                                getString(R.string.errorGeneric), serviceError.getCode());
                    }
                    if (exc.getErrors() != null && exc.getErrors().size() > 1) {
                        for (int i = 1; i < exc.getErrors().size(); i++) {
                            ArrayList<FormFieldRectangleEditText> fields = new ArrayList<>();
                            ServiceError errors = (ServiceError) exc.getErrors().get(i);
                            if (errors.getField() != null) {
                                // This call maps the zip key, the two email-conflict keys and the
                                // password key to fields; the name keys handled after the first
                                // call are not mapped here.
                                if (errors.getField().equals("invalid-zip")) {
                                    fields.add(binding.formSection.fields.zipField);
                                } else if (errors.getField().equals("email-already-exists")
                                        || errors.getField().equals("email-in-use-by-existing-cardfree-login")) {
                                    fields.add(binding.formSection.fields.emailField);
                                } else if (errors.getField().equals("invalid-password")) {
                                    fields.add(binding.formSection.fields.passwordSection.passwordField);
                                }
                            }

                            if (!fields.isEmpty()) {
                                for (FormFieldRectangleEditText field : fields) {
                                    field.setErrorMessage(errors.getMessage());
                                    field.requestFocus();
                                }

                            }
                        }
                    }
                } else {
                    errorHandler.showError(getContext(),
                            binding.errorAnchor, activity.getHeaderText(),
                            getString(R.string.errorGeneric), "REGISTER_VALIDATE_USER_API_ERROR");
                }
            }
        });

    }

    /**
     * Logs in with the LoginData that register stored; success chains into loyalty, fingerprint or
     * the next screen.
     */
    private void loginCall(LoginData loginData) {
        AuthService api = AuthService.getInstance();
        api.login(loginData, new ApiCallback() {
            @Override
            public void complete(int statusCode, Object data) {
                // The masthead request runs in parallel and does not hold up the rest of this
                // callback.
                retrieveMastheads();
                User userData = ApiManager.getInstance().getUserData();
                if (userData != null) {
                    DunkinSettingsManager.getInstance().setUserData(userData);
                }
                // Clears any redeemed-offer data for the account that just logged in.
                DunkinSettingsManager.getInstance().setRedeemedOfferData(null);
                // Continue once the flow state manager is ready
                FlowStateManager.getInstance(getContext()).runWhenReady(getContext(), () -> {
                    // Short-circuit order: when the loyalty branch starts, it continues from its
                    // own callback; otherwise the fingerprint offer runs, and startNextScreen runs
                    // only when neither took over.
                    if (!isTAFlow() && !turnOnFingerprint()) {
                        startNextScreen();
                    }
                });
            }

            @Override
            public void error(Throwable error) {
                // The progress dialog is hidden and the sheet stays open with a banner; unlike
                // registration, no field-level errors are shown.
                activity.hideProgressDialog();
                if (error instanceof UnauthorizedException) {
                    bus.post(new LogoutEvent());
                } else if (error instanceof ServiceException) {
                    ServiceException exc = (ServiceException) error;


                    ServiceError serviceError = exc.getFirstChannel();
                    if (serviceError.getMessage() != null && !serviceError.getMessage().isEmpty()) {
                        errorHandler.showError(context,
                                binding.errorAnchor,
                                activity.getHeaderText(),
                                String.format(getString(R.string.errorBackendMessage), serviceError.getMessage(), serviceError.getCode()), serviceError.getCode());
                    } else {
                        errorHandler.showError(context,
                                binding.errorAnchor,
                                activity.getHeaderText(),
                                getString(R.string.errorGeneric), serviceError.getCode());
                    }
                } else {
                    errorHandler.showError(context,
                            binding.errorAnchor, activity.getHeaderText(),
                            getString(R.string.errorGeneric), "LOGIN_VALIDATE_API_ERROR");
                }
            }
        });
    }

    /**
     * Returns true as soon as a loyalty request starts for a user with isUserMTEnabled true; the
     * outcome arrives later in the callback.
     */
    private boolean isTAFlow() {
        if (ApiManager.getInstance().isUserMTEnabled()) {
            ApiManager.getInstance().getUserLoyalty().retrieveLoyalty(new ApiCallback() {
                @Override
                public void complete(int statusCode, Object data) {
                    // Success marks the stored user as enrolled, clears the first-time flag and
                    // posts TAEnrolledEvent before the fingerprint offer or next screen.
                    User userData = ApiManager.getInstance().getUserData();
                    if (userData != null) {
                        userData.setIsEnrolledInLoyalty(true);
                        DunkinSettingsManager.getInstance().setUserData(userData);
                    }
                    DunkinSettingsManager.getInstance().setFirstTime(false);
                    bus.post(new TAEnrolledEvent());
                    if (!turnOnFingerprint()) {
                        startNextScreen();
                    }
                }

                @Override
                public void error(Throwable error) {
                    // Failure posts a logout only for unauthorized errors, always posts
                    // TAEnrollmentFailedEvent, and then proceeds just as on success.
                    if (error instanceof UnauthorizedException) {
                        bus.post(new LogoutEvent());
                    }
                    bus.post(new TAEnrollmentFailedEvent());
                    DunkinSettingsManager.getInstance().setFirstTime(false);
                    if (!turnOnFingerprint()) {
                        startNextScreen();
                    }
                }
            });
            return true;
        }
        return false;
    }

    /**
     * Notifies the listener first, then dismisses with dismissAllowingStateLoss so a call after
     * state saving does not throw, then hides the progress dialog.
     */
    private void startNextScreen() {
        if (dismissListener != null) {
            dismissListener.onModalButtonClick();
        }
        dismissAllowingStateLoss();
        activity.hideProgressDialog();
        // The pending action goes on the bus 300 ms later, after the dismissal, and is cleared so
        // it is delivered only once.
        new Handler().postDelayed(() -> {
            if (pendingAction != null) {
                bus.post(pendingAction);
                pendingAction = null;
            }
        }, 300);
    }

    /**
     * A non-null list replaces the stored mastheads and announces MastheadsLoadedEvent; a null
     * list is ignored.
     */
    private void retrieveMastheads() {
        MastheadsCallback<List<Masthead>> mastheadsCallback = new MastheadsCallback<List<Masthead>>() {
            @Override
            public void complete(int statusCode, List<Masthead> data) {
                if (data != null) {
                    MastheadStore.getInstance().setMastheads(data);
                    bus.post(new MastheadsLoadedEvent());
                }
            }

            @Override
            public void error(ApiError error, Call<List<Masthead>> call) {
                // Only an error code equal to TOKEN_REVOKED's name triggers a logout; other errors
                // are dropped.
                if (error != null && ErrorCode.TOKEN_REVOKED.name().equals(error.getErrorCode())) {
                    bus.post(new LogoutEvent());
                }
            }
        };
        DunkinSettingsManager.getInstance().retrieveMastheads(mastheadsCallback);
    }

}
