/*
 * Builds the concrete binding for a payment method layout with a card image, a description, a
 * checkbox, and a CVV label, input and group. It maps six ids plus the root and passes them to the
 * superclass in its parameter order. It starts dirty, and because there are no variables,
 * executeBindings only clears the flag that hasPendingBindings checks.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PaymentMethodItemBindingImpl  extends PaymentMethodItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        viewIdMap.put(com.dunkinbrands.otgo.R.id.paymentCardImage, 1);
        viewIdMap.put(com.dunkinbrands.otgo.R.id.paymentDescription, 2);
        // This id comes from a different R class than its neighbours. mapBindings matches the
        // map's keys against the ids of views in the inflated tree, so this key must equal the
        // checkbox's id there.
        viewIdMap.put(com.pelvinex.R.id.checkbox, 3);
        viewIdMap.put(com.dunkinbrands.otgo.R.id.cvvDescription, 4);
        viewIdMap.put(com.dunkinbrands.otgo.R.id.cvv, 5);
        viewIdMap.put(com.dunkinbrands.otgo.R.id.cvvGroup, 6);
    }

    public PaymentMethodItemBindingImpl(
            @Nullable
                    DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Seven slots: the root at index 0 and the six mapped views at indices 1 to 6.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private PaymentMethodItemBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The superclass expects the checkbox (index 3) first and the root ConstraintLayout (index
        // 0) fifth. The cvv EditText is index 5 and its TextView label is index 4.
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[3]
                , (android.widget.EditText) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.Group) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
