/*
 * Binds a two-action menu row to a CancelPresenter. setPresenter stores the presenter and marks
 * the binding dirty. executeBindings attaches two IndexedClickListener callbacks, and these route
 * each tap back through onIndexedClick to whatever presenter is set at click time. dirtyFlags is
 * read and written only under the instance lock and records what still needs binding;
 * invalidateAll forces the listener pass.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public class CancelItemBinding extends SecondaryMenuItemBinding implements IndexedClickListener.Listener
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener callback1;
    private final View.OnClickListener callback2;
    // Bit 0x1: presenter changed; bit 0x2: full rebind requested.
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;
    
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public CancelItemBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // Both lookup tables are null, so mapBindings fills its three slots only from binding tags
        // in the layout; slot 0 is the root layout.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, CancelItemBinding.sIncludes, CancelItemBinding.sViewsWithIds));
    }
    
    private CancelItemBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view, 0, (LottieAnimationView)bindings[1], (AppCompatImageView)bindings[2]);
        this.dirtyFlags = -1L;
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        (this.rootLayout = (ConstraintLayout)bindings[0]).setTag(null);
        this.setRootTag(view);
        this.callback1 = new IndexedClickListener(this, 1);
        this.callback2 = new IndexedClickListener(this, 2);
        // Replaces the all-bits -1 with 2, so the first executeBindings attaches both click
        // listeners.
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means flags set by another thread during this
            // pass survive for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only a full rebind reattaches listeners. A presenter change alone leaves flags at 1, and
        // 1 & 2 == 0, so it skips this; clicks read the presenter afresh anyway.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.primaryButton.setOnClickListener(this.callback1);
            this.secondaryButton.setOnClickListener(this.callback2);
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
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public final void onIndexedClick(final int sourceId, final View view) {
        // Ids 1 and 2 are the two callbacks built in the constructor, and both end in
        // onActionClick. A tap while no presenter is set does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                final CancelPresenter presenter = this.presenter;
                if (presenter != null) {
                    presenter.onActionClick();
                }
            }
        }
        else {
            final CancelPresenter presenter2 = this.presenter;
            if (presenter2 != null) {
                presenter2.onActionClick();
            }
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean b = true;
        // 24 is the presenter variable id. Returning false for any other id tells the caller this
        // binding did not take the value.
        if (24 == variableId) {
            this.setPresenter((CancelPresenter)variable);
        }
        else {
            b = false;
        }
        return b;
    }
    
    @Override
    public void setPresenter(@Nullable final CancelPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(24);
        super.requestRebind();
    }
}
