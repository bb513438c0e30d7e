/*
 * Data binding for a checkout layout: it maps the inflated views into slots, binds an included
 * payment section, and wires one click listener that forwards taps to the view model. State lives
 * in a dirty-flag bit field guarded by the object's lock. Setters and invalidateAll set bits and
 * request a rebind, and executeBindings takes and clears them. Only the full-invalidate bit causes
 * work, which attaches the click listener. A new view model changes nothing on screen and is read
 * only when a click arrives. A nested abstract binding declares four views and a bindable checkout
 * model.
 */
package o;

import common.CheckoutNewLayoutBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;
import com.ixverix.android.dunkindonuts.hpp.fragments.HppCheckoutFragment;

public class CheckoutBinding extends CheckoutNewLayoutBinding implements IndexedClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIndices = new SparseIntArray();
    static {
        // Each layout view id maps to its slot in the array that mapBindings returns; slots 0 and
        // 1 are not listed in this table.
        viewIndices.put(com.dunkinbrands.otgo.R.id.checkoutBag, 2);
        viewIndices.put(com.dunkinbrands.otgo.R.id.checkoutQuantity, 3);
        viewIndices.put(com.dunkinbrands.otgo.R.id.checkoutPrice, 4);
    }
    @Nullable
    private final View.OnClickListener callback;
    @androidx.annotation.NonNull
    public final common.PaymentSectionBinding paymentSection;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidate. Starting at -1 sets every bit
     * until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long dirtyFlags = -1;

    public CheckoutBinding(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots: the three indexed views plus slots 0 and 1, all handed to the superclass
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIndices));
    }
    private CheckoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        this.viewOrderView.setTag(null);
        this.boundView.setTag(null);
        this.paymentSection = common.PaymentSectionBinding.bind(root.findViewById(com.dunkinbrands.otgo.R.id.paymentSection));
        setRootTag(root);
        // The 1 given here is the source id later passed to onIndexedClick, which does not read it
        // because this binding has a single click target.
        callback = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; executeBindings never
                // acts on 0x1.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11 is handled, and it is the same id announced by notifyPropertyChanged in
        // setViewModel; any other id returns false so the caller knows nothing was set.
        if (11 == variableId) {
            setViewModel((CheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CheckoutViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change made during binding sets fresh
        // bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.viewOrderView.setOnClickListener(callback);
        }
    }

    @Override
    public final void onIndexedClick(int sourceId , View callbackArg_0) {
        CheckoutViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        // The view model is read once into a local, so a concurrent setViewModel cannot null it
        // between the check and the call; with no model the tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onViewOrderClick();
        }
    }

    /**
     * Abstract base that stores four views passed in by a subclass, which must implement setModel
     * to accept the checkout model.
     */
    public abstract static class IconTextBinding extends ViewDataBinding {

        public final ImageView icon;

        public final TextView subtitle;

        public final LinearLayout container;

        public final TextView footer;

        @Bindable
        protected HppCheckoutFragment.CheckoutModel model;

        protected IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView subtitle, LinearLayout container, TextView footer) {
            super(_bindingComponent, _root, _localFieldCount);
            this.icon = icon;
            this.subtitle = subtitle;
            this.container = container;
            this.footer = footer;
        }

        public abstract void setModel(@Nullable HppCheckoutFragment.CheckoutModel model);

    }
}
