/*
 * Data-binding class for a dialog layout: it maps the inflated views once and routes clicks on two
 * buttons to one listener's onDismissClick. setListener and invalidateAll set a bit in mDirtyFlags
 * under this object's lock and request a rebind. executeBindings takes and clears those bits, then
 * rewires both buttons whenever a bit was set.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.dialogs.PriceChangeDialog;
import app.PriceChangeDialogBinding;

public class PriceChangeDialogBindingImpl extends PriceChangeDialogBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 6 of the views array are found by these ids, while slots 0 to 2 are found through
     * their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private ChannelClickListener channelClickListener;
    // bit 0: click handler, bit 1: whole layout
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.priceChangeDialog, 3);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.warningBag, 4);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.priceChangeTitle, 5);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.priceChangeDescription, 6);
    }

    public PriceChangeDialogBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings fills a seven-slot array, and the private constructor casts its entries into
        // the superclass view fields.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private PriceChangeDialogBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        super(dataBindingComponent, view, 0, (ImageButton) views[1], (TextView) views[6], (ConstraintLayout) views[3], (FrameLayout) views[0], (TextView) views[5], (Button) views[2], (ImageView) views[4]);
        // Clears the binding tags on the views that were found through them; invalidateAll then
        // forces a first full bind.
        this.backButton.setTag(null);
        this.container.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setListener(@Nullable PriceChangeDialog.Listener handler) {
        this.listener = handler;
        synchronized (this) {
            // Bit 0 marks the listener as changed, and 11 is the same variable id that setVariable
            // accepts.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        ChannelClickListener channelClickListener;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PriceChangeDialog.Listener handler = this.listener;
        // Mask 3 covers the listener bit and the whole-layout bit; with neither set, or with no
        // handler, the buttons are given a null listener.
        if ((dirtyFlags & 3) == 0 || handler == null) {
            channelClickListener = null;
        } else {
            // One ChannelClickListener is created on first need and then reused, rewrapped each
            // time with the current handler.
            if (this.channelClickListener == null) {
                channelClickListener = new ChannelClickListener();
                this.channelClickListener = channelClickListener;
            } else {
                channelClickListener = this.channelClickListener;
            }
            channelClickListener = channelClickListener.wrap(handler);
        }
        if ((dirtyFlags & 3) != 0) {
            // Both buttons share one listener, so a click on either calls onDismissClick.
            this.backButton.setOnClickListener(channelClickListener);
            this.actionButton.setOnClickListener(channelClickListener);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Replaces every pending bit with bit 1 alone, which mask 3 in executeBindings treats
            // like a listener change.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 11 returns false, telling the caller the variable was not taken.
        if (11 != variableId) {
            return false;
        }
        setListener((PriceChangeDialog.Listener) variable);
        return true;
    }

    public static class ChannelClickListener implements View.OnClickListener {
        private PriceChangeDialog.Listener channel;

        public ChannelClickListener wrap(PriceChangeDialog.Listener handler) {
            this.channel = handler;
            // Returns null for a null handler, which leaves both buttons without a click listener.
            return handler == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.channel.onDismissClick(view);
        }
    }
}
