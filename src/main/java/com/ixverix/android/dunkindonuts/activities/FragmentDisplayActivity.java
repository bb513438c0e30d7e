/*
 * Hosts one of several single-fragment screens, chosen by the integer "type" intent extra.
 * onCreate reads the extras, builds the fragment, sets up the header title, close button and
 * bottom call-to-action for that type, and adds the fragment to the container. Later taps on the
 * bottom CTA are sent back to the hosted fragment by switching on the same type. For types 7 and
 * 9, leaving by the close button or Back clears the session and posts a logged-out event. The
 * activity registers with the message bus after injection in onCreate and unregisters in
 * onDestroy; bus events only toggle dialogs, banners or the menu.
 */
package com.ixverix.android.dunkindonuts.activities;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.fragments.CardDesignSelectorFragment;
import com.ixverix.android.dunkindonuts.fragments.ContactSupportFragment;
import com.ixverix.android.dunkindonuts.fragments.DunkinFragment;
import com.ixverix.android.dunkindonuts.fragments.FavoriteOrderMessageFragment;
import com.ixverix.android.dunkindonuts.fragments.ForgotPasswordFragment;
import com.ixverix.android.dunkindonuts.fragments.LoginFragment;
import com.ixverix.android.dunkindonuts.fragments.MPNRegistrationFragment;
import com.ixverix.android.dunkindonuts.fragments.NumberVerifyFragment;
import com.dunkinbrands.otgo.R;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.List;

import common.ActiveOrderRetrievedEvent;
import common.ClearStatusPopupsEvent;
import common.DataLoadFinishedEvent;
import common.DataLoadInitializedEvent;
import common.DeepLink;
import common.DunkinLoggedOutEvent;
import app.ErrorEventLogger;
import common.EventHandler;
import common.ForcedUpgradeEvent;
import common.Injected;
import common.LogConfig;
import common.MaintenanceModeEvent;
import common.MessageBus;
import common.NewVersionAvailableEvent;
import common.OnReadyListener;
import common.ReadyListener;
import app.MParticleManager;
import o.SessionManager;
import common.ExpandableHeaderListener;
import common.TopBarTab;
import common.UserDataRetrievedEvent;

/**
 * Implements OnReadyListener so the MPN registration fragment can enable or disable the bottom CTA
 * through onReady.
 */
public class FragmentDisplayActivity extends DunkinActivity implements OnReadyListener, ReadyListener {
    /**
     * Read from the "isLogin" extra; when true the close handlers neither cancel nor finish, and
     * the hamburger image and its click are turned off.
     */
    private boolean isLogin;

    /**
     * Filled by the application injector in onCreate, so it must not be used before that call.
     */
    @Injected
    public MessageBus bus;

    /**
     * -1 is the "no screen" value; onCreate finishes the activity when type is negative.
     */
    private int type = -1;
    /**
     * Only 4097 and 4098 map to an activity in startRegistrationActivity; any other value launches
     * nothing but still finishes.
     */
    private int destination = 4097;
    /**
     * Taken from the same "isLogin" extra as isLogin, and passed on to the MPN and number-verify
     * fragments and to sendCode.
     */
    private boolean fromLogin;
    private boolean fromRegistration = false;
    /**
     * When true, the login close button and Back both reset the deep link and bring HomeActivity
     * forward.
     */
    private boolean fromLoginDeepLink;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate, so isLogin and type are already set if the
        // base class calls the overridden getters while it is being created.
        this.type = getIntent().getIntExtra("type", -1);
        this.destination = getIntent().getIntExtra("btnDestination", 4097);
        this.isLogin = getIntent().getBooleanExtra("isLogin", false);
        this.fromLogin = getIntent().getBooleanExtra("isLogin", false);
        this.fromRegistration = getIntent().getBooleanExtra("fromRegistration", false);
        this.fromLoginDeepLink = getIntent().getBooleanExtra("fromLoginDeepLink", false);

        super.onCreate(savedInstanceState);

        // Injection has to come before bus.register, because bus is null until then.
        DunkinApplication.getInstance().getDunkinInjector().inject(this);
        bus.register(this);

