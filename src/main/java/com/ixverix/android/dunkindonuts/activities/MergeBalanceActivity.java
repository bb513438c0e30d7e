/*
 * Lets the user move the balances of other gift cards onto one target card, whose JSON arrives in
 * the "giftCardKey" extra. onCreate shows the target alone in the upper list and fills the lower
 * list with every other stored card that has an id. A selection callback there caps the combined
 * balance at 125. The bottom button turns on once the target is loaded and a candidate is checked;
 * tapping it asks for biometric credentials or a password, and each route ends in
 * mergeWithPassword, which sends the merge request. On success the card list is reloaded and the
 * screen hands off to MyCardsActivity, while bus events registered in onCreate drive refreshes,
 * status dialogs and a full recreate after data loads.
 */
package com.ixverix.android.dunkindonuts.activities;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bluelinelabs.logansquare.LoganSquare;
import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.data.DunkinUser;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;
import com.dunkinbrands.otgo.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import common.ActiveOrderRetrievedEvent;
import common.ApiException;
import o.AnalyticsEvents;
import common.AnalyticsTracker;
import common.AuthenticationRequiredEvent;
import o.BiometricUtil;
import common.CardsChangedEvent;
import common.ClearStatusPopupsEvent;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import common.BiometricListener;
import common.TopBarTab;
import o.Analytics;
import o.BiometricHelper;
import common.DataLoadFinishedEvent;
import common.DataLoadInitializedEvent;
import core.DialogUtil;
import common.DrawerItem;
import app.ErrorResponse;
import common.ForcedUpgradeEvent;
import core.GiftCardAdapter;
import common.GiftCardManager;
import core.LoginView;
import common.MaintenanceModeEvent;
import core.MergeRequest;
import app.NetworkException;
import common.NewVersionAvailableEvent;
import common.OnTheGoEnabledEvent;
import core.ActivityMergeBalanceBinding;
import common.ResultCallback;
import o.SessionManager;
import common.Subscriber;
import common.UserDataRetrievedEvent;

/**
 * Implements LoginView and BiometricListener so the credential prompts it opens report back to
 * this instance; onActivityResult, onDialogResult and onDecryptUserData all pass the password they
 * obtain to mergeWithPassword.
 */
