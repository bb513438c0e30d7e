package common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

/**
 * Slot 0 is the root; slots 1 to 28 hold the views with ids. The click handler's store info, pickup method, pickup,
 * cancel and order details clicks go to their views.
 */
public class ConfirmationBindingImpl extends ConfirmationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pickupOptionsView, 1);
        sViewsWithIds.put(R.id.pickupSummaryView, 2);
        sViewsWithIds.put(R.id.pickupLabel, 3);
        sViewsWithIds.put(R.id.pickupIcon, 4);
        sViewsWithIds.put(R.id.walkInIcon, 5);
        sViewsWithIds.put(R.id.driveThruIcon, 6);
        sViewsWithIds.put(R.id.curbsideIcon, 7);
        sViewsWithIds.put(R.id.walkUpIcon, 8);
        sViewsWithIds.put(R.id.detailsView, 9);
        sViewsWithIds.put(R.id.detailsToggleText, 10);
        sViewsWithIds.put(R.id.orderNumberText, 11);
        sViewsWithIds.put(R.id.orderDateText, 12);
        sViewsWithIds.put(R.id.paymentText, 13);
        sViewsWithIds.put(R.id.noteText, 14);
        sViewsWithIds.put(R.id.walkInBadge, 15);
        sViewsWithIds.put(R.id.driveThruBadge, 16);
        sViewsWithIds.put(R.id.curbsideBadge, 17);
        sViewsWithIds.put(R.id.walkUpBadge, 18);
        sViewsWithIds.put(R.id.addressText, 19);
        sViewsWithIds.put(R.id.cityStateText, 20);
        sViewsWithIds.put(R.id.phoneText, 21);
        sViewsWithIds.put(R.id.storeInfo, 22);
        sViewsWithIds.put(R.id.walkInContainer, 23);
        sViewsWithIds.put(R.id.driveThruContainer, 24);
        sViewsWithIds.put(R.id.curbsideContainer, 25);
        sViewsWithIds.put(R.id.walkUpContainer, 26);
        sViewsWithIds.put(R.id.pickupButton, 27);
        sViewsWithIds.put(R.id.cancelButton, 28);
    }

    private final View storeInfo;
    private final View walkInContainer;
    private final View driveThruContainer;
    private final View curbsideContainer;
    private final View walkUpContainer;
    private final View pickupButton;
    private final View cancelButton;

    private long mDirtyFlags = -1L;

    public ConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private ConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (androidx.appcompat.widget.SwitchCompat) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[17]
                , (android.view.View) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]);
        this.storeInfo = (View) bindings[22];
        this.walkInContainer = (View) bindings[23];
        this.driveThruContainer = (View) bindings[24];
        this.curbsideContainer = (View) bindings[25];
        this.walkUpContainer = (View) bindings[26];
        this.pickupButton = (View) bindings[27];
        this.cancelButton = (View) bindings[28];
        ((android.view.ViewGroup) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setClickHandler(@Nullable java.lang.Object clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The handler's clicks; a null handler clears the listeners.
        com.ixverix.android.dunkindonuts.activities.ConfirmationActivity.ClickHandler handler =
                clickHandler instanceof com.ixverix.android.dunkindonuts.activities.ConfirmationActivity.ClickHandler
                ? (com.ixverix.android.dunkindonuts.activities.ConfirmationActivity.ClickHandler) clickHandler : null;
        this.storeInfo.setOnClickListener(handler == null ? null : handler::onStoreInfoClick);
        this.walkInContainer.setOnClickListener(handler == null ? null : handler::onPickupMethodClick);
        this.driveThruContainer.setOnClickListener(handler == null ? null : handler::onPickupMethodClick);
        this.curbsideContainer.setOnClickListener(handler == null ? null : handler::onPickupMethodClick);
        this.walkUpContainer.setOnClickListener(handler == null ? null : handler::onPickupMethodClick);
        this.pickupButton.setOnClickListener(handler == null ? null : handler::onPickupClick);
        this.cancelButton.setOnClickListener(handler == null ? null : handler::onCancelClick);
        this.detailsToggleText.setOnClickListener(handler == null ? null : handler::onOrderDetailsClick);
    }
}
