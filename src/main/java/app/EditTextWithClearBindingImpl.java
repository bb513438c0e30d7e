/*
 * Binds a row holding a text field, a clear button and a show/hide checkbox, and routes
 * clear-button clicks to a handler variable. setHandler, which setVariable calls for id 11, stores
 * the handler, sets dirty bit 1 and requests a rebind; invalidateAll sets bit 2 instead.
 * executeBindings snapshots and clears the flags, then, if either bit was set, points the cached
 * ClearClickListener at the current handler and installs it on the clear button. When there is no
 * handler it installs null instead.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;

import com.ixverix.android.dunkindonuts.views.EditTextWithClear;
import o.EditTextWithClearBinding;

public class EditTextWithClearBindingImpl extends EditTextWithClearBinding
{
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;
    /**
     * Created on the first bind that has a handler and reused afterwards, so later rebinds
     * re-point it instead of allocating.
     */
    private ClearClickListener clickListener;
    // Bit 1: handler changed, bit 2: full rebind.
    private long dirtyFlags;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(com.pelvinex.R.id.text, 2);
        EditTextWithClearBindingImpl.sViewsWithIds.put(com.dunkinbrands.otgo.R.id.showHidePassword, 3);
    }
    
    public EditTextWithClearBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, EditTextWithClearBindingImpl.sIncludes, EditTextWithClearBindingImpl.sViewsWithIds));
    }
    
    private EditTextWithClearBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (ImageButton)array[1], (AppCompatCheckBox)array[3], (EditText)array[2]);
        this.dirtyFlags = -1L;
        this.clearButton.setTag((Object)null);
        (this.rootLayout = (RelativeLayout)array[0]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and reset under the lock, so a setHandler arriving during binding
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final EditTextWithClear.EditTextWithClearHandler handler = this.handler;
        ClearClickListener attach = null;
        // 0x3 covers both the handler bit and the full-rebind bit. Example: after setHandler(null)
        // the flags are 1 and the handler is null, so attach stays null and the button's listener
        // is cleared below.
        if ((dirtyFlags & 0x3L) != 0x0L && handler != null) {
            ClearClickListener clearClickListener;
            if ((clearClickListener = this.clickListener) == null) {
                clearClickListener = new ClearClickListener();
                this.clickListener = clearClickListener;
            }
            attach = clearClickListener.attach(handler);
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            this.clearButton.setOnClickListener(attach);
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
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public void setHandler(@Nullable final EditTextWithClear.EditTextWithClearHandler handler) {
        this.handler = handler;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // 11 is the same property id that setVariable accepts.
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Any id other than 11 is reported as not handled and changes nothing.
        if (11 != n) {
            return false;
        }
        this.setHandler((EditTextWithClear.EditTextWithClearHandler)o);
        return true;
    }
    
    public static class ClearClickListener implements View.OnClickListener
    {
        private EditTextWithClear.EditTextWithClearHandler handler;
        
        /**
         * Returning null for a null handler makes the caller install no listener at all, so
         * onClick is never reached with a null handler.
         */
        public ClearClickListener attach(final EditTextWithClear.EditTextWithClearHandler handler) {
            this.handler = handler;
            ClearClickListener clearClickListener;
            if (handler == null) {
                clearClickListener = null;
            }
            else {
                clearClickListener = this;
            }
            return clearClickListener;
        }
        
        @Override
        public void onClick(final View view) {
            // Reached only after attach returned this, which happens only for a non-null handler.
            this.handler.onClear(view);
        }
    }
}
