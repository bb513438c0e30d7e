package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public class BadgesFragmentBindingImpl extends BadgesFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.firstTitle, 1);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.secondTitle, 2);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.emptyView, 3);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.viewBadgesButton, 4);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.viewEarnedBadgesLink, 5);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.mostRecentRecycler, 6);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.milestoneRecycler, 7);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.badgesContainer, 8);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.noBadgesView, 9);
  }

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1;

  public BadgesFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private BadgesFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (View) bindings[8], (View) bindings[3], (TextView) bindings[1], (RecyclerView) bindings[7], (RecyclerView) bindings[6], (View) bindings[9], (TextView) bindings[2], (Button) bindings[4], (TextView) bindings[5]);
    this.mboundView0 = (FrameLayout) bindings[0];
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No layout expression reads a variable by id here; the typed setters are used instead.
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
