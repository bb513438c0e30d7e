/*
 * Data-binding implementation for a layout whose only bound behaviour is the bottom button's
 * click. It holds a ClickHandler and, on executeBindings, wraps it in a reused BottomClickListener
 * attached to bottomButton. A setter or invalidateAll sets a dirty bit under the object lock and
 * requests a rebind; executeBindings takes and clears the bits, then reattaches the listener when
 * any bit is set. The other bound views are handed to the base binding but receive no values here.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.fragments.HowItIsMadeDialogFragment;

public class HowItIsMadeBindingImpl extends HowItIsMadeBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Thirteen views are located by id, at slots 2 through 14. Slots 0 (the root) and 1
     * (bottomButton) come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout mboundView0;
    private HowItIsMadeBindingImpl.BottomClickListener bottomListener;
    /**
     * Bit 1 marks the handler as changed and bit 2 marks full invalidation. -1 keeps
     * hasPendingBindings true until the constructor's invalidateAll sets the value to 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.txtTitle, 2);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.swirlContainer, 3);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.itemType, 4);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.txtSubTitle, 5);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.layoutQuantity, 6);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.txtSmall, 7);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.txtSmallAmount, 8);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.txtMedium, 9);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.txtMediumAmount, 10);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.txtLarge, 11);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.txtLargeAmount, 12);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.txtXL, 13);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.txtXLAmount, 14);
    }

    public HowItIsMadeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the number of view slots, indices 0 through 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private HowItIsMadeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatButton) bindings[1], (TextView) bindings[4], (ConstraintLayout) bindings[6], (SwirlView) bindings[3], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[13], (TextView) bindings[14]);
        // Clears the binding tags mapBindings used to find bottomButton and the root view.
        this.bottomButton.setTag((Object) null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Either bit falls under mask 3 in executeBindings, so full invalidation also
            // reattaches the click listener.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 11 must match the id passed to notifyPropertyChanged in setHandler. Other ids return
        // false.
        if (11 == variableId) {
            this.setHandler((HowItIsMadeDialogFragment.ClickHandler) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setHandler(@Nullable HowItIsMadeDialogFragment.ClickHandler Callback) {
        this.handler = Callback;
        synchronized (this) {
            // Bit 1 schedules this binding's rebind, while notifyPropertyChanged(11) tells
            // callbacks registered on the binding that variable 11 changed.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and clear under the lock, so a setHandler that runs meanwhile triggers another
            // pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        HowItIsMadeDialogFragment.ClickHandler callback = this.handler;
        HowItIsMadeBindingImpl.BottomClickListener listenerCallbackKtJavaLangObjectNullListener = null;
        // A null handler leaves the local null, so setOnClickListener(null) below removes any
        // earlier click handler. A non-null handler reuses the same BottomClickListener, rebound
        // to it.
        if ((dirtyFlags & 3L) != 0L && callback != null) {
            listenerCallbackKtJavaLangObjectNullListener = (this.bottomListener == null ? (this.bottomListener = new HowItIsMadeBindingImpl.BottomClickListener()) : this.bottomListener).setValue(callback);
        }

        if ((dirtyFlags & 3L) != 0L) {
            this.bottomButton.setOnClickListener(listenerCallbackKtJavaLangObjectNullListener);
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since 0 is passed as the local field count, so this
        // never requests a rebind.
        return false;
    }

    public static class BottomClickListener implements View.OnClickListener {
        private HowItIsMadeDialogFragment.ClickHandler callback;

        /**
         * Returns null for a null value so no listener is attached; otherwise returns this
         * adapter, now bound to value.
         */
        public HowItIsMadeBindingImpl.BottomClickListener setValue(HowItIsMadeDialogFragment.ClickHandler value) {
            this.callback = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // It is only attached after setValue stored a non-null handler, so callback is set
            // when a click arrives.
            this.callback.onBottomClick(arg0);
        }
    }
}
