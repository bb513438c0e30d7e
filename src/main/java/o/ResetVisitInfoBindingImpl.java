/*
 * Concrete binding for the reset-visit info layout. It locates the views, fills the superclass
 * fields and tracks one dirty bit, since the layout binds no variables or observables.
 * Construction maps the views, clears the root tag and invalidates. executeBindings then only
 * clears that bit.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ResetVisitInfoBindingImpl extends ResetVisitInfoBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// Slots 1 to 3 come from view ids; slot 0 is the root, cast to rootLayout.
		sViewsWithIds.put(com.dunkinbrands.otgo.R.id.resetVisitInfoContainer, 1);
		sViewsWithIds.put(com.dunkinbrands.otgo.R.id.imageResetWindowClose, 2);
		sViewsWithIds.put(com.dunkinbrands.otgo.R.id.visit_reset_info, 3);
	}
	// General
	private long mDirtyFlags = -1;

	public ResetVisitInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
		// 4 is the bindings array size, covering slots 0 through 3.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private ResetVisitInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (ImageButton) bindings[2]
				, (ConstraintLayout) bindings[1]
				, (ConstraintLayout) bindings[0]
				, (TextView) bindings[3]
		);
		// Clears the root's binding tag once the view has been located.
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Replaces any pending bits with the single bit this binding uses.
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		return true;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields exist, so field changes never request a rebind.
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// Nothing is bound, so executing only clears the pending bit; afterwards
			// hasPendingBindings returns false.
			mDirtyFlags = 0;
		}
	}
}
