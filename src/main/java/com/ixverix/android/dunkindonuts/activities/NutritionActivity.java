package com.ixverix.android.dunkindonuts.activities;

import android.graphics.drawable.Drawable;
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
import com.ixverix.android.sdk.settings.documents.Folder;
import com.dunkinbrands.otgo.R;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.List;

import o.CustomAudienceManagerApi33Ext4ImplExternalSyntheticApiModelOutline7;
import o.FormFieldRectangleWithButtonExternalSyntheticLambda0;
import o.MParticlea;
import o.addItems;
import o.addLoggingBehavior;
import o.clearBackStackStateViewModels;
import o.dedupedMappedLiveDataFor;
import o.finishSizePrefixed;
import o.fr;
import o.getConversationData;
import o.getExpiry;
import o.getSpanCount;
import o.loadGooglePay;
import o.removeAt;
import o.reset;
import o.setEndIconOnLongClickListener;
import o.showDownloadableThumbnail;
import o.withStateAtLeast;

/**
 * Full-screen page that shows the nutrition document in a WebView, wrapping each PDF link in the
 * gview embedded viewer.
 */
public class NutritionActivity extends DunkinActivity {

    @CustomAudienceManagerApi33Ext4ImplExternalSyntheticApiModelOutline7
    public getExpiry bus;

    private fr binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before bus is first used on the next line. bus is never assigned in this class.
        DunkinApplication.getInstance().getDunkinInjector().isCompatVectorFromResourcesEnabled(this);

        // Matched by bus.accessgetALLcp(this) in onDestroy.
        bus.RequestMethod(this);
        showNetworkState(null, "");

