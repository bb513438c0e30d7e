package com.ixverix.android.dunkindonuts.activities;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

import java.util.List;

import o.AppCompatTextHelper$1;
import o.BaseMenuWrapper;
import o.getDropdownItemCount;
import o.getSubDecor;
import o.getTabContainer;
import o.initTitle;
import o.isOverflowReserved;
import common.OnTheGoEnabledEvent;
import o.positionChild;
import o.postShowOverflowMenu;
import common.MaintenanceModeEvent;
import o.updateFromSolver;
import o.withFinalVisibility;

/**
 * Hosts provided_feedback_layout and wires its click handlers from the inner asInterface class.
 */
@updateFromSolver
public final class ProvidedFeedbackActivity extends DunkinActivity {

    private BaseMenuWrapper wrapperView;

    @Override
    protected void cancel(ViewGroup viewContainer) {

        ViewDataBinding inflate = DataBindingUtil.inflate(getLayoutInflater(), R.layout.provided_feedback_layout, viewContainer, true);
        // The binding generated for provided_feedback_layout must be a BaseMenuWrapper, or this
        // cast throws ClassCastException.
        wrapperView = (BaseMenuWrapper) inflate;
        // The handlers are attached right after inflation, before the screen is shown.
        wrapperView.onTransact(new asInterface());

        AppCompatTextHelper$1.asBinder(this).MediaSessionCompat$ResultReceiverWrapper();
    }

    @Override
    protected String cancelAll() {
        String string = getString(R.string.provideFeedback);
        return string;
    }

    @Override
    protected int asBinder() {
        return R.drawable.menu_header_background;
    }

    @Override
    protected int cancel() {
        return 0;
    }

    @Override
    protected boolean f_() {
        return true;
    }

    @Override
    protected Drawable d_() {
        return ContextCompat.getDrawable(this, R.drawable.ic_arrows_small_left_gray);
    }

    @Override
    protected void ActivityViewModelLazyKt() {
        // Finishes without setting a result.
        finish();
    }

    @Override
    protected boolean read() {
        return false;
    }

    @Override
    protected boolean onTransact() {
        return false;
    }

    @Override
    public void onOnTheGoEnabledEvent(OnTheGoEnabledEvent event) {

    }

    @Override
    public void onMaintenanceModeEvent(MaintenanceModeEvent maintenance) {

    }

    @Override
    public void onForcedUpgradeEvent(getTabContainer forcedUpgrade) {

    }

    @Override
    public void onDataLoadInitializedEvent(withFinalVisibility cachedDataState) {

    }

    @Override
    public void onDataLoadFinishedEvent(positionChild finished) {

    }

    @Override
    public void onActiveOrderRetrievedEvent(isOverflowReserved activeOrder) {

    }

    @Override
    public void onClearStatusPopupsEvent(postShowOverflowMenu banner) {

    }

    @Override
    protected String INotificationSideChannel$Default() {
        return null;
    }

    @Override
    protected List<getSubDecor> INotificationSideChannel$Stub() {
        return null;
    }

    @Override
    protected void RemoteActionCompatParcelizer() {

    }

    @Override
    protected String asInterface() {
        return null;
    }

    @Override
    public void onNewVersionAvailableEvent(initTitle newVersion) {

    }

    @Override
    protected boolean getInterfaceDescriptor() {
        return true;
    }

    // Click handlers bound to the feedback layout
    @updateFromSolver
    public final class asInterface {

        public final void asInterface() {
            AppCompatTextHelper$1.asBinder(getApplicationContext()).setInternalConnectionCallback();
        }

        /**
         * StoreExperienceActivity is opened only when
         * getDropdownItemCount.INotificationSideChannel$Stub() is true. Otherwise only the call
         * below runs and this screen stays.
         */
        public final void INotificationSideChannel() {
            AppCompatTextHelper$1.asBinder(getApplicationContext()).MediaDescriptionCompat();

            if (getDropdownItemCount.INotificationSideChannel$Stub()) {
                Intent intent = new Intent(getApplicationContext(), StoreExperienceActivity.class);
                // This startActivity belongs to the enclosing activity, so no
                // FLAG_ACTIVITY_NEW_TASK is needed even though the intent is built from the
                // application context.
                startActivity(intent);
            }
        }
    }
}
