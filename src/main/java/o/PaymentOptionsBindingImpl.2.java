package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dunkinbrands.otgo.R;

/**
 * Root layout that holds four included item bindings and a few views found by id.
 */
public class PaymentOptionsBindingImpl extends PaymentOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // There are 14 slots. Slot 0 is the root, 1 to 3 are the containers for the includes, 4 to
        // 7 are the included bindings and 8 to 13 are views with ids. These indexes must match the
        // casts in the constructor.
        ViewDataBinding.IncludedLayouts includedLayouts2 = new ViewDataBinding.IncludedLayouts(14);
        includedLayouts = includedLayouts2;
        includedLayouts2.setIncludes(1, new String[]{"select_default_payment_item"}, new int[]{4}, new int[]{R.layout.select_default_payment_item});
        includedLayouts.setIncludes(2, new String[]{"select_new_payment_item"}, new int[]{5}, new int[]{R.layout.select_new_payment_item});
        // Container 3 includes the same layout twice, at slots 6 and 7. The constructor passes
        // slot 7 before slot 6, so the order of those two arguments matters.
        includedLayouts.setIncludes(3, new String[]{"select_no_payment_item", "select_no_payment_item"}, new int[]{6, 7}, new int[]{R.layout.select_no_payment_item, R.layout.select_no_payment_item});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.otherPaymentOptions, 8);
        viewsWithIds.put(R.id.otherPaymentOptionsTopDiv, 9);
        viewsWithIds.put(R.id.otherPaymentOptionsText, 10);
        viewsWithIds.put(R.id.showHideIcon, 11);
        viewsWithIds.put(R.id.otherPaymentOptionsBotDiv, 12);
        viewsWithIds.put(R.id.paymentContainer, 13);
    }

    public PaymentOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewsWithIds));
    }

    private PaymentOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 matches localFieldIds 0 to 3 handled in onFieldChange.
        super(bindingComponent, root, 4, (SelectNewPaymentItemBinding) bindings[5], (LinearLayout) bindings[2], (SelectDefaultPaymentItemBinding) bindings[4], (LinearLayout) bindings[1], (SelectNoPaymentItemBinding) bindings[7], (SelectNoPaymentItemBinding) bindings[6], (LinearLayout) bindings[3], (ConstraintLayout) bindings[8], (View) bindings[12], (TextView) bindings[10], (View) bindings[9], (FrameLayout) bindings[13], (ImageView) bindings[11]);
        this.mDirtyFlags = -1;
        setContainedBinding(this.defaultPaymentItem);
        this.rootLayout.setTag(null);
        setContainedBinding(this.newPaymentItem);
        this.optionsContainer.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.noPaymentItem1);
        setContainedBinding(this.noPaymentItem2);
        this.otherPaymentOptions.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Value 16 sits above the four per-child bits (1, 2, 4, 8).
            this.mDirtyFlags = 16;
        }
        // Children are invalidated as well, so hasPendingBindings stays true until each child has
        // rebound.
        this.newPaymentItem.invalidateAll();
        this.defaultPaymentItem.invalidateAll();
        this.noPaymentItem2.invalidateAll();
        this.noPaymentItem1.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked only after this binding's own flags are clear.
        if (this.newPaymentItem.hasPendingBindings() || this.defaultPaymentItem.hasPendingBindings() || this.noPaymentItem2.hasPendingBindings() || this.noPaymentItem1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, although no variable is stored.
        return true;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.newPaymentItem.setLifecycleOwner(lifecycleOwner);
        this.defaultPaymentItem.setLifecycleOwner(lifecycleOwner);
        this.noPaymentItem2.setLifecycleOwner(lifecycleOwner);
        this.noPaymentItem1.setLifecycleOwner(lifecycleOwner);
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 maps to the default item, 1 to noPaymentItem1, 2 to the new item and 3 to
        // noPaymentItem2. Any other id returns false.
        if (localFieldId == 0) {
            return onOptionsChanged((SelectDefaultPaymentItemBinding) object, fieldId);
        }
        if (localFieldId != 1) {
            return localFieldId != 2 ? localFieldId == 3 && onNoPaymentItem2Changed((SelectNoPaymentItemBinding) object, fieldId) : onNewPaymentItemChanged((SelectNewPaymentItemBinding) object, fieldId);
        }
        return onNoPaymentItem1Changed((SelectNoPaymentItemBinding) object, fieldId);
    }

    private boolean onOptionsChanged(SelectDefaultPaymentItemBinding OptionsChanged, int fieldId) {
        // Only fieldId 0 marks this child dirty. Other field changes are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onNoPaymentItem1Changed(SelectNoPaymentItemBinding NoPaymentItem1Changed, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onNewPaymentItemChanged(SelectNewPaymentItemBinding NewPaymentItemChanged, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onNoPaymentItem2Changed(SelectNoPaymentItemBinding NoPaymentItem2Changed, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared without being read, so all four children are bound whichever bit
            // was set.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.newPaymentItem);
        executeBindingsOn(this.defaultPaymentItem);
        executeBindingsOn(this.noPaymentItem2);
        executeBindingsOn(this.noPaymentItem1);
    }
}
