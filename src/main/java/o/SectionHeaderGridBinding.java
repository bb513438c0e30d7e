/*
 * Binds a layout in which a scroll view holds a section header and an expandable grid. The layout
 * declares no variables, so the binding only locates the three views and tracks a single dirty
 * bit, which executeBindings clears without updating any view.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.ExpandableHeightGridView;
import com.ixverix.android.dunkindonuts.views.SectionHeaderView;

public class SectionHeaderGridBinding extends AbstractSectionHeaderGridBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 and 2 of the three-element bindings array are found by these ids; slot 0, the scroll
    // view, comes from its binding tag.
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.sectionHeader, 1);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.grid, 2);
  }

  private long mDirtyFlags = -1L;

  public SectionHeaderGridBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private SectionHeaderGridBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ExpandableHeightGridView) bindings[2]
        , (ScrollView) bindings[0]
        , (SectionHeaderView) bindings[1]
        );
    // Only the scroll view was found by its tag, so only its tag is cleared.
    this.scrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // No variables exist, so any id is accepted without anything being stored.
      return true;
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
