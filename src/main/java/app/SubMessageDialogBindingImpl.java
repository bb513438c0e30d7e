/*
 * Connects a layout of sixteen mapped views to a ButtonHandler, so clicks on the two button views
 * reach the handler's onTopClick and onBottomClick. setSubMessage and invalidateAll set bits in
 * mDirtyFlags under the binding's lock and request a rebind. executeBindings later takes and
 * clears those bits. When either relevant bit was set, it installs the listeners, or removes them
 * if there is no handler. The two listener objects are created once and rebound to each new
 * handler, so a rebind allocates no new listener.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.fragments.SubMessageFragment;
import com.ixverix.android.dunkindonuts.views.EditTextWithClear;

public class SubMessageDialogBindingImpl extends SubMessageDialogBinding {
    private BottomClickListener mBottomClickListener;
    /**
     * Pending-change bits, read and written only inside synchronized(this): value 1 means a new
     * handler was set, value 2 means a full rebind, and zero means nothing is pending.
     */
    private long mDirtyFlags;
    private TopClickListener mTopClickListener;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills; slots 0 to 2, which hold the
     * root and the two buttons, have no entry here.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.dunkinbrands.otgo.R.id.messageContainer, 3);
        sViewsWithIds.put(com.pelvinex.R.id.title, 4);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.swirlContainer, 5);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.itemType, 6);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.itemSubtitle, 7);
        sViewsWithIds.put(com.pelvinex.R.id.message, 8);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.menuHowGrid, 9);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.smallAmount, 10);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.mediumAmount, 11);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.largeAmount, 12);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.xLargeAmount, 13);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.inputContainer, 14);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.input, 15);
    }

    public SubMessageDialogBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Sixteen is the slot count, indexes 0 to 15, matching the highest slot listed in
        // sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    private SubMessageDialogBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Casts each mapped slot to its view type in the order the base constructor expects; a
        // slot holding another view type throws ClassCastException here.
        super(dataBindingComponent, view, 0, (EditTextWithClear) objArr[15], (FrameLayout) objArr[14], (TextView) objArr[7], (TextView) objArr[6], (TextView) objArr[12], (TextView) objArr[11], (GridLayout) objArr[9], (TextView) objArr[8], (FrameLayout) objArr[3], (androidx.appcompat.widget.AppCompatButton) objArr[1], (Button) objArr[2], (TextView) objArr[10], (RelativeLayout) objArr[0], (SwirlView) objArr[5], (TextView) objArr[4], (TextView) objArr[13]);
        // Starting at -1 marks every bit dirty until invalidateAll below narrows the flags to 2
        // and schedules the first executeBindings.
        this.mDirtyFlags = -1L;
        this.bottomButton.setTag(null);
        this.topButton.setTag(null);
        this.swirlContainer.setTag(null);
        // Ties this binding to the root view so the library can look it up from that view.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of OR-ing them; value 2 alone is enough for
            // executeBindings to rebind the handler, because it masks with 3.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only variable id 11 is accepted, the same id that setSubMessage reports to
        // notifyPropertyChanged; any other id returns false to signal it was not handled, and a
        // value of the wrong type throws ClassCastException.
        if (11 != i) {
            return false;
        }
        setSubMessage((SubMessageFragment.ButtonHandler) obj);
        return true;
    }

    @Override // app.SubMessageDialogBinding
    public void setSubMessage(@Nullable SubMessageFragment.ButtonHandler buttonHandler) {
        // Null is allowed and makes the next executeBindings remove both click listeners.
        this.mSubMessage = buttonHandler;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are read and cleared in one locked step, so a setSubMessage that runs after
            // this point marks a fresh change for the next pass instead of being lost.
            this.mDirtyFlags = 0L;
        }
        SubMessageFragment.ButtonHandler subMessage = this.mSubMessage;
        // Bits 0 and 1: the handler changed or a full rebind was requested
        long subMessageDirty = dirtyFlags & 3L;
        TopClickListener topClickListener;
        BottomClickListener bottomClickListener;
        // Listeners are built only when something is bound; with a null handler both stay null.
        // Example: after invalidateAll with no handler, dirtyFlags is 2, the mask gives 2, and
        // both buttons get a null listener.
        if (subMessageDirty != 0L && subMessage != null) {
            TopClickListener topListener = this.mTopClickListener;
            // Created on first use and then reused; bind swaps in the current handler and returns
            // the same instance.
            if (topListener == null) {
                topListener = new TopClickListener();
                this.mTopClickListener = topListener;
            }
            topClickListener = topListener.bind(subMessage);
            BottomClickListener bottomListener = this.mBottomClickListener;
            if (bottomListener == null) {
                bottomListener = new BottomClickListener();
                this.mBottomClickListener = bottomListener;
            }
            bottomClickListener = bottomListener.bind(subMessage);
        } else {
            topClickListener = null;
            bottomClickListener = null;
        }
        // Listeners are changed only for a relevant change; a pass with neither bit set leaves the
        // buttons as they are.
        if (subMessageDirty != 0L) {
            this.bottomButton.setOnClickListener(bottomClickListener);
            this.topButton.setOnClickListener(topClickListener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i1) {
        // No observable fields are bound, so field change callbacks never request a rebind.
        return false;
    }

    /**
     * Forwards a click to the bound handler's onTopClick; one instance is shared across rebinds,
     * and each bind replaces its handler.
     */
    public static class TopClickListener implements View.OnClickListener {
        private SubMessageFragment.ButtonHandler handler;

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            this.handler.onTopClick(view);
        }

        /**
         * Returns null for a null handler so the result can go straight to setOnClickListener and
         * clear the listener.
         */
        public TopClickListener bind(SubMessageFragment.ButtonHandler buttonHandler) {
            this.handler = buttonHandler;
            if (buttonHandler == null) {
                return null;
            }
            return this;
        }
    }

    /**
     * Mirror of TopClickListener that forwards clicks to onBottomClick.
     */
    public static class BottomClickListener implements View.OnClickListener {
        private SubMessageFragment.ButtonHandler handler;

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            this.handler.onBottomClick(view);
        }

        public BottomClickListener bind(SubMessageFragment.ButtonHandler buttonHandler) {
            this.handler = buttonHandler;
            if (buttonHandler == null) {
                return null;
            }
            return this;
        }
    }
}
