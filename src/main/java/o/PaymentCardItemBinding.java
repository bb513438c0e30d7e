/*
 * Binds a payment card row: a checkbox, card image, description and an image view at slot 3 inside
 * a constraint layout root. It declares no variables, so binding only clears the dirty flags.
 * After the first executeBindings, hasPendingBindings reports false until invalidateAll runs
 * again.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PaymentCardItemBinding extends PaymentCardItemBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.paymentCardImage, 1);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.paymentDescription, 2);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.pazeText, 3);
        // The checkbox id comes from com.pelvinex.R rather than the app's R, so the layout must use
        // that id.
        sViewsWithIds.put(com.pelvinex.R.id.checkbox, 4);
    }
    public PaymentCardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root container, and 1 to 4 are the four views mapped by id above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PaymentCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order, so the checkbox at slot 4 comes first and
        // the root at slot 0 second.
        super(bindingComponent, root, 0
                , (AppCompatCheckBox) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatImageView) bindings[3]
                );
        this.container.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id and stores nothing, as this binding declares no variables.
            return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view is touched.
            mDirtyFlags = 0;
        }
    }
}