        DunkinFragment frag = null;
        Bundle args;
        // After this step args is never null, whether it comes from the "args" extra or is a new
        // empty Bundle.
        if (getIntent().getBundleExtra("args") != null) {
            args = getIntent().getBundleExtra("args");
        } else {
            args = new Bundle();
        }
        // A negative type returns before any screen is built; the bus registration above is still
        // undone in onDestroy.
        if (type < 0) {
            finish();
            return;
        } else {
            // A type with no case here, such as 1 or 2, leaves frag null, so the activity finishes
            // at the end of onCreate.
            switch (type) {
                // Favorite screen; the right image opens HomeActivity with CLEAR_TOP and
                // SINGLE_TOP, so an existing HomeActivity in the task is reused and the activities
                // above it are cleared.
                case 3:
                    frag = FavoriteOrderMessageFragment.makeInstance();
                    setTopBarText(getString(R.string.favorite));
                    setTopBarBackground(R.drawable.header_background);
                    binding.header.setRightImage(
                            ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_close_large_gray)
                    );
                    binding.header.setListener(
                            new ExpandableHeaderListener() {

                                @Override
                                public void onLeftImageClick() {
                                    finish();
                                }

                                @Override
                                public void onRightImageClick() {
                                    Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    startActivity(intent);
                                }
                            }
                    );
                    break;
                // Card design picker: scrolls the root to the top and hides the fragment's own
                // section header, because the top bar already shows the same title.
                case 0:
                    ((NestedScrollView)findViewById(R.id.rootScroller)).smoothScrollTo(0,0);
                    CardDesignSelectorFragment fragment = CardDesignSelectorFragment.makeInstance(getString(R.string.selectDesign));
                    fragment.hideSectionHeader();
                    frag = fragment;
                    setTopBarText(getString(R.string.selectDesign));
                    showBottomCTA(getString(R.string.done));
                    setTopBarBackground(R.drawable.header_background);
                    break;
                // Login screen. A non-empty "loginPrefill" extra becomes the "email" argument.
                // When "loginErrorMessage" is non-empty, the banner uses the API form if
                // "loginErrorID" is also non-empty, and otherwise the generic form with the
                // "LOGIN_ERROR" code.
                case 4:
                    frag = LoginFragment.makeInstance();
                    if (args != null && getIntent().hasExtra("loginPrefill") && !getIntent().getStringExtra("loginPrefill").isEmpty()) {
                        args.putString("email", getIntent().getStringExtra("loginPrefill"));
                    }
                    if (getIntent().hasExtra("loginErrorMessage") && !getIntent().getStringExtra("loginErrorMessage").isEmpty()) {
                        if (getIntent().hasExtra("loginErrorID") && !getIntent().getStringExtra("loginErrorID").isEmpty()) {
                            showErrorBannerForApiMessage(getIntent().getStringExtra("loginErrorMessage"), getIntent().getStringExtra("loginErrorID"), getString(R.string.sign_in_caps));
                        } else {
                            showErrorBannerForGeneric(getIntent().getStringExtra("loginErrorMessage"), "LOGIN_ERROR", MParticleManager.Screen.SIGN_IN.screenName);
                        }
                    }
                    setTopBarText(getString(R.string.sign_in_caps));
                    setTopBarTextContentDescription();
                    disableLeftImageContentDescription();
                    setTopBarBackground(R.drawable.header_background);
                    // The CTA is hidden, and its container is made transparent and non-clickable
                    // and non-focusable, so it neither shows nor takes input.
                    hideBottomCTA();
                    binding.bottomCtaContainer.setBackgroundColor(getResources().getColor(R.color.transparent, null));
                    binding.bottomCtaContainer.setClickable(false);
                    binding.bottomCtaContainer.setFocusable(false);
                    // Only the right close button is shown; the left button is removed from
                    // layout.
                    binding.header.getLeftButton().setVisibility(View.GONE);
                    binding.header.getRightButton().setVisibility(View.VISIBLE);
                    binding.header.setListener(
                            new ExpandableHeaderListener() {

                                @Override
                                public void onLeftImageClick() {
                                    if (!isLogin) {
                                        setResult(AppCompatActivity.RESULT_CANCELED);
                                        finish();
                                    }
                                }

                                // With a login deep link, HomeActivity is started first; if
                                // isLogin is also false, the screen then cancels and finishes, and
                                // otherwise it stays under Home.
                                @Override
                                public void onRightImageClick() {
                                    if (fromLoginDeepLink) {
                                        startHomeScreen();
                                    }
                                    if (!isLogin) {
                                        MParticleManager.getInstance(getApplicationContext()).logClose(MParticleManager.Screen.SIGN_IN);
                                        setResult(AppCompatActivity.RESULT_CANCELED);
                                        finish();
                                    }
                                }
                            }
                    );
                    break;
                // Registration has no fragment here; startRegistrationActivity finishes this
                // activity, and the null frag leads to finish() again at the end of onCreate.
                case 6:
                    startRegistrationActivity();
                    break;
                case 5:
                    // The forgot-password fragment receives this activity, and its submit is
                    // triggered from onBottomBarRightClicked.
                    frag = ForgotPasswordFragment.makeInstance(this);
                    setTopBarText(getString(R.string.forgot_password_caps));
                    setTopBarBackground(R.drawable.header_background);
                    showBottomCTA(getString(R.string.submit));
                    binding.bottomCtaContainer.setBackgroundColor(getResources().getColor(R.color.transparent, null));
                    binding.bottomCtaContainer.setClickable(false);
                    binding.bottomCtaContainer.setFocusable(false);
                    break;
                case 8:
                    frag = ContactSupportFragment.makeInstance();
                    setTopBarText(getString(R.string.contactSupportCaps));
                    setTopBarBackground(R.drawable.header_background);
                    break;
                // MPN screen: the bottom containers are made visible with a "send code" CTA, and
                // the fragment reports readiness back through onReady.
                case 7:
                    binding.bottomContainer.setVisibility(View.VISIBLE);
                    binding.bottomCtaContainer.setVisibility(View.VISIBLE);
                    showBottomCTA(getString(R.string.sendCode));

                    MPNRegistrationFragment mpnRegistrationFragment = MPNRegistrationFragment.makeInstance();
                    mpnRegistrationFragment.setOnReadyListener(this);
                    frag = mpnRegistrationFragment;
                    setTopBarText(getString(R.string.secureSignIn));
                    setTopBarBackground(R.drawable.header_background);
                    // Copies the fromRegistration and fromLogin flags and the promoCode extra into
                    // the fragment's arguments; promoCode may be null when the extra is absent.
                    if (args != null) {
                        args.putBoolean("fromRegistration", getIntent().getBooleanExtra("fromRegistration", false));
                        args.putBoolean("fromLogin", fromLogin);
                        args.putString("promoCode", getIntent().getStringExtra("promoCode"));
                    }
                    break;
                // Number verification: the close button is the only header action, and args
                // carries the email ID and flags plus any member-exclusive menu extras.
                case 9:
                    frag = new NumberVerifyFragment();
                    setTopBarText(getString(R.string.secureSignIn));
                    setTopBarBackground(R.drawable.header_background);
                    binding.header.getLeftButton().setVisibility(View.GONE);
                    binding.header.getRightButton().setVisibility(View.VISIBLE);
                    if (args != null) {
                        args.putString("emailId", getIntent().getStringExtra("emailId"));
                        args.putBoolean("fromRegistration", getIntent().getBooleanExtra("fromRegistration", false));
                        args.putBoolean("fromLogin", fromLogin);
                    }

                    args = insertMemberExclusive(args);
                    break;
            }
        }

        // Shows network state with the current header title, or "" when binding, the title view or
        // its text is missing or empty.
        showNetworkState(null,
                null != binding && null != binding.header.getTitleView() && !TextUtils.isEmpty(binding.header.getTitleView().getText()) ?
                        binding.header.getTitleView().getText().toString() : ""
        );

        // After recreation the FragmentManager re-adds the saved fragment by itself, so adding
        // frag again would stack a second copy. Only the listener and the hidden header, which the
        // saved arguments do not carry, are restored, and the new frag is discarded.
        Fragment restored = savedInstanceState != null ? getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) : null;
        if (frag != null && restored != null) {
            if (restored instanceof MPNRegistrationFragment) {
                ((MPNRegistrationFragment) restored).setOnReadyListener(this);
            } else if (restored instanceof CardDesignSelectorFragment) {
                ((CardDesignSelectorFragment) restored).hideSectionHeader();
            }
        } else if (frag != null) {
            frag.setArguments(args);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragmentContainer, frag);
            // commitAllowingStateLoss does not throw if the state was already saved, but the
            // transaction can then be lost.
            transaction.commitAllowingStateLoss();
        } else {
            // Reached when no fragment was built; this includes a restored activity whose type
            // builds no fragment.
            finish();
        }
    }

    /**
     * Adds the menu extras only when "memberExclusive" is true. For example, a true flag copies
     * categoryNumber, menuId, nonOrderMenu and isSearchOverlay into args, while a false or missing
     * flag returns args unchanged.
     */
    private Bundle insertMemberExclusive(Bundle args) {
        if (args == null) {
            args = new Bundle();
        }
        if (getIntent().getBooleanExtra("memberExclusive", false)) {
            args.putBoolean("memberExclusive", getIntent().getBooleanExtra("memberExclusive", false));
            args.putString("categoryNumber", getIntent().getStringExtra("categoryNumber"));
            args.putString("menuId", getIntent().getStringExtra("menuId"));
            args.putBoolean("nonOrderMenu", getIntent().getBooleanExtra("nonOrderMenu", false));
            args.putBoolean("isSearchOverlay", getIntent().getBooleanExtra("isSearchOverlay", false));
        }
        return args;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Unregistering pairs with the register call in onCreate, so a destroyed activity stops
     * receiving bus events.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        bus.unregister(this);
    }

    /**
     * Bus events from data loading show and hide the blocking loading dialog around each load.
     */
    @Override
    @EventHandler
    public void onDataLoadInitializedEvent(DataLoadInitializedEvent event) {
        showDataLoadingDialog();
    }

    @Override
    @EventHandler
    public void onDataLoadFinishedEvent(DataLoadFinishedEvent event) {
        hideDataLoadingDialog();
    }

    /**
     * Shows the active-order banner when the bus reports a retrieved active order.
     */
    @Override
    @EventHandler
    public void onActiveOrderRetrievedEvent(ActiveOrderRetrievedEvent event) {
        showOrderBanner();
    }

    /**
     * Returns an empty default; onCreate sets the real title per type with setTopBarText.
     */
    @Override
    protected String getTopBarText() {
        return "";
    }

    @Override
    protected Drawable getTopBarRightImage() {
        return ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_close_large_gray);
    }

    @Override
    protected Drawable getTopBarLeftImage() {
        return super.getTopBarLeftImage();
    }

    /**
     * On the secure sign-in screens (types 7 and 9), closing clears the session, posts
     * DunkinLoggedOutEvent(true), logs "error_top_right_clicked" and finishes. Other types cancel
     * and finish only when isLogin is false.
     */
    @Override
    protected void onTopBarRightClick() {
        if (type == 9 || type == 7) {
            SessionManager.getInstance().setSession(null);
            if (LogConfig.isEnabled()) {
                LogInstrumentation.e("FragmentDisplayActivity", "====================DunkinLoggedOutEvent (onTopBarRightClick)===================");
            }
            bus.post(new DunkinLoggedOutEvent(true));
            new ErrorEventLogger().logEvent("error_top_right_clicked", FragmentDisplayActivity.class.getName());
            finish();
        } else {
            if (!isLogin) {
                setResult(AppCompatActivity.RESULT_CANCELED);
                finish();
            }
        }
    }

    /**
     * super runs first, which normally finishes the activity. Types 7 and 9 then also log out as
     * in onTopBarRightClick, and a login deep link sends the user home; both can happen on the
     * same press.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (type == 9 || type == 7) {
            SessionManager.getInstance().setSession(null);
            if (LogConfig.isEnabled()) {
                LogInstrumentation.e("FragmentDisplayActivity", "====================DunkinLoggedOutEvent (onBackPressed)===================");
            }
            bus.post(new DunkinLoggedOutEvent(true));
            new ErrorEventLogger().logEvent("error_on_back_pressed", FragmentDisplayActivity.class.getName());
            finish();
        }
        if (fromLoginDeepLink) {
            startHomeScreen();
        }
    }

    /**
     * Resets the stored deep link to LINK_NONE, then brings an existing HomeActivity forward with
     * CLEAR_TOP and SINGLE_TOP.
     */
    private void startHomeScreen() {
        DunkinApplication.getInstance().setDeepLink(new DeepLink(DeepLink.LinkType.LINK_NONE));
        Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    protected String getBottomBarLeftText() {
        return null;
    }

    /**
     * The hamburger image appears only outside the login flow; with isLogin true, 0 is returned
     * instead of a drawable.
     */
    @Override
    protected int getBottomBarLeftImage() {
        if (!isLogin) {
            return R.drawable.brown_lines;
        } else {
            return 0;
        }
    }

    /**
     * Toggles the settings panel to the opposite of its current state, and only when isLogin is
     * false.
     */
    @Override
    protected void onBottomBarLeftClicked() {
        if (!isLogin) {
            showSettings(!isSettingsOpen());
        }
    }

    @Override
    protected String getBottomBarRightText() {
        return null;
    }

    @Override
    protected int getBottomBarRightImage() {
        return 0;
    }

    /**
     * Sends a CTA tap to the hosted fragment by type. Each instanceof check fails on an empty
     * container or a different fragment, so nothing runs then. Types 8 and 9 have no CTA action.
     */
    @Override
    protected void onBottomBarRightClicked() {
        Fragment mFrag = getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);

        switch (type) {
            case 3:
                if (mFrag instanceof FavoriteOrderMessageFragment) {
                    ((FavoriteOrderMessageFragment) mFrag).saveFavorite();
                }
                break;
            case 0:
                if (mFrag instanceof CardDesignSelectorFragment) {
                    ((CardDesignSelectorFragment) mFrag).closeFragmentAndYieldActivityResult();
                }
                break;
            case 4:
                if (mFrag instanceof LoginFragment) {
                    ((LoginFragment) mFrag).onLoginClick();
                }
                break;
            case 6:
                startRegistrationActivity();
                break;
            case 5:
                if (mFrag instanceof ForgotPasswordFragment) {
                    ((ForgotPasswordFragment) mFrag).onSendClick();
                }
                break;
            case 7:
                if (mFrag instanceof MPNRegistrationFragment) {
                    ((MPNRegistrationFragment) mFrag).sendCode(fromLogin, fromRegistration);
                }
                break;
        }
    }

    /**
     * 4097 opens RegistrationActivity and 4098 opens ManagePaymentsActivity, with SINGLE_TOP and
     * REORDER_TO_FRONT so an existing instance is reused. This activity finishes in every case,
     * with a fade-out transition.
     */
    private void startRegistrationActivity() {
        Intent registrationIntent = null;
        if (destination == 4097) {
            registrationIntent = new Intent(getApplicationContext(), RegistrationActivity.class);
        } else if (destination == 4098) {
            registrationIntent = new Intent(getApplicationContext(), ManagePaymentsActivity.class);
        }
        if (registrationIntent != null) {
            registrationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(registrationIntent);
        }
        finish();

        overridePendingTransition(R.anim.nothing, R.anim.fade_out);
    }

    @Override
    public void setBottomBarRightText(String text) {
        super.setBottomBarRightText(text);
    }

    @Override
    public void setBottomBarLeftImageVisibility(int visibility) {
        super.setBottomBarLeftImageVisibility(visibility);
    }

    @Override
    public void setBottomCTAText(String text) {
        super.setBottomCTAText(text);
    }

    /**
     * getType and setType expose the screen type; changing it affects the close, Back and CTA
     * handling but does not rebuild the fragment.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


    /**
     * Each of these bus handlers shows or clears the matching status dialog from the base
     * activity.
     */
    @EventHandler
    @Override
    public void onMaintenanceModeEvent(MaintenanceModeEvent event) {
        showMaintenanceModeDialog(event);
    }

    @EventHandler
    @Override
    public void onForcedUpgradeEvent(ForcedUpgradeEvent event) {
        showForcedUpgradeDialog();
    }

    @EventHandler
    @Override
    public void onNewVersionAvailableEvent(NewVersionAvailableEvent event) {
        showNewVersionAvailableDialog();
    }

    @EventHandler
    @Override
    public void onClearStatusPopupsEvent(ClearStatusPopupsEvent event) {
        clearStatusPopups();
    }

    /**
     * The checkout bar, tabs and expanded header are turned off here, and 0 or null means none for
     * each of them.
     */
    @Override
    protected boolean canShowBottomCheckout() {
        return false;
    }

    @Override
    protected List<TopBarTab> getTopBarTabs() {
        return null;
    }

    /**
     * Reload-card selection has no effect on these screens.
     */
    @Override
    public void onSelectedReloadCard(String cardId) {

    }

    @Override
    protected int getTopBarBackground() {
        return 0;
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
    protected boolean isTopBarVisible() {
        return true;
    }

    @Override
    protected boolean isBotBarVisible() {
        return false;
    }

    /**
     * Inflates the screen layout directly into the parent given by the base class, attaching it at
     * once.
     */
    @Override
    protected void inflate(ViewGroup parent) {
        DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_display_activity_layout, parent, true);
    }

    /**
     * Refreshes the hamburger menu when the bus reports new user data.
     */
    @EventHandler
    public void onUserDataRetrievedEvent(UserDataRetrievedEvent event) {
        updateHamburgerMenu();
    }

    /**
     * The MPN fragment reports whether all of its inputs are ready, and the CTA is enabled only
     * when they are.
     */
    @Override
    public void onReady(boolean allReady) {
        setBottomCTAEnabled(allReady);
    }

    /**
     * Clears the content padding when the keyboard closes; the null check covers calls made before
     * binding exists.
     */
    @Override
    protected void onKeyboardClosed() {
        if (binding != null) binding.contentContainer.setPadding(0, 0, 0, 0);
    }
}
