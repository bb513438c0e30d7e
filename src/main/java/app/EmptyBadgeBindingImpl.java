/*
 * Binds an empty-state badge layout to an EmptyBadgeViewModel. The layout has a message whose
 * visibility follows a LiveData flag and two buttons, the second labelled from a LiveData string.
 * setBalanceState stores the view model and marks it dirty; executeBindings then re-reads both
 * LiveData values and re-registers them in local slots 0 and 1. Once registered, a value change
 * reaches onFieldChange, which marks bit 1 or 2, and only the dirty parts are re-applied. Both
 * buttons share one callback path: IndexedClickListener instances with indices 1 and 2 call
 * onIndexedClick, which forwards to the view model's first or second button action.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import o.IndexedClickListener;

public class EmptyBadgeBindingImpl extends EmptyBadgeBinding implements IndexedClickListener.Listener
{
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;
    // Bits: 1 text data, 2 visibility data, 4 view model, 8 full rebind.
    private long dirtyFlags;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(com.dunkinbrands.otgo.R.id.emptyBadgeLogo, 4);
        EmptyBadgeBindingImpl.sViewsWithIds.put(com.dunkinbrands.otgo.R.id.emptyBadgeHeader, 5);
    }
    
    public EmptyBadgeBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, EmptyBadgeBindingImpl.sIncludes, EmptyBadgeBindingImpl.sViewsWithIds));
    }
    
    private EmptyBadgeBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The 2 is the number of observed local fields: the button-text LiveData in slot 0 and the
        // visibility LiveData in slot 1.
        super(dataBindingComponent, view, 2, (AppCompatTextView)array[5], (androidx.appcompat.widget.AppCompatImageView)array[4], (AppCompatTextView)array[1], (androidx.appcompat.widget.AppCompatButton)array[2], (androidx.appcompat.widget.AppCompatButton)array[3]);
        this.dirtyFlags = -1L;
        this.messageView.setTag((Object)null);
        (this.rootLayout = (ConstraintLayout)array[0]).setTag((Object)null);
        this.firstButton.setTag((Object)null);
        this.secondButton.setTag((Object)null);
        this.setRootTag(view);
        // Both listeners are created once here but installed only when a full rebind (bit 8) runs.
        this.firstClickListener = (View.OnClickListener)new IndexedClickListener(this, 1);
        this.secondClickListener = (View.OnClickListener)new IndexedClickListener(this, 2);
        this.invalidateAll();
    }
    
    private boolean onChangeButtonText(final MutableLiveData<String> mutableLiveData, final int n) {
        // Only id 0 marks the text dirty; any other id is reported as not handled.
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }
    
    private boolean onChangeMessageVisible(final MutableLiveData<Boolean> mutableLiveData, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
            return true;
        }
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final EmptyBadgeViewModel balanceState = this.balanceState;
        int n2 = 0;
        String s2 = null;
        // 0xF is true when any of bits 1, 2, 4 or 8 is set.
        if ((dirtyFlags & 0xFL) != 0L) {
            // 0xD combines bits 1, 4 and 8: text changed, view model replaced, or full rebind. A
            // visibility change alone (bit 2) leaves the label untouched.
            if ((dirtyFlags & 0xDL) != 0x0L) {
                LiveData livedata;
                if (balanceState != null) {
                    livedata = balanceState.getSecondButtonText();
                }
                else {
                    livedata = null;
                }
                // Registering slot 0 with the new LiveData replaces the old observer; passing null
                // drops it, so a removed view model stops driving updates.
                this.updateLiveDataRegistration(0, (LiveData<?>)livedata);
                if (livedata != null) {
                    s2 = (String)livedata.getValue();
                }
                else {
                    s2 = null;
                }
            }
            // 0xE combines bits 2, 4 and 8, the cases that can change the message visibility.
            final long visibleFlags = dirtyFlags & 0xEL;
            if (visibleFlags != 0x0L) {
                LiveData livedata;
                if (balanceState != null) {
                    livedata = balanceState.getMessageVisible();
                }
                else {
                    livedata = null;
                }
                this.updateLiveDataRegistration(1, (LiveData<?>)livedata);
                Boolean b;
                if (livedata != null) {
                    b = (Boolean)livedata.getValue();
                }
                else {
                    b = null;
                }
                // A null value unboxes to false, so a missing view model or unset value hides the
                // message.
                final boolean safeUnbox = ViewDataBinding.safeUnbox(b);
                if (visibleFlags != 0x0L) {
                    long n3;
                    if (safeUnbox) {
                        n3 = 32L;
                    }
                    else {
                        n3 = 16L;
                    }
                    dirtyFlags |= n3;
                }
                // Example: a false or null value gives 8 (View.GONE); true leaves 0
                // (View.VISIBLE).
                if (!safeUnbox) {
                    n2 = 8;
                }
            }
        }
        if ((dirtyFlags & 0xEL) != 0x0L) {
            this.messageView.setVisibility(n2);
        }
        // The listeners never change, so they are only set on a full rebind.
        if ((dirtyFlags & 0x8L) != 0x0L) {
            this.firstButton.setOnClickListener(this.firstClickListener);
            this.secondButton.setOnClickListener(this.secondClickListener);
        }
        if ((dirtyFlags & 0xDL) != 0x0L) {
            // s2 is null when there is no view model or no value, which clears the label.
            TextViewBindingAdapter.setText(this.secondButton, (CharSequence)s2);
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit is part of every mask above, so each part is applied on the next
            // pass.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void setBalanceState(@Nullable final EmptyBadgeViewModel balanceState) {
        this.balanceState = balanceState;
        synchronized (this) {
            // Bit 4 selects both LiveData sections, so both values are re-read from the new view
            // model.
            this.dirtyFlags |= 0x4L;
        }
        // 24 is the same id that setVariable accepts.
        this.notifyPropertyChanged(24);
        super.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // n is the local field slot given at registration: 0 is the button text, 1 the message
        // visibility.
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                return this.onChangeMessageVisible((MutableLiveData<Boolean>)o, n2);
            }
            case 0: {
                return this.onChangeButtonText((MutableLiveData<String>)o, n2);
            }
        }
    }
    
    @Override
    public final void onIndexedClick(final int n, final View view) {
        // Index 1 is the first button and 2 the second; clicks are dropped while no view model is
        // set.
        if (n != 1) {
            if (n == 2) {
                final EmptyBadgeViewModel balanceState = this.balanceState;
                if (balanceState != null) {
                    balanceState.onSecondButtonClick();
                }
            }
        }
        else {
            final EmptyBadgeViewModel balanceState2 = this.balanceState;
            if (balanceState2 != null) {
                balanceState2.onFirstButtonClick();
            }
        }
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Any id other than 24 is reported as not handled and changes nothing.
        if (24 != n) {
            return false;
        }
        this.setBalanceState((EmptyBadgeViewModel)o);
        return true;
    }
}
