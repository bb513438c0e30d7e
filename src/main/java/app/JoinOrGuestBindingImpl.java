/*
 * Binds the join-or-guest header. The guest-order button gets click and long-click listeners and
 * the join-rewards button gets a click listener, all forwarding to a JoinOrGuestHandler set
 * through setCallback. The three listener objects are created lazily, cached in fields and pointed
 * at the current handler on each rebind. Both a callback change and a full rebind make
 * executeBindings reattach them, and a null handler leaves all three buttons without these
 * listeners.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

public class JoinOrGuestBindingImpl extends GuestHeaderLayoutBinding
{
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views without binding expressions and their array slots. Slot 3 is the root of an included
     * layout that the constructor binds separately.
     */
    private static final SparseIntArray indexByViewId = new SparseIntArray();
    private JoinRewardsClickListener joinClickListener;
    private GuestOrderClickListener clickListener;
    // bit 0: callback changed, bit 1: full rebind
    private long dirtyFlags;
    private GuestOrderLongClickListener longClickListener;
    
    static {
        JoinOrGuestBindingImpl.indexByViewId.put(R.id.layoutAlreadyHaveAccountGuest, 3);
        JoinOrGuestBindingImpl.indexByViewId.put(R.id.view_separator, 4);
        JoinOrGuestBindingImpl.indexByViewId.put(R.id.iconJoinNew, 5);
        JoinOrGuestBindingImpl.indexByViewId.put(R.id.iconGuestOrderNew, 6);
    }
    
    public JoinOrGuestBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // Seven slots, indices 0 through 6.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, JoinOrGuestBindingImpl.includes, JoinOrGuestBindingImpl.indexByViewId));
    }
    
    private JoinOrGuestBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The included layout is bound only when its view was found, so the superclass may receive
        // a null AlreadyHaveAccountGuestBinding.
        super(dataBindingComponent, view, 0, (ConstraintLayout)array[0], (ConstraintLayout)array[2], (RelativeLayout)array[6], (RelativeLayout)array[5], (ConstraintLayout)array[1], (AlreadyHaveAccountGuestBinding)((array[3] != null) ? AlreadyHaveAccountGuestBinding.bind((View)array[3]) : null), (View)array[4]);
        this.dirtyFlags = -1L;
        this.btAlreadyHaveAccount.setTag((Object)null);
        this.btGuestOrder.setTag((Object)null);
        this.btJoinRewards.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void setCallback(@Nullable final JoinOrGuestHandler mCallback) {
        this.callback = mCallback;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Same variable id that setVariable accepts for the callback.
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final JoinOrGuestHandler mCallback = this.callback;
        // These stay null unless a handler is present, so with a null callback the listeners set
        // below are cleared.
        GuestOrderClickListener setListener = null;
        JoinRewardsClickListener setListener2 = null;
        GuestOrderLongClickListener setListener3 = null;
        // Either bit triggers the rebuild. After setCallback the flags are 0x1, and 0x1 & 0x3 is
        // nonzero; after invalidateAll they are 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0x0L && mCallback != null) {
            if ((setListener = this.clickListener) == null) {
                setListener = new GuestOrderClickListener();
                this.clickListener = setListener;
            }
            // bindClick returns the same cached object, now pointing at mCallback, so no new
            // listener is allocated per rebind.
            setListener = setListener.bindClick(mCallback);
            if ((setListener2 = this.joinClickListener) == null) {
                setListener2 = new JoinRewardsClickListener();
                this.joinClickListener = setListener2;
            }
            setListener2 = setListener2.bindClick(mCallback);
            if ((setListener3 = this.longClickListener) == null) {
                setListener3 = new GuestOrderLongClickListener();
                this.longClickListener = setListener3;
            }
            setListener3 = setListener3.bindLongClick(mCallback);
        }
        // Runs even when mCallback is null, so the null listeners replace any that were attached
        // before.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            this.btGuestOrder.setOnClickListener(setListener);
            this.btGuestOrder.setOnLongClickListener(setListener3);
            this.btJoinRewards.setOnClickListener(setListener2);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // For id 10, a value that is not a JoinOrGuestHandler fails the cast; any other id returns
        // false.
        if (10 == n) {
            this.setCallback((JoinOrGuestHandler)o);
            return true;
        }
        return false;
    }
    
    public static class GuestOrderClickListener implements View.OnClickListener
    {
        private JoinOrGuestHandler button;
        
        /**
         * Stores the handler and returns this. For a null handler it returns null, so the caller
         * attaches no listener.
         */
        public GuestOrderClickListener bindClick(final JoinOrGuestHandler button) {
            this.button = button;
            if (button == null) {
                return null;
            }
            return this;
        }
        
        @Override
        public void onClick(final View view) {
            // Reached only while attached, and executeBindings attaches this object only after a
            // non-null bindClick.
            this.button.onGuestOrderClick(view);
        }
    }
    
    public static class JoinRewardsClickListener implements View.OnClickListener
    {
        private JoinOrGuestHandler button;
        
        public JoinRewardsClickListener bindClick(final JoinOrGuestHandler button) {
            this.button = button;
            if (button == null) {
                return null;
            }
            return this;
        }
        
        @Override
        public void onClick(final View view) {
            this.button.onJoinRewardsClick(view);
        }
    }
    
    public static class GuestOrderLongClickListener implements View.OnLongClickListener
    {
        private JoinOrGuestHandler button;
        
        public GuestOrderLongClickListener bindLongClick(final JoinOrGuestHandler button) {
            this.button = button;
            if (button == null) {
                return null;
            }
            return this;
        }
        
        @Override
        public boolean onLongClick(final View view) {
            // Returns the handler's result; true tells Android that the long click was consumed.
            return this.button.onGuestOrderLongClick(view);
        }
    }
}
