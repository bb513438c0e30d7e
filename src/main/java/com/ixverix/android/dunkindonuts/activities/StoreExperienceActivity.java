package com.ixverix.android.dunkindonuts.activities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;

import com.dunkinbrands.otgo.R;

import java.util.List;

import common.ActiveOrderRetrievedEvent;
import common.ClearStatusPopupsEvent;
import common.DataLoadFinishedEvent;
import common.DataLoadInitializedEvent;
import common.ForcedUpgradeEvent;
import common.Injected;
import common.MaintenanceModeEvent;
import common.MessageBus;
import common.NewVersionAvailableEvent;
import common.OnEvent;
import common.TopBarTab;
import databinding.StoreExperienceLayoutBinding;

/**
 * Store experience feedback: the in-app survey page (the one the receipt screen opens for an
 * order, here without an order) shown in a web view that fills the screen's frame.
 */
public class StoreExperienceActivity extends DunkinActivity {
    private static final String SURVEY_URL = "https://survey3.medallia.com/digitalinapp?channel=storeexperience";

    @Injected
    public MessageBus bus;

    private StoreExperienceLayoutBinding binding;
    private WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bus.register(this);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                hideProgressDialog();
            }
        });
        ((ViewGroup) binding.getRoot()).addView(webView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showProgressDialog(getTopBarText());
        webView.loadUrl(SURVEY_URL);
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bus.unregister(this);
        if (webView != null) {
            webView.destroy();
        }
    }

    @Override
    protected void inflate(ViewGroup root) {
        binding = StoreExperienceLayoutBinding.inflate(getLayoutInflater(), root, true);
    }

    @Override
    protected String getTopBarText() {
        return getString(R.string.provideFeedback);
    }

    @Override
    protected boolean isTopBarVisible() {
        return true;
    }

    @Override
    protected boolean isBotBarVisible() {
        return false;
    }

    @Override
    protected Drawable getTopBarLeftImage() {
        return ContextCompat.getDrawable(this, R.drawable.ic_arrows_small_left_gray);
    }

    @Override
    protected void onTopBarLeftClick() {
        finish();
    }

    @Override
    protected int getTopBarBackground() {
        return R.drawable.menu_header_background;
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
    protected int getBottomBarLeftImage() {
        return 0;
    }

    @Override
    protected String getBottomBarLeftText() {
        return null;
    }

    @Override
    protected String getBottomBarRightText() {
        return null;
    }

    @Override
    protected int getBottomBarRightImage() {
        return 0;
    }

    @Override
    protected void onBottomBarLeftClicked() {
    }

    @Override
    protected void onBottomBarRightClicked() {
    }

    @Override
    protected boolean canShowBottomCheckout() {
        return false;
    }

    @OnEvent
    @Override
    public void onDataLoadInitializedEvent(DataLoadInitializedEvent e) {
        showDataLoadingDialog();
    }

    @OnEvent
    @Override
    public void onDataLoadFinishedEvent(DataLoadFinishedEvent e) {
        hideDataLoadingDialog();
    }

    @OnEvent
    @Override
    public void onActiveOrderRetrievedEvent(ActiveOrderRetrievedEvent e) {
        showOrderBanner();
    }

    @OnEvent
    @Override
    public void onMaintenanceModeEvent(MaintenanceModeEvent e) {
        showMaintenanceModeDialog(e);
    }

    @OnEvent
    @Override
    public void onForcedUpgradeEvent(ForcedUpgradeEvent e) {
        showForcedUpgradeDialog();
    }

    @OnEvent
    @Override
    public void onNewVersionAvailableEvent(NewVersionAvailableEvent e) {
        showNewVersionAvailableDialog();
    }

    @OnEvent
    @Override
    public void onClearStatusPopupsEvent(ClearStatusPopupsEvent e) {
        clearStatusPopups();
    }
}
