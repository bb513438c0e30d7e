/*
 * Concrete binding for a layout with a ConstraintLayout root, a start_guideline Guideline and an
 * optional included layout held in viewWrapper. It binds no variables. invalidateAll sets the
 * single dirty bit and requests a rebind, and executeBindings only clears that bit, so
 * hasPendingBindings is true only between those two calls.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

public class GuidelineContainerBindingImpl extends GuidelineContainerBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    private final IncludedLayoutBinding viewWrapper;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.start_guideline, 2);
    }
    
    public GuidelineContainerBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, GuidelineContainerBindingImpl.sIncludes, GuidelineContainerBindingImpl.sViewsWithIds));
    }
    
    private GuidelineContainerBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (ConstraintLayout)array[0], (Guideline)array[2]);
        this.dirtyFlags = -1L;
        IncludedLayoutBinding includedBinding;
        // Slot 1 may be empty in the inflated view; in that case viewWrapper is null and no
        // included binding is created.
        if (array[1] != null) {
            includedBinding = IncludedLayoutBinding.bind((View)array[1]);
        }
        else {
            includedBinding = null;
        }
        this.viewWrapper = includedBinding;
        // Clearing the root's tag removes the marker that mapBindings used to find it, after which
        // setRootTag ties the view to this binding.
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }
}
