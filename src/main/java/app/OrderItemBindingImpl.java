/*
 * Concrete data bindings for two row layouts that declare no bound variables. The outer class
 * wires an order item's views, and the nested OrderRowImpl wires a recent-order row. Each public
 * constructor has mapBindings walk the inflated view tree into an Object array, using a static
 * id-to-slot table. The private constructor then casts the slots into the parent binding's view
 * fields. A single dirty flag tracks pending work: invalidateAll sets it and requests a rebind,
 * while executeBindings only clears it because no values are copied into the views.
 */
package app;

import o.OrderItemTypeLayoutBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;
import androidx.constraintlayout.widget.ConstraintLayout;

public class OrderItemBindingImpl extends OrderItemTypeLayoutBinding {
    /**
     * There are no included layouts, so mapBindings resolves only views declared directly in this
     * layout.
     */
    private static final ViewDataBinding.IncludedLayouts param = null;
    /**
     * Filled by the static block below with slots 1 to 14. Slot 0 is the root view, which the
     * casts below take from bindings[0].
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so the binding reads as dirty before the first pass. Only zero versus non-zero
     * is ever tested.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.quantity_layout, 1);
        sViewsWithIds.put(R.id.quantity, 2);
        sViewsWithIds.put(R.id.error_modifier_img, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.description_layout, 5);
        sViewsWithIds.put(R.id.description, 6);
        sViewsWithIds.put(R.id.error_modifier_text, 7);
        sViewsWithIds.put(R.id.price, 8);
        sViewsWithIds.put(R.id.arrow, 9);
        sViewsWithIds.put(R.id.customizeBtn, 10);
        sViewsWithIds.put(R.id.editContainer, 11);
        sViewsWithIds.put(R.id.editBtn, 12);
        sViewsWithIds.put(R.id.quantityBtn, 13);
        sViewsWithIds.put(R.id.deleteBtn, 14);
    }

    public OrderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 15: the root at slot 0 plus the fourteen ids mapped at slots 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, param, sViewsWithIds));
    }

    private OrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // bindings[9] (id arrow) comes first and bindings[0], the root RelativeLayout, comes last.
        // Changing a slot in the static table requires changing the matching cast here, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[9], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[6], (LinearLayoutCompat) bindings[5], (AppCompatTextView) bindings[12], (LinearLayoutCompat) bindings[11], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[13], (LinearLayoutCompat) bindings[1], (RelativeLayout) bindings[0]);
        // Clears the root view's tag before setRootTag attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Each flag read and write holds this object's lock, so invalidateAll, hasPendingBindings
        // and executeBindings see a consistent value.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding pass, so hasPendingBindings returns false
            // until the next invalidateAll.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id and value, and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so there are no observed fields and no
        // change triggers a rebind.
        return false;
    }

    /**
     * Binding for a recent-order row. It keeps its own static id table and dirty flag, and handles
     * them the same way as the outer class.
     */
    public static class OrderRowImpl extends RecentOrdersLayoutBinding {

        private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
        private static final SparseIntArray sViewsWithIds = new SparseIntArray();
        // Non-zero while a rebind is pending.
        private long mDirtyFlags = -1L;

        // Maps view ids to their index in the bindings array.
        static {
            sViewsWithIds.put(com.dunkinbrands.otgo.R.id.topView, 1);
            sViewsWithIds.put(com.dunkinbrands.otgo.R.id.orderItem, 2);
            sViewsWithIds.put(com.dunkinbrands.otgo.R.id.tvCount, 3);
            sViewsWithIds.put(com.dunkinbrands.otgo.R.id.tvTitle, 4);
            sViewsWithIds.put(com.dunkinbrands.otgo.R.id.tvSubTitle, 5);
            sViewsWithIds.put(com.dunkinbrands.otgo.R.id.tvAmount, 6);
            sViewsWithIds.put(com.dunkinbrands.otgo.R.id.view, 7);
            sViewsWithIds.put(com.dunkinbrands.otgo.R.id.bottomView, 8);
        }

        public OrderRowImpl(@Nullable DataBindingComponent dataBindingComponent, @androidx.annotation.NonNull View view) {
            // Nine slots: the root at 0 plus the eight ids mapped at 1 to 8.
            this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, includedLayouts, sViewsWithIds));
        }

        private OrderRowImpl(DataBindingComponent dataBindingComponent, View view, Object[] objectArr) {
            // objectArr[0] is the root and objectArr[2] (id orderItem) is a nested
            // ConstraintLayout. Each cast must match the view type in the layout, or construction
            // throws ClassCastException.
            super(dataBindingComponent, view, 0, (View) objectArr[8], (ConstraintLayout) objectArr[0], (ConstraintLayout) objectArr[2], (View) objectArr[1], (AppCompatTextView) objectArr[6], (AppCompatTextView) objectArr[3], (AppCompatTextView) objectArr[5], (AppCompatTextView) objectArr[4], (View) objectArr[7]);
            this.rootLayout.setTag(null);
            setRootTag(view);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized (this) {
                this.mDirtyFlags = 1L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized (this) {
                if (this.mDirtyFlags != 0) {
                    return true;
                }
                return false;
            }
        }

        @Override
        public void executeBindings() {
            synchronized (this) {
                // Resetting to 0 marks the row as bound, since there are no views to update.
                this.mDirtyFlags = 0L;
            }
        }

        @Override
        public boolean setVariable(int i, @Nullable Object obj) {
            return true;
        }

        @Override
        public boolean onFieldChange(int i, Object obj, int i2) {
            return false;
        }
    }
}
