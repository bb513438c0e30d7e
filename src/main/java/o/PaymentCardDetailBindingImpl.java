package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

/**
 * Slot 0 is the root; slots 1 to 19 hold the views with ids, slot 20 the edit button. The remove and edit buttons call the action handler; the other views are the screen's to fill.
 */
public class PaymentCardDetailBindingImpl extends PaymentCardDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emailField, 1);
        sViewsWithIds.put(R.id.cardNumberField, 2);
        sViewsWithIds.put(R.id.cvvField, 3);
        sViewsWithIds.put(R.id.expirationField, 4);
        sViewsWithIds.put(R.id.firstNameField, 5);
        sViewsWithIds.put(R.id.lastNameField, 6);
        sViewsWithIds.put(R.id.zipField, 7);
        sViewsWithIds.put(R.id.addressField, 8);
        sViewsWithIds.put(R.id.apartmentField, 9);
        sViewsWithIds.put(R.id.cityField, 10);
        sViewsWithIds.put(R.id.stateSpinner, 11);
        sViewsWithIds.put(R.id.primaryCheckBox, 12);
        sViewsWithIds.put(R.id.secondaryLayout, 13);
        sViewsWithIds.put(R.id.removeCardButton, 14);
        sViewsWithIds.put(R.id.saveCardCheckBox, 15);
        sViewsWithIds.put(R.id.settingsButton, 16);
        sViewsWithIds.put(R.id.saveCardLabel, 17);
        sViewsWithIds.put(R.id.nameLabel, 18);
        sViewsWithIds.put(R.id.addressSummaryField, 19);
    }

    @NonNull
    private final android.widget.Button mboundView20;
    private long mDirtyFlags = -1L;

    public PaymentCardDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private PaymentCardDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText) bindings[1]
                , (com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText) bindings[2]
                , (com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText) bindings[3]
                , (com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText) bindings[4]
                , (com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText) bindings[5]
                , (com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText) bindings[6]
                , (com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText) bindings[7]
                , (com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText) bindings[8]
                , (com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText) bindings[9]
                , (com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText) bindings[10]
                , (com.ixverix.android.dunkindonuts.views.FormFieldSpinner) bindings[11]
                , (androidx.appcompat.widget.SwitchCompat) bindings[12]
                , (android.widget.FrameLayout) bindings[13]
                , (android.widget.Button) bindings[14]
                , (androidx.appcompat.widget.SwitchCompat) bindings[15]
                , (android.widget.Button) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.EditText) bindings[19]);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.mboundView20 = (android.widget.Button) bindings[20];
        this.mboundView20.setTag(null);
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
    public void setActionHandler(@Nullable java.lang.Object actionHandler) {
        this.actionHandler = actionHandler;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The remove button and the edit button call the screen's action handler set at the time of the click.
        if ((dirtyFlags & 0x1L) != 0) {
            removeCardButton.setOnClickListener(v -> {
                if (actionHandler instanceof com.ixverix.android.dunkindonuts.activities.PaymentCardDetailsActivity.ActionHandler) {
                    ((com.ixverix.android.dunkindonuts.activities.PaymentCardDetailsActivity.ActionHandler) actionHandler).onDeleteClick(v);
                }
            });
            mboundView20.setOnClickListener(v -> {
                if (actionHandler instanceof com.ixverix.android.dunkindonuts.activities.PaymentCardDetailsActivity.ActionHandler) {
                    ((com.ixverix.android.dunkindonuts.activities.PaymentCardDetailsActivity.ActionHandler) actionHandler).onEditClick(v);
                }
            });
        }
    }
}
