/*
 * Binds a layout whose only mapped view is a TextView and keeps no variables: the single dirty
 * flag is set on invalidation and cleared on execution, with no view updates in between.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextItemBindingImpl extends TextItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  /**
   * Starts with every bit set; invalidateAll narrows it to 1, and executeBindings resets it to 0,
   * which hasPendingBindings reads.
   */
  private long dirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public TextItemBindingImpl(@Nullable DataBindingComponent paramDataBindingComponent, @androidx.annotation.NonNull View paramView) {
    // mapBindings gets one view slot and no include or id tables, so the array holds only the root
    // TextView at index 0.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 1, sIncludes, sViewsWithIds));
  }

  private TextItemBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    super(paramDataBindingComponent, paramView, 0, (TextView)paramArrayOfObject[0]);
    this.textView.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
      return;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true;
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }

  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject) {
    return true;
  }
}
