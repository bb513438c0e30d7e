/*
 * Concrete data binding for the select-payment layout, with no variables or observed fields. The
 * constructor maps the root's views by id into a 13-slot array and passes them in the order the
 * base constructor expects. It then marks itself dirty and requests a rebind. executeBindings only
 * clears the dirty flag, so a rebind changes no views.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SelectPaymentBindingImpl extends SelectPaymentBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to their indexes in the bindings array, covering indexes 1 to 12; index 0 is
     * not looked up through this table.
     */
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(com.dunkinbrands.otgo.R.id.contentContainer, 1);
        viewIds.put(com.dunkinbrands.otgo.R.id.cardImage, 2);
        viewIds.put(com.dunkinbrands.otgo.R.id.selectPaymentOptions, 3);
        viewIds.put(com.dunkinbrands.otgo.R.id.sel_new_pay_change_done_btn_lay, 4);
        viewIds.put(com.dunkinbrands.otgo.R.id.change, 5);
        viewIds.put(com.dunkinbrands.otgo.R.id.done, 6);
        viewIds.put(com.dunkinbrands.otgo.R.id.cardNum, 7);
        viewIds.put(com.dunkinbrands.otgo.R.id.cardBalance, 8);
        viewIds.put(com.dunkinbrands.otgo.R.id.card_balance_date, 9);
        viewIds.put(com.dunkinbrands.otgo.R.id.low_balance_warning, 10);
        viewIds.put(com.dunkinbrands.otgo.R.id.save_payment_method_cta, 11);
        viewIds.put(com.dunkinbrands.otgo.R.id.bottomDivider, 12);
    }

    /**
     * Bit set of pending changes, where 0x1 marks a full rebind and zero means nothing pending;
     * read and written only under this object's lock.
     */
    private long dirtyFlags;

    public SelectPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 13 is the size of the bindings array: index 0 plus the twelve ids listed in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewIds));
    }

    private SelectPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[12], (TextView) bindings[8], (TextView) bindings[9], (ImageView) bindings[2], (TextView) bindings[7], (Button) bindings[5], (ConstraintLayout) bindings[1], (Button) bindings[6], (TextView) bindings[10], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[11], (RelativeLayout) bindings[4], (TextView) bindings[3]);
        // Starts with all bits set until invalidateAll narrows it to the single full-rebind bit.
        this.dirtyFlags = -1;
        // Clears the content view's tag once that view has been resolved into its field.
        this.contentView.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flags under the lock; with no variables there are no view values to
     * push.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
