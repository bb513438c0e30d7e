package com.ixverix.android.dunkindonuts.activities;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.dunkinbrands.otgo.R;
import com.ixverix.android.dunkindonuts.fragments.PrivacyPolicyFragment;
import com.ixverix.android.dunkindonuts.fragments.TermsConditionsFragment;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;

import java.util.List;

import common.ActiveOrderRetrievedEvent;
import common.ApiCallback;
import common.ClearStatusPopupsEvent;
import common.DataLoadFinishedEvent;
import common.DataLoadInitializedEvent;
import common.ForcedUpgradeEvent;
import common.MaintenanceModeEvent;
import common.NewVersionAvailableEvent;
import common.Subscriber;
import common.TopBarTab;
import o.UserManager;

/**
 * Shows one legal document: the terms ("type" 0, the default) or the privacy policy ("type" 1).
 *
 * With "isLogin" the screen asks for the terms to be accepted: "showButtons" puts accept and
 * decline in the bottom bar. Accepting records it with the user service, then either returns
 * RESULT_OK to a caller waiting for a result ("isFromCards" or started for a result) or goes on to
 * the login screen ("isLoginDeepLink") or home. Declining returns RESULT_CANCELED.
 */
public class InfoActivity extends DunkinActivity {

    public static final int TYPE_TERMS = 0;
    public static final int TYPE_PRIVACY = 1;

    private int type;
    private boolean isLogin;
    private boolean showButtons;
    private boolean isLoginDeepLink;
    private boolean isFromCards;
    private FrameLayout documentContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        readExtras(getIntent());
        super.onCreate(savedInstanceState);
        bus.register(this);

        if (savedInstanceState == null) {
            Fragment document = type == TYPE_PRIVACY
                    ? PrivacyPolicyFragment.makeInstance()
                    : TermsConditionsFragment.makeInstance();
            getSupportFragmentManager().beginTransaction()
                    .replace(documentContainer.getId(), document)
                    .commitAllowingStateLoss();
        }
        // The document's text comes from the backend's documents: loaded when stale, then shown by
        // the document fragment on DocumentsRetrievedEvent.
        if (DunkinSettingsManager.getInstance().isDocumentsStale()) {
            DunkinSettingsManager.getInstance().retrieveDocuments(new ApiCallback<Object>() {
                @Override
                public void complete(int code, Object result) {
                    bus.post(new common.DocumentsRetrievedEvent());
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bus != null)
            bus.unregister(this);
    }

    private void readExtras(Intent intent) {
        if (intent == null)
            return;
        isLogin = intent.getBooleanExtra("isLogin", false);
        showButtons = intent.getBooleanExtra("showButtons", false);
        isLoginDeepLink = intent.getBooleanExtra("isLoginDeepLink", false);
        isFromCards = intent.getBooleanExtra("isFromCards", false);
        // Screens opened through onMenuNavigate carry "type" in the extras bundle as well.
        type = intent.getIntExtra("type", TYPE_TERMS);
        // The terms are what the sign-in flow asks to accept.
        if (isLogin)
            type = TYPE_TERMS;
    }

    @Override
    protected void inflate(ViewGroup container) {
        documentContainer = new FrameLayout(this);
        documentContainer.setId(View.generateViewId());
        container.addView(documentContainer, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Records the acceptance, then leaves the screen for where the caller is headed. */
    private void acceptTerms() {
        showProgressDialog(null);
        UserManager.getInstance().putTermsAccepted(true, new ApiCallback<Object>() {
            @Override
            public void complete(int code, Object result) {
                hideProgressDialog();
                DunkinSettingsManager.getInstance().setShowTerms(false);
                if (isFromCards || getCallingActivity() != null) {
                    setResult(RESULT_OK);
                } else {
                    Intent next = new Intent(InfoActivity.this,
                            isLoginDeepLink ? LoginActivity.class : HomeActivity.class);
                    next.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(next);
                }
                finish();
            }

            @Override
            public void error(Throwable error) {
                hideProgressDialog();
                showErrorDialog(getString(R.string.generic_error_message));
            }
        });
    }

    private void declineTerms() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onBackPressed() {
        if (isLogin) {
            declineTerms();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected boolean isTopBarVisible() {
        return true;
    }

    @Override
    protected boolean isBotBarVisible() {
        return isLogin && showButtons;
    }

    @Override
    protected String getTopBarText() {
        return type == TYPE_PRIVACY ? getString(R.string.privacyPolicy)
                : getString(R.string.terms_ampersand_conditions);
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
    protected int getTopBarBackground() {
        return R.color.white;
    }

    @Override
    protected int getTopBarExpandedBackground() {
        return R.color.white;
    }

    @Override
    protected Drawable getTopBarRightImage() {
        // The sign-in flow only leaves through accept or decline.
        return isLogin ? null : ContextCompat.getDrawable(this, R.drawable.ic_close_large_gray);
    }

    @Override
    protected void onTopBarRightClick() {
        finish();
    }

    @Override
    protected String getBottomBarLeftText() {
        return getString(R.string.no_thanks);
    }

    @Override
    protected String getBottomBarRightText() {
        return getString(R.string.i_agree);
    }

    @Override
    protected int getBottomBarLeftImage() {
        return 0;
    }

    @Override
    protected int getBottomBarRightImage() {
        return 0;
    }

    @Override
    protected void onBottomBarLeftClicked() {
        declineTerms();
    }

    @Override
    protected void onBottomBarRightClicked() {
        acceptTerms();
    }

    @Override
    protected boolean canShowBottomCheckout() {
        return false;
    }

    @Subscriber
    @Override
    public void onActiveOrderRetrievedEvent(ActiveOrderRetrievedEvent event) {
        showOrderBanner();
    }

    @Subscriber
    @Override
    public void onDataLoadInitializedEvent(DataLoadInitializedEvent data) {
    }

    @Subscriber
    @Override
    public void onMaintenanceModeEvent(MaintenanceModeEvent data) {
        showMaintenanceModeDialog(data);
    }

    @Subscriber
    @Override
    public void onForcedUpgradeEvent(ForcedUpgradeEvent data) {
        showForcedUpgradeDialog();
    }

    @Subscriber
    @Override
    public void onNewVersionAvailableEvent(NewVersionAvailableEvent data) {
        showNewVersionAvailableDialog();
    }

    @Subscriber
    @Override
    public void onDataLoadFinishedEvent(DataLoadFinishedEvent data) {
    }

    @Subscriber
    @Override
    public void onClearStatusPopupsEvent(ClearStatusPopupsEvent data) {
        clearStatusPopups();
    }
}
