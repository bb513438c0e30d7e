/*
 * Two bindings live here. The outer class maps a fourteen-view card balance layout into typed
 * fields and binds no data: invalidateAll raises one dirty bit and executeBindings only clears it.
 * The nested RefreshableCardImpl maps a twelve-view card row, keeps a RefreshableComponent and
 * attaches one click listener to an image view, so a tap calls refreshComponent on whatever
 * component is current. Both follow the same cycle: a setter or invalidateAll marks dirty bits and
 * requests a rebind, and executeBindings consumes the bits under the object's lock.
 */
package app;

import o.SelectNewPaymentItemBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import o.IndexedClickListener;

public class CardBalanceBindingImpl extends CardBalanceBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Index 0 is absent because the root ConstraintLayout is found by its tag. The ids map to
     * slots 1 to 13.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Overwritten with 1 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        INCLUDES = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.contentContainer, 1);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.cardImage, 2);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.selectPaymentOptions, 3);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.change, 4);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.done, 5);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.cardNum, 6);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.cardBalance, 7);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.refresh_balance, 8);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.loadingDots, 9);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.card_balance_date, 10);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.low_balance_warning, 11);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.bottomDivider, 12);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.addValuePicker, 13);
    }

    public CardBalanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Fourteen slots: the root plus the thirteen id-mapped views.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 14, INCLUDES, sViewsWithIds)
        );
    }

    private CardBalanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not slot order. Each cast
        // must match the slot given for that id above; for example, the add-value picker frame is
        // slot 13 and is passed first.
        super(
                bindingComponent,
                root,
                0,
                (FrameLayout) bindings[13],
                (View) bindings[12],
                (TextView) bindings[7],
                (TextView) bindings[10],
                (ImageView) bindings[2],
                (TextView) bindings[6],
                (Button) bindings[4],
                (ConstraintLayout) bindings[1],
                (Button) bindings[5],
                (ImageView) bindings[9],
                (TextView) bindings[11],
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[8],
                (TextView) bindings[3]
        );
        // Removes the binding marker from the root once it has been mapped.
        this.cardLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one bit is used here, since executeBindings binds nothing.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value and stores nothing. Returning true reports the variable as
        // handled.
        boolean error = true;
        return error;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole binding step; no view is touched.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Row binding whose slot-1 image view calls refreshComponent on the current
     * RefreshableComponent when tapped.
     */
    public static class RefreshableCardImpl extends SelectNewPaymentItemBinding implements IndexedClickListener.Callback {

        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        private static final SparseIntArray sViewsWithIds;
        /**
         * The LinearLayoutCompat from slot 0, kept here because the superclass receives no
         * reference to it.
         */
        private final LinearLayoutCompat root;
        private final View.OnClickListener callback;
        /**
         * Overwritten with 2 by invalidateAll in the constructor.
         */
        private long dirtyFlags = -1;
        public RefreshableCardImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
        }

        static {
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(com.dunkinbrands.otgo.R.id.cardImage, 2);
            sViewsWithIds.put(com.dunkinbrands.otgo.R.id.cardNum, 3);
            sViewsWithIds.put(com.dunkinbrands.otgo.R.id.cardNumLayout, 4);
            sViewsWithIds.put(com.dunkinbrands.otgo.R.id.cardBalance, 5);
            sViewsWithIds.put(com.dunkinbrands.otgo.R.id.loadingDot, 6);
            sViewsWithIds.put(com.dunkinbrands.otgo.R.id.card_balance_date, 7);
            sViewsWithIds.put(com.dunkinbrands.otgo.R.id.balance_as_of, 8);
            sViewsWithIds.put(com.dunkinbrands.otgo.R.id.low_balance_warning, 9);
            sViewsWithIds.put(com.dunkinbrands.otgo.R.id.rightImage, 10);
            sViewsWithIds.put(com.dunkinbrands.otgo.R.id.divider, 11);
        }

        private RefreshableCardImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
            // Slots 0 and 1 are found by tag: slot 0 is the root kept locally, and slot 1 is the
            // image passed in as bindingRoot. Slots 2 to 11 come from the id map.
            super(bindingComponent, root, 0, (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[7], (ImageView) bindings[2], (TextView) bindings[3], (RelativeLayout) bindings[4], (View) bindings[11], (ImageView) bindings[6], (TextView) bindings[9], (ImageView) bindings[1], (ImageView) bindings[10]);
            this.root = (LinearLayoutCompat) bindings[0];
            this.root.setTag(null);
            this.bindingRoot.setTag(null);
            this.setRootTag(root);
            // Source id 1 is the only one created, so onIndexedClick does not need to check
            // sourceId.
            this.callback = new IndexedClickListener(this, 1);
            this.invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                // Bit 2 means a full rebind; bit 1 means the refreshable component changed.
                this.dirtyFlags = 2L;
            }

            this.requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                return this.dirtyFlags != 0L;
            }
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
            boolean variableSet = true;
            // Only id 11 is accepted; any other id returns false.
            if (11 == variableId) {
                this.setRefreshable((RefreshableComponent) variable);
            } else {
                variableSet = false;
            }

            return variableSet;
        }

        @Override
        public void setRefreshable(@Nullable RefreshableComponent refreshable) {
            this.refreshable = refreshable;
            synchronized(this) {
                // A new component sets only bit 1, so the listener is not reattached. The click
                // handler reads the field at tap time and picks up the new value anyway.
                this.dirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(11);
            super.requestRebind();
        }

        @Override
        public void executeBindings() {
            long dirtyFlags;
            synchronized(this) {
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0L;
            }

            // The click listener only has to be attached on a full rebind.
            if ((dirtyFlags & 2L) != 0L) {
                this.bindingRoot.setOnClickListener(this.callback);
            }

        }

        @Override
        public final void onIndexedClick(final int sourceId, final View view) {
            // Copied to a local before the null check. With no component set, the tap does
            // nothing.
            RefreshableComponent refreshable = this.refreshable;
            if (refreshable != null) {
                refreshable.refreshComponent();
            }

        }

        @Override
        public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
            // No observable fields were registered, so there is nothing to react to.
            return false;
        }
    }
}
