/*
 * Concrete data binding for a layout whose clickable root LinearLayout holds a fab image and a
 * full_menu text view. setHandler stores a click handler, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2 instead. executeBindings takes and clears the flags
 * under the lock. If either bit was set, it attaches a reused OnClickListenerImpl that forwards
 * root clicks to the handler, or it clears the click listener when the handler is null.
 */
package app;

import o.FullMenuBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;
import o.FullMenuHandler;

public class FullMenuFabBindingImpl extends FullMenuBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private long dirtyFlags;
    private OnClickListenerImpl clickListener;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.fab, 1);
        FullMenuFabBindingImpl.sViewsWithIds.put(R.id.full_menu, 2);
    }
    
    public FullMenuFabBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, FullMenuFabBindingImpl.sIncludes, FullMenuFabBindingImpl.sViewsWithIds));
    }
    
    private FullMenuFabBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (ImageView)array[1], (TextView)array[2]);
        // Starts with every bit set; invalidateAll below then narrows it to 2 and schedules the
        // first pass.
        this.dirtyFlags = -1L;
        (this.rootLayout = (LinearLayout)array[0]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setHandler that runs during this
            // pass therefore sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final FullMenuHandler handler = this.handler;
        OnClickListenerImpl listener;
        // Example: after setHandler the flags are 1, and 1 & 3 is nonzero, so the listener is
        // rebuilt. Flags of 0 skip both branches and leave the current listener in place.
        if ((dirtyFlags & 0x3L) != 0x0L && handler != null) {
            OnClickListenerImpl existing = this.clickListener;
            if (existing == null) {
                existing = new OnClickListenerImpl();
                this.clickListener = existing;
            }
            listener = existing.setValue(handler);
        }
        else {
            listener = null;
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            this.rootLayout.setOnClickListener((View.OnClickListener)listener);
        }
    }
    
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        final boolean handled = true;
        // Variable id 8 is the only one accepted; any other id returns false and stores nothing.
        if (8 == variableId) {
            this.setHandler((FullMenuHandler)variable);
        }
        else {
            return false;
        }
        return handled;
    }
    
    @Override
    public void setHandler(@Nullable final FullMenuHandler handler) {
        this.handler = handler;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }
    
    public static class OnClickListenerImpl implements View.OnClickListener
    {
        private FullMenuHandler value;
        
        /**
         * Returns null for a null handler, so the caller clears the root's click listener rather
         * than installing one whose onClick has no handler to call.
         */
        public OnClickListenerImpl setValue(final FullMenuHandler value) {
            this.value = value;
            OnClickListenerImpl listener;
            if (value == null) {
                listener = null;
            }
            else {
                listener = this;
            }
            return listener;
        }
        
        public void onClick(final View view) {
            this.value.onClick(view);
        }
    }
}