public class MergeBalanceActivity
    extends DunkinActivity
    implements LoginView, BiometricListener
{

    /**
     * Adapter of the candidate list, whose checked cards are the ones merged away; each
     * populateMergeCards call that finds candidates replaces it, and it stays null until one does.
     */
    private GiftCardAdapter mergeAdapter;
    /**
     * Every stored card with an id other than the target's, rebuilt on each populateMergeCards
     * call; when it is empty the empty state is shown.
     */
    private List<GiftCard> mergeableCards;
    private GiftCardAdapter selectedCardAdapter;
    /**
     * Holds only the card parsed from the intent, the merge target; it is null when the extra is
     * missing or cannot be parsed, which keeps canMerge false.
     */
    private List<GiftCard> selectedCards;
    /**
     * onCreate reads this right after super.onCreate, so it relies on inflate having run by then.
     */
    private ActivityMergeBalanceBinding binding;

    protected boolean isDrawerLocked()
    {
        return false;
    }

    protected boolean isHomeEnabled()
    {
        return true;
    }

    protected boolean isTabsEnabled()
    {
        return true;
    }

    protected boolean isToolbarVisible()
    {
        return false;
    }

    protected List<DrawerItem> createTabs()
    {
        return null;
    }

    protected String getBottomText()
    {
        return getString(R.string.done);
    }

    protected Drawable getDeleteIcon()
    {
        return getResources().getDrawable(R.drawable.delete_brown, null);
    }

    protected String getFooterText()
    {
        return null;
    }

    protected int getHeaderBackground()
    {
        return R.drawable.header_background;
    }

    protected int getMenuIcon()
    {
        return R.drawable.brown_lines;
    }

    protected int getMenuResId()
    {
        return R.drawable.pink_arrow_right;
    }

    protected String getSubtitle()
    {
        return null;
    }

    protected int getTitleResId()
    {
        return 0;
    }

    @Override
    public DialogUtil.DialogListener getDialogListener()
    {
        return null;
    }

    @Override
    protected void inflate(ViewGroup viewgroup)
    {
        // The third argument attaches the layout to the given parent; each list then gets a
        // vertical LinearLayoutManager, without which a RecyclerView lays out no items.
        binding = ActivityMergeBalanceBinding.inflate(getLayoutInflater(), viewgroup, true);
        binding.selectedCardsList.setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) binding.mergeCardsList).setLayoutManager(new LinearLayoutManager(this));
    }

    protected void onCloseRequested()
    {
        // Reached from the top bar's right image, so that tap leaves the screen without merging.
        finish();
    }

    @Override
    public void onActivityResult(int i, int j, Intent intent)
    {
        super.onActivityResult(i, j, intent);
        // Result of the password prompt started by showPasswordPrompt()
        if (i == 0 && j == -1)
        {
            // The entered password comes back in the "message" extra; a cancelled result or a null
            // password starts no merge.
            String s = intent.getStringExtra("message");
            if (s != null)
            {
                mergeWithPassword(s);
            }
        }
    }

    @Override
    public void onAuthenticationRequired()
    {
        // Any spinner left from a login attempt is cleared before the password modal opens.
        dismissProgressDialog();
        showPasswordPrompt();
    }

    @Subscriber
    @Override
    public void onClearStatusPopupsEvent(ClearStatusPopupsEvent clearstatuspopupsevent)
    {
        clearStatusPopups();
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        DunkinApplication.getInstance().getComponent().inject(this);
        // Registers the @Subscriber handlers below; onDestroy unregisters them.
        bus.register(this);
        // Shows the bottom button (0 is View.VISIBLE) and gives it the merge label.
        baseBinding.bottomCta.setVisibility(0);
        setBottomCTAText(getString(R.string.mergeCaps));
        RelativeLayout.LayoutParams layoutparams = (RelativeLayout.LayoutParams) baseBinding.wholeContainer.getLayoutParams();
        // Rule 2 is RelativeLayout.ABOVE: the content container ends above the bottom button
        // instead of running under it.
        layoutparams.addRule(2, R.id.bottomCTA);
        baseBinding.wholeContainer.setLayoutParams(layoutparams);
        // A parse failure only logs, leaving selectedCards and mergeAdapter null, so no candidates
        // are built and the button stays disabled.
        String s = getIntent().getStringExtra("giftCardKey");
        if (s != null)
        {
            try
            {
                GiftCard giftcard = LoganSquare.parse(s, GiftCard.class);
                selectedCards = new ArrayList<>();
                selectedCards.add(giftcard);
                selectedCardAdapter = new GiftCardAdapter(this, selectedCards, false);
                binding.selectedCardsList.setAdapter(selectedCardAdapter);
                selectedCardAdapter.setCheckedPosition(0);
                // Runs before updateContinueState so that canMerge sees the candidate adapter on
                // its first check.
                populateMergeCards(giftcard);
            }
            catch (IOException ioexception)
            {
                ioexception.printStackTrace();
            }
        }
        sizeDividers();
        updateContinueState();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Pairs with the register in onCreate so the bus stops delivering events to a destroyed
        // activity.
        bus.unregister(this);
    }

    @Override
    @Subscriber
    public void onForcedUpgradeEvent(ForcedUpgradeEvent forcedupgradeevent)
    {
        showForcedUpgradeDialog();
    }

    @Override
    @Subscriber
    public void onMaintenanceModeEvent(MaintenanceModeEvent maintenancemodeevent)
    {
        showMaintenanceDialog();
    }

    @Override
    @Subscriber
    public void onNewVersionAvailableEvent(NewVersionAvailableEvent newversionavailableevent)
    {
        showNewVersionAvailableDialog();
    }

    @Override
    public void onStart()
    {
        super.onStart();
        AnalyticsTracker.getInstance(this).onScreenStart();
    }

    @Override
    public void showError(String s, boolean flag)
    {
        // The message always shows; a true flag also opens a password dialog with this activity as
        // listener, so the typed password reaches onDialogResult and retries the merge.
        showErrorMessage(s);
        if (flag)
        {
            DialogUtil.showPasswordDialog(this, getString(R.string.error), this);
        }
    }

    @Override
    public void onLoginResult(boolean flag)
    {
        // A failed login reopens the password modal; a successful one only clears the spinner.
        dismissProgressDialog();
        if (!flag)
        {
            showPasswordPrompt();
        }
    }

    private void sizeDividers()
    {
        // Unit 1 is COMPLEX_UNIT_DIP, so this is 2dp in pixels: at density 2.625 it is 5.25, which
        // the cast truncates to 5.
        int i = (int) TypedValue.applyDimension(1, 2.0F, getResources().getDisplayMetrics());
        // Only the first text view of the section counts as its heading; a section without one
        // keeps its heading size unchanged.
        TextView textview = sectionTitle(binding.keepInMindSection);
        if (textview != null && textview.getLayoutParams() != null)
        {
            Rect rect = new Rect();
            Paint paint = textview.getPaint();
            String s = getString(R.string.thingsToKeepInMind);
            // Shrink the heading to the width of its text
            paint.getTextBounds(s, 0, s.length(), rect);
            ViewGroup.LayoutParams layoutparams = textview.getLayoutParams();
            layoutparams.width = rect.width();
            textview.setLayoutParams(layoutparams);
        }
        // Both sections' dividers get the same height; a section with no non-text child yields
        // null, which sizeDivider ignores.
        sizeDivider(sectionDivider(binding.keepInMindSection), i);
        sizeDivider(sectionDivider(binding.footerSection), i);
    }

    /** The divider of a section gets the light gray and the given height. */
    private void sizeDivider(View view, int height)
    {
        // A view with no layout params, such as one not yet added to a parent, is left untouched
        // rather than resized.
        if (view == null || view.getLayoutParams() == null)
        {
            return;
        }
        view.setBackgroundColor(ContextCompat.getColor(this, R.color.light_gray));
        ViewGroup.LayoutParams layoutparams = view.getLayoutParams();
        layoutparams.height = height;
        view.setLayoutParams(layoutparams);
    }

    /** The heading of a section: its first text view, or null when it has none. */
    private static TextView sectionTitle(ViewGroup section)
    {
        // The null check sits in the loop condition, so a missing section returns null instead of
        // throwing.
        for (int index = 0; section != null && index < section.getChildCount(); index++)
        {
            if (section.getChildAt(index) instanceof TextView)
            {
                return (TextView) section.getChildAt(index);
            }
        }
        return null;
    }

    /** The divider of a section: its last child that is not a text view, or null. */
    private static View sectionDivider(ViewGroup section)
    {
        // Scans from the last child backwards, and a null section starts at -1 so the loop never
        // runs; for example, children [TextView, View, TextView] return the middle View.
        for (int index = section != null ? section.getChildCount() - 1 : -1; index >= 0; index--)
        {
            if (!(section.getChildAt(index) instanceof TextView))
            {
                return section.getChildAt(index);
            }
        }
        return null;
    }

    private void populateMergeCards(GiftCard giftcard)
    {
        // A fresh list on each call, so a refresh from onGiftCardsRetrievedEvent never keeps cards
        // from an earlier call.
        mergeableCards = new ArrayList<>();
        if (giftcard != null)
        {
            for (GiftCard other : GiftCardManager.getInstance().getGiftCards())
            {
                // Cards with no id are skipped; because equals is called on the candidate's id, a
                // target whose id is null matches nothing and every card with an id is listed.
                if (other.getCardId() != null && !other.getCardId().equals(giftcard.getCardId()))
                {
                    mergeableCards.add(other);
                }
            }
        }
        // With no candidates the empty state replaces the list and the button is tinted and set to
        // alpha 128 of 255; any earlier mergeAdapter is kept as it was.
        if (mergeableCards.size() <= 0)
        {
            binding.emptyState.setVisibility(0);
            binding.mergeCardsList.setVisibility(8);
            setBottomCtaColor(R.color.half_trans_dark_pink);
            setBottomCtaAlpha(128);
        } else
        {
            binding.emptyState.setVisibility(8);
            binding.mergeCardsList.setVisibility(0);
            // The callback lets the adapter ask before it checks a card and report each change,
            // which keeps the bottom button in step with the selection.
            mergeAdapter = new GiftCardAdapter(this, mergeableCards, true, new GiftCardAdapter.SelectionCallback() {

                @Override
                public boolean canSelect(GiftCard candidate, boolean showError)
                {
                    // Sums the target's balance and the balance of every card already checked
                    // here; a missing target counts as 0.
                    List<GiftCard> list = mergeAdapter.getSelectedCards();
                    GiftCard primary;
                    if (selectedCards != null && selectedCards.size() > 0)
                    {
                        primary = (GiftCard) selectedCards.get(0);
                    } else
                    {
                        primary = null;
                    }
                    double total;
                    if (primary != null)
                    {
                        total = primary.getBalance();
                    } else
                    {
                        total = 0.0D;
                    }
                    if (list != null)
                    {
                        for (GiftCard selected : list)
                        {
                            total = selected.getBalance() + total;
                        }
                    }
                    // The merged balance may not exceed the maximum card balance
                    boolean allowed;
                    // For example, a target of 50 plus a checked 40 gives 90: a 40 candidate makes
                    // 130 and is refused, while a 35 one makes exactly 125 and is allowed, since
                    // only totals above 125 fail.
                    if (candidate.getBalance() + total > 125D)
                    {
                        // A false showError lets the adapter test a card quietly; only a true flag
                        // shows the limit message.
                        if (showError)
                        {
                            showErrorMessage(getString(R.string.mergeBalanceMaximumLimit));
                        }
                        allowed = false;
                    } else
                    {
                        allowed = true;
                    }
                    return allowed;
                }

                @Override
                public void onSelectionChanged()
                {
                    // Each check or uncheck re-evaluates canMerge for the bottom button.
                    updateContinueState();
                }
            });
            mergeAdapter.setCheckedPosition(0);
            ((RecyclerView) binding.mergeCardsList).setAdapter(mergeAdapter);
        }
    }

    protected void confirmMerge()
    {
        // Does nothing without a target and at least one checked candidate. With biometrics on,
        // the prompt (type 1) reports to the BiometricListener methods below; otherwise the
        // password modal opens directly.
        if (canMerge())
        {
            if (BiometricUtil.isBiometricEnabled())
            {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putString("biometricTitle", getString(R.string.confirm_fingerprint));
                bundle.putString("biometricDescription", getString(R.string.confirm_fingerprint_to_continue));
                bundle.putString("biometricNegativeButton", getString(R.string.use_password_caps));
                showBiometricPrompt(bundle, this);
            } else
            {
                showPasswordPrompt();
            }
        }
    }

    private boolean canMerge()
    {
        // Needs the target card and at least one checked candidate; getSelectedCards is tested for
        // null before its size, so a null result counts as nothing checked.
        return selectedCards != null && selectedCards.size() > 0 && mergeAdapter != null && mergeAdapter.getSelectedCards() != null && mergeAdapter.getSelectedCards().size() > 0;
    }

    private void updateContinueState()
    {
        // Runs once at the end of onCreate and again on every selection change.
        setBottomCtaEnabled(canMerge());
    }

    private void openMyCards(String s)
    {
        // Called after a merge with the target id; MyCardsActivity gets that id, plus a success
        // title and message in the "dropDownMsg" bundle.
        AnalyticsTracker.getInstance(this).onMergeComplete();
        Intent intent = new Intent(this, MyCardsActivity.class);
        intent.putExtra("cardId", s);
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.success));
        bundle.putString("message", getString(R.string.mergeBalanceSuccess));
        intent.putExtra("dropDownMsg", bundle);
        intent.addFlags(0x20020000);
        startActivity(intent);
        // -1 is RESULT_OK, reported to whichever activity started this one before it finishes.
        setResult(-1);
        finish();
    }

    private void mergeGiftCards(List<String> list, String newPrimaryCardId, String s)
    {
        // A null id list or a null target returns silently, before any loading indicator is shown.
        if (list != null && newPrimaryCardId != null)
        {
            // One request carries the target id, the ids of the cards merged into it and the
            // password.
            MergeRequest mergerequest = new MergeRequest(newPrimaryCardId, list, s);
            showLoading();
            GiftCardManager.getInstance().merge(mergerequest, new ResultCallback() {

                @Override
                public void onSuccess(Object obj)
                {
                    Analytics.getInstance(MergeBalanceActivity.this).trackEvent(AnalyticsEvents.Event._ddcard_merge);
                    final String cardId = newPrimaryCardId;
                    // Reload the card list before leaving so the merged balance shows
                    GiftCardManager.getInstance().retrieveGiftCards(new ResultCallback() {

                        @Override
                        public void onSuccess(Object obj1)
                        {
                            // The reloaded cards are stored in the settings manager before
                            // openMyCards finishes this activity.
                            DunkinSettingsManager.getInstance().setUserCards(GiftCardManager.getInstance().getGiftCards());
                            openMyCards(cardId);
                        }

                        @Override
                        public void onFailure(Throwable throwable)
                        {
                            // At this point the merge has already succeeded, so only a network
                            // failure stops the hand-off, by hiding loading and asking for
                            // authentication; any other reload error still opens MyCardsActivity.
                            if (throwable instanceof NetworkException)
                            {
                                hideLoading();
                                bus.post(new AuthenticationRequiredEvent());
                            } else
                            {
                                openMyCards(cardId);
                            }
                        }
                    });
                }

                @Override
                public void onFailure(Throwable throwable)
                {
                    // Loading is hidden on every failure before a message is chosen.
                    hideLoading();
                    if (throwable instanceof NetworkException)
                    {
                        // A NetworkException that is not also an ApiException posts this event and
                        // then also shows the generic message below.
                        bus.post(new AuthenticationRequiredEvent());
                    }
                    if (throwable instanceof ApiException)
                    {
                        ErrorResponse errorresponse = ((ApiException) throwable).getErrorResponse();
                        // Codes are tried in order: the transaction-limit code, then invalid
                        // credentials, then any non-empty server message, and the generic text
                        // last.
                        if (errorresponse.getCode() != null && errorresponse.getCode().equals("TBD"))
                        {
                            showErrorMessage(getString(R.string.mergeBalanceTransactionLimit));
                        } else
                        if (errorresponse.getCode() != null && errorresponse.getCode().equals("gc-invalid-or-missing-credentials"))
                        {
                            // With biometrics on, the error is tracked and a password dialog asks
                            // again, and its input returns through onDialogResult; without
                            // biometrics only the incorrect-password message shows.
                            if (BiometricUtil.isBiometricEnabled())
                            {
                                AnalyticsTracker.getInstance(MergeBalanceActivity.this).trackError(errorresponse.getCode(), errorresponse.getMessage());
                                DialogUtil.showPasswordDialog(MergeBalanceActivity.this, getString(R.string.error), MergeBalanceActivity.this);
                            } else
                            {
                                showErrorMessage(getString(R.string.incorrectPassword));
                            }
                        } else
                        if (errorresponse.getMessage() != null && errorresponse.getMessage().length() > 0)
                        {
                            // shouldShowDialog decides whether showError adds the password dialog
                            // after the server's message.
                            showError(errorresponse.getMessage(), errorresponse.shouldShowDialog());
                        } else
                        {
                            showErrorMessage(getString(R.string.errorGeneric));
                        }
                    } else
                    {
                        showErrorMessage(getString(R.string.errorGeneric));
                    }
                }
            });
        }
    }

    private void mergeWithPassword(String s)
    {
        // Expects mergeAdapter and selectedCards to be set, which canMerge checked before any
        // prompt was opened.
        List<GiftCard> list = mergeAdapter.getSelectedCards();
        String s1 = null;
        // The loop keeps the last card's id; selectedCards holds the single target, so this is the
        // target id.
        for (GiftCard giftcard : selectedCards)
        {
            s1 = giftcard.getCardId();
        }

        List<String> arraylist = new ArrayList<>();
        // Each checked candidate becomes one id to merge into the target.
        for (GiftCard giftcard : list)
        {
            arraylist.add(giftcard.getCardId());
        }

        mergeGiftCards(arraylist, s1, s);
    }

    private void showPasswordPrompt()
    {
        // With no signed-in user, the prompt omits the message that names the account email.
        com.ixverix.android.sdk.user.User dunkinuser = SessionManager.getInstance().getUser();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 5);
        bundle.putString("title", getString(R.string.confirm_password));
        if (dunkinuser != null)
        {
            bundle.putString("message", String.format(getString(R.string.enterPasswordForAccount), dunkinuser.getEmail()));
        }
        bundle.putString("inputHint", getString(R.string.enterPassword));
        bundle.putInt("inputInputType", 129);
        bundle.putString("topButtonText", getString(R.string.cancelCaps));
        bundle.putString("bottomButtonText", getString(R.string.confirmCaps));
        bundle.putInt("inputBorderColor", 0);
        Intent intent = new Intent(this, ModalActivity.class);
        intent.putExtra("type", 17);
        intent.putExtra("args", bundle);
        // Request code 0 is the one onActivityResult checks for before it reads the password.
        startActivityForResult(intent, 0);
    }

    @Override
    public void onDialogResult(DialogUtil.DialogListener dialoglistener)
    {
        // Reached from the password dialogs opened by showError and by the credential-error
        // branch; the typed text retries the merge.
        mergeWithPassword(dialoglistener.getInput());
    }

    @Subscriber
    public void onUserDataRetrievedEvent(UserDataRetrievedEvent userdataretrievedevent)
    {
        updateDisplayBalance();
    }

    @Override
    @Subscriber
    public void onDataLoadInitializedEvent(DataLoadInitializedEvent dataloadinitializedevent)
    {
        showDataLoadingDialog();
    }

    @Override
    @Subscriber
    public void onDataLoadFinishedEvent(DataLoadFinishedEvent dataloadfinishedevent)
    {
        hideDataLoadingDialog();
        // recreate() rebuilds the activity, so onCreate rereads the intent card and rebuilds both
        // lists from the newly loaded cards.
        recreate();
    }

    @Override
    @Subscriber
    public void onActiveOrderRetrievedEvent(ActiveOrderRetrievedEvent activeorderretrievedevent)
    {
        handleActiveOrder();
    }

    @Override
    @Subscriber
    public void onOnTheGoEnabledEvent(OnTheGoEnabledEvent onthegoenabledevent)
    {
        handleOnTheGoEnabled();
    }

    protected String getScreenTitle()
    {
        return getResources().getString(R.string.mergeBalance);
    }

    @Subscriber
    public void onGiftCardsRetrievedEvent(CardsChangedEvent cardschangedevent)
    {
        // Rebuilds the candidates around the card that the target adapter reports as selected,
        // replacing the candidate adapter with a new one.
        if (selectedCardAdapter != null)
        {
            populateMergeCards((GiftCard) selectedCardAdapter.getSelectedCards().get(0));
        }
    }

    /** The bottom button's color (a color resource). */
    private void setBottomCtaColor(int colorRes)
    {
        baseBinding.bottomCta.setBackgroundColor(ContextCompat.getColor(this, colorRes));
    }

    /** The bottom button's alpha, 0 to 255. */
    private void setBottomCtaAlpha(int alpha)
    {
        // Maps the 0–255 range onto View alpha from 0 to 1, so 128 gives about 0.5.
        baseBinding.bottomCta.setAlpha(alpha / 255f);
    }

    /** A disabled bottom button is dimmed and takes no taps. */
    private void setBottomCtaEnabled(boolean enabled)
    {
        baseBinding.bottomCta.setEnabled(enabled);
        baseBinding.bottomCtaText.setEnabled(enabled);
        setBottomCtaAlpha(enabled ? 255 : 128);
    }

    /** New user data may hold new balances: the card lists show them again. */
    private void updateDisplayBalance()
    {
        if (selectedCardAdapter != null)
        {
            selectedCardAdapter.notifyDataSetChanged();
        }
        if (mergeAdapter != null)
        {
            mergeAdapter.notifyDataSetChanged();
        }
    }

    /** The screen shows no order, so a retrieved active order changes nothing on it. */
    private void handleActiveOrder()
    {
    }

    // The biometric prompt of confirmMerge: its credentials confirm the merge; otherwise the
    // password is asked for.

    @Override
    public void onBiometricError(String message, boolean showFallbackButton)
    {
        // Every biometric error falls back to the password modal, whatever showFallbackButton
        // says.
        hideBiometricPrompt();
        showPasswordPrompt();
    }

    @Override
    public void onBiometricFinished(boolean isEncrypt)
    {
        // Only hides the prompt; no merge starts from here.
        hideBiometricPrompt();
    }

    @Override
    public void onCancelBiometric()
    {
        // Cancelling hides the prompt and starts nothing, and the bottom button keeps its state,
        // so it can be tapped again.
        hideBiometricPrompt();
    }

    @Override
    public void onDecryptUserData(BiometricHelper.Credentials credentials)
    {
        hideBiometricPrompt();
        // A non-empty decrypted password starts the merge at once; missing credentials or an empty
        // password open the password modal.
        if (credentials != null && credentials.getPassword() != null && credentials.getPassword().length() > 0)
        {
            mergeWithPassword(credentials.getPassword());
        } else
        {
            showPasswordPrompt();
        }
    }

    // The bars of the screen, as DunkinActivity asks for them: the header and bottom button above.

    @Override
    protected boolean isTopBarVisible()
    {
        return true;
    }

    @Override
    protected boolean isBotBarVisible()
    {
        return true;
    }

    @Override
    protected String getTopBarText()
    {
        return getScreenTitle();
    }

    @Override
    protected String getTopBarExpandedText()
    {
        // getSubtitle returns null, so the expanded header has no text of its own.
        return getSubtitle();
    }

    @Override
    protected List<TopBarTab> getTopBarTabs()
    {
        return null;
    }

    @Override
    protected int getTopBarBackground()
    {
        return getHeaderBackground();
    }

    @Override
    protected int getTopBarExpandedBackground()
    {
        return getHeaderBackground();
    }

    @Override
    protected Drawable getTopBarRightImage()
    {
        return getDeleteIcon();
    }

    @Override
    protected void onTopBarRightClick()
    {
        // The right image is the delete icon, and tapping it closes the screen through
        // onCloseRequested.
        onCloseRequested();
    }

    @Override
    protected String getBottomBarLeftText()
    {
        return getFooterText();
    }

    @Override
    protected String getBottomBarRightText()
    {
        return getString(R.string.mergeCaps);
    }

    @Override
    protected int getBottomBarLeftImage()
    {
        return 0;
    }

    @Override
    protected int getBottomBarRightImage()
    {
        return getMenuResId();
    }

    /**
     * The left slot gets no text, because getFooterText returns null, and image id 0, so no action
     * is wired here.
     */
    @Override
    protected void onBottomBarLeftClicked()
    {
    }

    /** The bottom button merges the checked cards. */
    @Override
    protected void onBottomBarRightClicked()
    {
        confirmMerge();
    }

    @Override
    protected boolean canShowBottomCheckout()
    {
        return false;
    }
}
