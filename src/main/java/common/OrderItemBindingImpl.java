/*
 * Builds the concrete binding for an order item layout. It maps eight view ids out of the inflated
 * root, hands them with the root to the FavoriteOrderTitleItemBinding superclass and marks the
 * binding dirty. The layout has no variables or observed fields, so rebinding does no view work.
 * executeBindings only resets the dirty flag that invalidateAll sets and hasPendingBindings
 * reports, and each access to that flag locks this binding.
 */
package common;

import app.FavoriteOrderTitleItemBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OrderItemBindingImpl extends FavoriteOrderTitleItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Mapped ids take indices 1 to 8, and the root view fills index 0.
        viewIdMap.put(com.dunkinbrands.otgo.R.id.topView, 1);
        viewIdMap.put(com.dunkinbrands.otgo.R.id.orderItem, 2);
        viewIdMap.put(com.dunkinbrands.otgo.R.id.tvCount, 3);
        viewIdMap.put(com.dunkinbrands.otgo.R.id.tvTitle, 4);
        viewIdMap.put(com.dunkinbrands.otgo.R.id.tvSubTitle, 5);
        viewIdMap.put(com.dunkinbrands.otgo.R.id.tvAmount, 6);
        viewIdMap.put(com.dunkinbrands.otgo.R.id.view, 7);
        viewIdMap.put(com.dunkinbrands.otgo.R.id.messageText, 8);
    }
    /**
     * The initial value -1 has every bit set, so the binding counts as dirty even before the
     * constructor's invalidateAll narrows the flag to 0x1.
     */
    private long dirtyFlags = -1L;

    public OrderItemBindingImpl(
            @Nullable
                    DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 9 slots: the root plus eight mapped ids.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }

    private OrderItemBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Order follows the superclass: index 0, then 2, 1, 6, 3, 5, 4, 7, 8. Swapping two same-typed
        // arguments still compiles but binds the wrong views.
        super(bindingComponent, root, 0

                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.view.View) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (android.view.View) bindings[7]
                , (android.widget.TextView) bindings[8]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this layout uses, and any nonzero value means a pass is
            // pending.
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
        // Accepts any variable id and value without storing either, and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered because the local field count is 0, so there is no field
        // change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Runs from the scheduled rebind. Clearing the flag is all it does, after which
            // hasPendingBindings returns false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