        // JavaScript is turned on for the pages shown here, including the embedded viewer.
        binding.TransactionCoordinates.getSettings().setJavaScriptEnabled(true);
        binding.TransactionCoordinates.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);

                // The visibility checks skip redundant setVisibility calls. Any value below 100
                // shows the bar and 100 hides it.
                if (progress < 100 && binding.RequestMethod.getVisibility() == View.GONE) {
                    binding.RequestMethod.setVisibility(View.VISIBLE);
                } else if (progress >= 100 && binding.RequestMethod.getVisibility() == View.VISIBLE) {
                    binding.RequestMethod.setVisibility(View.GONE);
                }

                binding.RequestMethod.setProgress(progress);
            }
        });

        // Both shouldOverrideUrlLoading overloads apply the same PDF rule and must be kept in
        // step.
        binding.TransactionCoordinates.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.endsWith(".pdf")) {
                    view.loadUrl(getUrlForPDF(url));
                    // Returning true cancels the WebView's own load, because the rewritten viewer
                    // URL has just been loaded instead.
                    return true;
                }

                // Non-PDF links load normally in the same WebView.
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
                // The viewer URL itself ends in ".pdf" when it wraps one (prefix + "menu.pdf").
                // Without the prefix check, every finished viewer page would be wrapped again and
                // reloaded forever.
                if (url.endsWith(".pdf") && !url.startsWith(getUrlForPDF(""))) {
                    view.loadUrl(getUrlForPDF(url));
                }
            }
        });

        // Stale documents are fetched first. Otherwise the cached folder is read at once.
        if (DunkinSettingsManager.getInstance().isDocumentsStale()) {
            showProgressDialog(getTopBarText());

            DunkinSettingsManager.getInstance().retrieveDocuments(new loadGooglePay() {
                @Override
                public void complete(int responseCode, Object object) {
                    hideProgressDialog();

                    // Posted on every completion, whatever the response code.
                    bus.TransactionCoordinates(new finishSizePrefixed());

                    String url = null;

                    Folder documents = DunkinSettingsManager.getInstance().getDocuments();
                    if (documents != null) {
                        List<Document> documentList = documents.tracklambda_0_3();
                        if (documentList != null) {
                            boolean foundNutrition = false;
                            // No break, so if several documents are keyed "nutrition" the last one
                            // wins.
                            for (Document document : documentList) {
                                if (document.TransactionCoordinates().equals("nutrition")) {
                                    foundNutrition = true;
                                    url = document.accessgetALLcp();
                                }
                            }

                            if (!foundNutrition) {
                                // A null list, no "nutrition" entry or a null folder all fall back
                                // to the bundled URL resource.
                                url = getString(R.string.url_nutrition_info);
                            }
                        } else {
                            url = getString(R.string.url_nutrition_info);
                        }
                    } else {
                        url = getString(R.string.url_nutrition_info);
                    }

                    // Every URL goes through the viewer, even one that is not a PDF.
                    binding.TransactionCoordinates.loadUrl(getUrlForPDF(url));
                }

                @Override
                public void error(Throwable throwable) {
                    hideProgressDialog();

                    // Only this exception type is logged and posted to bus. Every error still
                    // hides the dialog and loads the fallback.
                    if (throwable instanceof reset) {
                        if (withStateAtLeast.RequestMethod()) {
                            Log.e("NutritionActivity", "====================retrieveDocuments error===================");
                        }

                        bus.TransactionCoordinates(new addLoggingBehavior());
                    }

                    // Any failure still shows the bundled nutrition URL, so the screen is never
                    // left blank.
                    binding.TransactionCoordinates.loadUrl(getUrlForPDF(getString(R.string.url_nutrition_info)));
                }
            });
        } else {
            String url = "";

            Folder documents = DunkinSettingsManager.getInstance().getDocuments();
            if (documents != null) {
                List<Document> documentList = documents.tracklambda_0_3();
                // Here an empty list and a null list both take the fallback.
                if (!CollectionUtils.isEmpty(documentList)) {
                    boolean foundNutrition = false;
                    for (Document document : documentList) {
                        if (document.TransactionCoordinates().equals("nutrition")) {
                            foundNutrition = true;
                            url = document.accessgetALLcp();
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

    private String getUrlForPDF(String url) {
        return "https://docs.google.com/gview?embedded=true&url=" + url;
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
        return ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_close_large_gray);
    }

    @Override
    protected boolean isBotBarVisible() {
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
    protected List<clearBackStackStateViewModels> getTopBarTabs() {
        return null;
    }

    /**
     * The close image from getTopBarRightImage ends this screen.
     */
    @Override
    protected void onTopBarRightClick() {
        finish();
    }

    @Override
    public void onDestroy() {
        // Matches the bus.RequestMethod(this) call in onCreate.
        super.onDestroy();

        bus.accessgetALLcp(this);
    }

    @Override
    @FormFieldRectangleWithButtonExternalSyntheticLambda0
    public void onDataLoadInitializedEvent(getConversationData event) {
        showDataLoadingDialog();
    }

    @Override
    @FormFieldRectangleWithButtonExternalSyntheticLambda0
    public void onDataLoadFinishedEvent(addItems event) {
        hideDataLoadingDialog();
    }

    @Override
    @FormFieldRectangleWithButtonExternalSyntheticLambda0
    public void onActiveOrderRetrievedEvent(getSpanCount event) {
        showOrderBanner();
    }

    @Override
    protected void inflate(ViewGroup parent) {
        // binding is assigned only here. onCreate reads it, so this must run before onCreate
        // configures the WebView.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.nutrition_display_activity, parent, true);
    }

    @Override
    @FormFieldRectangleWithButtonExternalSyntheticLambda0
    public void onMaintenanceModeEvent(dedupedMappedLiveDataFor event) {
        showMaintenanceModeDialog(event);
    }

    @Override
    @FormFieldRectangleWithButtonExternalSyntheticLambda0
    public void onForcedUpgradeEvent(setEndIconOnLongClickListener event) {
        showForcedUpgradeDialog();
    }

    @Override
    @FormFieldRectangleWithButtonExternalSyntheticLambda0
    public void onNewVersionAvailableEvent(MParticlea event) {
        showNewVersionAvailableDialog();
    }

    @Override
    public void onClearStatusPopupsEvent(removeAt event) {
        clearStatusPopups();
    }

    @FormFieldRectangleWithButtonExternalSyntheticLambda0
    public void onUserDataRetrievedEvent(showDownloadableThumbnail event) {
        updateHamburgerMenu();
    }
}
