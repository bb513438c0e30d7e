/*
 * Binds the sonic view layout, which declares no variables. mapBindings finds the root and one
 * id-tagged SonicView; the SonicView goes to the base binding and the root is kept privately. The
 * binding is marked dirty on construction, and executeBindings only clears that mark because there
 * are no expressions to evaluate.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SonicViewBindingImpl extends SonicViewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.sonicView, 1);
  }

  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1;

  public SonicViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull
      View root) {
    // Two slots: 0 is the root ConstraintLayout and 1 is the view listed in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private SonicViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (SonicView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Once the root is mapped into slot 0, its binding tag is no longer needed and is cleared.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    boolean variableSet = true;
      // Every id reports success, though nothing is stored.
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
