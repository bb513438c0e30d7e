package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public class MenuFragmentLayoutBindingImpl extends MenuFragmentLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, new String[] {"menu_fragment_layout_offers_rewards_tile", "menu_fragment_layout_curated_layout"}, new int[] {1, 2}, new int[] {com.dunkinbrands.otgo.R.layout.menu_fragment_layout_offers_rewards_tile, com.dunkinbrands.otgo.R.layout.menu_fragment_layout_curated_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.noOrderingNote, 3);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.categoryList, 4);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.advisoryText, 5);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.footerDivider, 6);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.curatedSeparator, 7);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.retryLayout, 8);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.Button mboundView9;

  private long mDirtyFlags = -1;

  public MenuFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private MenuFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2, (TextView) bindings[5], (RecyclerView) bindings[4], (MenuFragmentLayoutCuratedLayoutBinding) bindings[2], (View) bindings[7], (View) bindings[6], (TextView) bindings[3], (MenuFragmentLayoutOffersRewardsTileBinding) bindings[1], (View) bindings[8]);
    setContainedBinding(this.offersRewardsTile);
    setContainedBinding(this.curatedLayout);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView9 = (android.widget.Button) bindings[9];
    this.mboundView9.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    offersRewardsTile.invalidateAll();
    curatedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (offersRewardsTile.hasPendingBindings()) {
      return true;
    }
    if (curatedLayout.hasPendingBindings()) {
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
  public void setRetryHandler(@Nullable Object retryHandler) {
    this.retryHandler = retryHandler;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    offersRewardsTile.setLifecycleOwner(lifecycleOwner);
    curatedLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId == 0 && localFieldId >= 0 && localFieldId < 2) {
      synchronized(this) {
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Object handler = retryHandler;
    // The retry button, shown when the menu failed to load, loads it again through the handler.
    if ((dirtyFlags & 0xCL) != 0 && handler instanceof common.RetryMenuClickHandler) {
      mboundView9.setOnClickListener(v -> ((common.RetryMenuClickHandler) handler).onRetryMenuClick());
    }
    executeBindingsOn(offersRewardsTile);
    executeBindingsOn(curatedLayout);
  }
}
