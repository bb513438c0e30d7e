package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ScheduleOrderStatusDrawerBindingImpl extends ScheduleOrderStatusDrawerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, new String[] {"schedule_order_status_drawer_include_loader"}, new int[] {1}, new int[] {com.dunkinbrands.otgo.R.layout.schedule_order_status_drawer_include_loader});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.lineThird, 2);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.lineSecond, 3);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.txtYouBeenMoved, 4);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.txtStatus, 5);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.imgIndicator, 6);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.txtOrderReceived, 7);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.bottomSheet, 8);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.topShadow, 9);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.lineFirst, 10);
  }

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1;

  public ScheduleOrderStatusDrawerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ScheduleOrderStatusDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (View) bindings[8], (ImageView) bindings[6], (ScheduleOrderStatusDrawerIncludeLoaderBinding) bindings[1], (View) bindings[10], (View) bindings[3], (View) bindings[2], (View) bindings[9], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[4]);
    setContainedBinding(this.includeLoader);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    includeLoader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includeLoader.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No layout expression reads a variable by id here; the typed setters are used instead.
    return false;
  }

  @Override
  public void setViewModel(@Nullable ScheduleOrderStatusViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeLoader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId == 0 && localFieldId >= 0 && localFieldId < 1) {
      synchronized(this) {
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeLoader);
  }
}
