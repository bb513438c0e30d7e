/*
 * Shows nutrition information in a WebView inside a screen with both the top and bottom bars
 * hidden. onCreate registers on the event bus and sets up the WebView: a chrome client drives the
 * RequestMethod progress bar, and a view client sends PDF links through a hosted document viewer.
 * It then picks the page to load. If the cached document list is stale it fetches a fresh one
 * behind a progress dialog; otherwise it reads the cache. In both cases a document coded
 * "nutrition" supplies the URL, with a string resource as the fallback. Bus subscribers pass
 * app-wide events to base-class dialogs and banners until onDestroy unregisters the activity.
 */
package com.ixverix.android.dunkindonuts.activities;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.sdk.settings.documents.Document;
import com.ixverix.android.sdk.settings.documents.DocumentList;
import com.dunkinbrands.otgo.R;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.List;

import javax.inject.Inject;

import com.squareup.otto.Subscribe;
import common.ActiveOrderRetrievedEvent;
import common.ApiCallback;
import common.ClearStatusPopupsEvent;
import common.CommonUtils;
import common.DataLoadFinishedEvent;
import common.DataLoadInitializedEvent;
import common.DocumentsRetrievedEvent;
import common.EventBus;
import common.ForcedUpgradeEvent;
import common.MaintenanceModeEvent;
import common.NewVersionAvailableEvent;
import common.SessionExpiredEvent;
import common.SessionExpiredException;
import common.TopBarTab;
import common.UserDataRetrievedEvent;
import o.NutritionDisplayActivityBinding;

public class NutritionActivity extends DunkinActivity {

    @Inject
    public EventBus bus;

    /**
     * Assigned in inflate; onCreate dereferences it straight after super.onCreate, so it must be
     * set by then.
     */
    private NutritionDisplayActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DunkinApplication.getInstance().getDunkinInjector().isCompatVectorFromResourcesEnabled(this);

        // Matched by bus.unregister(this) in onDestroy.
        bus.register(this);
        showNetworkState(null, "");

