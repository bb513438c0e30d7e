/*
 * Shows a feedback screen and hands its layout a handler object whose methods log analytics events
 * for taps. The store-experience tap also opens StoreExperienceActivity, but only while its flag
 * is on. Each inflate logs a provide-feedback event. Every event callback inherited from
 * DunkinActivity is overridden with an empty body, so this screen ignores those events. It has a
 * back arrow on the left and no bottom bar.
 */
package com.ixverix.android.dunkindonuts.activities;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

import java.util.List;

import app.MParticleManager;
import com.ixverix.android.dunkindonuts.newloyalty.receipt.view.DunkinFlags;
import common.ActiveOrderRetrievedEvent;
import common.ClearStatusPopupsEvent;
import common.DataLoadFinishedEvent;
import common.DataLoadInitializedEvent;
import common.ForcedUpgradeEvent;
import common.NewVersionAvailableEvent;
import common.TopBarTab;
import o.ProvidedFeedbackLayoutBinding;
import common.OnTheGoEnabledEvent;
import common.MaintenanceModeEvent;
import androidx.annotation.Keep;

@Keep
public final class ProvidedFeedbackActivity extends DunkinActivity {

    private ProvidedFeedbackLayoutBinding wrapperView;

    @Override
    protected void inflate(ViewGroup viewContainer) {

        // attachToParent is true, so the layout is added to viewContainer as it is inflated.
        ViewDataBinding inflate = DataBindingUtil.inflate(getLayoutInflater(), R.layout.provided_feedback_layout, viewContainer, true);
        // The binding generated for provided_feedback_layout must be a ProvidedFeedbackLayoutBinding, or this
        // cast throws ClassCastException.
        wrapperView = (ProvidedFeedbackLayoutBinding) inflate;
        // Passes a new asInterface handler to the binding through onTransact.
        wrapperView.onTransact(new asInterface());

        // Logged on every inflate, that is each time the screen's content is built.
        MParticleManager.getInstance(this).logProvideFeedback();
    }

    @Override
    protected String getTopBarText() {
        String string = getString(R.string.provideFeedback);
        return string;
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
    protected boolean isScrollable() {
        return true;
    }

    @Override
    protected Drawable getTopBarLeftImage() {
        // The left arrow is the only exit control; tapping it finishes the activity.
        return ContextCompat.getDrawable(this, R.drawable.ic_arrows_small_left_gray);
    }

    @Override
    protected void onTopBarLeftClick() {
        finish();
    }

    @Override
    protected boolean isBotBarVisible() {
        return false;
    }

    @Override
    protected boolean canShowBottomCheckout() {
        return false;
    }

    /**
     * Empty bodies replace the inherited event handling, so none of these events changes this
     * screen.
     */
    @Override
    public void onOnTheGoEnabledEvent(OnTheGoEnabledEvent event) {

    }

    @Override
    public void onMaintenanceModeEvent(MaintenanceModeEvent maintenance) {

    }

    @Override
    public void onForcedUpgradeEvent(ForcedUpgradeEvent forcedUpgrade) {

    }

    @Override
    public void onDataLoadInitializedEvent(DataLoadInitializedEvent cachedDataState) {

    }

    @Override
    public void onDataLoadFinishedEvent(DataLoadFinishedEvent finished) {

    }

    @Override
    public void onActiveOrderRetrievedEvent(ActiveOrderRetrievedEvent activeOrder) {

    }

    @Override
    public void onClearStatusPopupsEvent(ClearStatusPopupsEvent banner) {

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
    protected void onBottomBarRightClicked() {

    }

    @Override
    protected String getBottomBarRightText() {
        return null;
    }

    @Override
    public void onNewVersionAvailableEvent(NewVersionAvailableEvent newVersion) {

    }

    @Override
    protected boolean isTopBarVisible() {
        return true;
    }

    @Override
    protected String getBottomBarLeftText() {
        return null;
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

    }

    // Click handlers bound to the feedback layout
    @Keep
    public final class asInterface {

        /**
         * Despite sharing its class's name this is a plain method, not a constructor, because it
         * declares a void return type.
         */
        public final void asInterface() {
            MParticleManager.getInstance(getApplicationContext()).logAppFeedback();
        }

        /**
         * StoreExperienceActivity is opened only when
         * DunkinFlags.isStoreExperienceEnabled() is true. Otherwise only the call
         * below runs and this screen stays.
         */
        public final void INotificationSideChannel() {
            MParticleManager.getInstance(getApplicationContext()).logStoreExperience();

            if (DunkinFlags.isStoreExperienceEnabled()) {
                Intent intent = new Intent(getApplicationContext(), StoreExperienceActivity.class);
                startActivity(intent);
            }
        }
    }
}