        // JavaScript is enabled because the pages shown, including the document viewer, are loaded
        // as ordinary web pages.
        binding.TransactionCoordinates.getSettings().setJavaScriptEnabled(true);
        binding.TransactionCoordinates.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);

                // The current visibility is checked so the bar only changes on a transition. For
                // example, 30 with the bar GONE shows it, and a later 100 hides it. Intermediate
                // values only update the progress.
                if (progress < 100 && binding.RequestMethod.getVisibility() == View.GONE) {
                    binding.RequestMethod.setVisibility(View.VISIBLE);
                } else if (progress >= 100 && binding.RequestMethod.getVisibility() == View.VISIBLE) {
                    binding.RequestMethod.setVisibility(View.GONE);
                }

                binding.RequestMethod.setProgress(progress);
            }
        });

        binding.TransactionCoordinates.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true tells the WebView not to load the original link itself, because
                // the viewer URL has already been loaded instead. Returning false lets any non-PDF
                // link load normally.
                if (url.endsWith(".pdf")) {
                    view.loadUrl(getUrlForPDF(url));
                    return true;
                }

                return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                if (url.endsWith(".pdf")) {
                    view.loadUrl(getUrlForPDF(url));
                    return true;
                }

                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Catches a PDF page that finished loading without passing through
                // shouldOverrideUrlLoading. getUrlForPDF("") is just the viewer prefix, so the
                // startsWith test skips URLs that are already wrapped and avoids reloading the
                // viewer in a loop.
                if (url.endsWith(".pdf") && !url.startsWith(getUrlForPDF(""))) {
                    view.loadUrl(getUrlForPDF(url));
                }
            }
        });

        if (DunkinSettingsManager.getInstance().isDocumentsStale()) {
            // getTopBarText returns null in this class, so the dialog is shown with a null title.
            showProgressDialog(getTopBarText());

            DunkinSettingsManager.getInstance().retrieveDocuments(new ApiCallback<Object>() {
                @Override
                public void complete(int responseCode, Object object) {
                    hideProgressDialog();

                    // Posted before the URL is chosen, so other subscribers learn that the
                    // documents were refreshed even when this screen falls back to the default
                    // URL.
                    bus.post(new DocumentsRetrievedEvent());

                    String url = null;

                    DocumentList documents = DunkinSettingsManager.getInstance().getDocuments();
                    if (documents != null) {
                        List<Document> documentList = documents.getDocuments();
                        if (documentList != null) {
                            boolean foundNutrition = false;
                            // The loop does not stop at a match, so if several documents are coded
                            // "nutrition", the last one in the list wins.
                            for (Document document : documentList) {
                                if (document.getCode().equals("nutrition")) {
                                    foundNutrition = true;
                                    url = document.getUrl();
                                }
                            }

                            if (!foundNutrition) {
                                url = getString(R.string.url_nutrition_info);
                            }
                        } else {
                            url = getString(R.string.url_nutrition_info);
                        }
                    } else {
                        url = getString(R.string.url_nutrition_info);
                    }

                    // Every load in this class goes through getUrlForPDF, so even a non-PDF
                    // nutrition URL opens inside the viewer.
                    binding.TransactionCoordinates.loadUrl(getUrlForPDF(url));
                }

                @Override
                public void error(Throwable throwable) {
                    hideProgressDialog();

                    // A session expiry is reported to the rest of the app, but the default
                    // nutrition page is still loaded below so the screen is not left blank.
                    if (throwable instanceof SessionExpiredException) {
                        if (CommonUtils.isDebug()) {
                            Log.e("NutritionActivity", "====================retrieveDocuments error===================");
                        }

                        bus.post(new SessionExpiredEvent());
                    }

                    binding.TransactionCoordinates.loadUrl(getUrlForPDF(getString(R.string.url_nutrition_info)));
                }
            });
        } else {
            // Starts from the default, so a null document list leaves this value in place.
            String url = getString(R.string.url_nutrition_info);

            DocumentList documents = DunkinSettingsManager.getInstance().getDocuments();
            if (documents != null) {
                List<Document> documentList = documents.getDocuments();
                // CollectionUtils.isEmpty covers both a null list and an empty list, and both fall
                // through to the default URL.
                if (!CollectionUtils.isEmpty(documentList)) {
                    boolean foundNutrition = false;
                    for (Document document : documentList) {
                        if (document.getCode().equals("nutrition")) {
                            foundNutrition = true;
                            url = document.getUrl();
                        }
                    }

                    if (!foundNutrition) {
                        url = getString(R.string.url_nutrition_info);
                    }
                } else {
                    url = getString(R.string.url_nutrition_info);
                }
            }

            binding.TransactionCoordinates.loadUrl(getUrlForPDF(url));
        }
    }

    /**
     * Builds the viewer URL with the target as its url query parameter. Uri.encode percent-escapes
     * reserved characters, so an '&' in the target becomes %26 and cannot end the outer parameter
     * early.
     */
    private String getUrlForPDF(String url) {
        return "https://docs.google.com/gview?embedded=true&url=" + Uri.encode(url);
    }

    @Override
    protected int getBottomBarLeftImage() {
        return R.drawable.brown_lines;
    }

    @Override
    protected String getBottomBarLeftText() {
        return null;
    }

    @Override
    protected void onBottomBarLeftClicked() {
        // Toggles the settings panel: it opens when closed and closes when open.
        showSettings(!isSettingsOpen());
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
    protected void onBottomBarRightClicked() {

    }

    @Override
    protected boolean canShowBottomCheckout() {
        return false;
    }

    @Override
    protected String getTopBarText() {
        return null;
    }

    @Override
    protected String getTopBarExpandedText() {
        return null;
    }

    @Override
    protected Drawable getTopBarRightImage() {
        // The returned icon pairs with onTopBarRightClick, which closes this screen.
        return ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_close_large_gray);
    }

    @Override
    protected boolean isBotBarVisible() {
        // Together with isTopBarVisible, this hides both bars, so the WebView has the screen to
        // itself.
        return false;
    }

    @Override
    protected boolean isTopBarVisible() {
        return false;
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
    protected List<TopBarTab> getTopBarTabs() {
        return null;
    }

    @Override
    protected void onTopBarRightClick() {
        finish();
    }

    @Override
    public void onDestroy() {
        // Matches the bus.register(this) call in onCreate.
        super.onDestroy();

        bus.unregister(this);
    }

    @Override
    @Subscribe
    public void onDataLoadInitializedEvent(DataLoadInitializedEvent event) {
        showDataLoadingDialog();
    }

    @Override
    @Subscribe
    public void onDataLoadFinishedEvent(DataLoadFinishedEvent event) {
        hideDataLoadingDialog();
    }

    @Override
    @Subscribe
    public void onActiveOrderRetrievedEvent(ActiveOrderRetrievedEvent event) {
        showOrderBanner();
    }

    @Override
    protected void inflate(ViewGroup parent) {
        // attachToRoot is true, so the layout is added to parent right away, and the binding is
        // kept for onCreate and the web clients.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.nutrition_display_activity, parent, true);
    }

    @Override
    @Subscribe
    public void onMaintenanceModeEvent(MaintenanceModeEvent event) {
        showMaintenanceModeDialog(event);
    }

    @Override
    @Subscribe
    public void onForcedUpgradeEvent(ForcedUpgradeEvent event) {
        showForcedUpgradeDialog();
    }

    @Override
    @Subscribe
    public void onNewVersionAvailableEvent(NewVersionAvailableEvent event) {
        showNewVersionAvailableDialog();
    }

    @Override
    @Subscribe
    public void onClearStatusPopupsEvent(ClearStatusPopupsEvent event) {
        clearStatusPopups();
    }

    /**
     * Unlike the handlers above, this one is not an override. It refreshes the side menu whenever
     * user data arrives while the activity is registered.
     */
    @Subscribe
    public void onUserDataRetrievedEvent(UserDataRetrievedEvent event) {
        updateHamburgerMenu();
    }
}
