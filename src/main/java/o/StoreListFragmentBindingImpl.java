package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class StoreListFragmentBindingImpl extends StoreListFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, new String[] {"store_list_fragment_footer_binding", "store_list_fragment_header_binding", "store_list_fragment_more_binding"}, new int[] {1, 2, 3}, new int[] {com.dunkinbrands.otgo.R.layout.store_list_fragment_footer_binding, com.dunkinbrands.otgo.R.layout.store_list_fragment_header_binding, com.dunkinbrands.otgo.R.layout.store_list_fragment_more_binding});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.progressView, 4);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.listView, 5);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.emptyView, 6);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.contentContainer, 7);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.titleText, 8);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.bottomView, 9);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1;

  public StoreListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private StoreListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3, (View) bindings[9], (FrameLayout) bindings[7], (View) bindings[6], (StoreListFragmentFooterBindingBinding) bindings[1], (StoreListFragmentHeaderBindingBinding) bindings[2], (ListView) bindings[5], (StoreListFragmentMoreBindingBinding) bindings[3], (View) bindings[4], (TextView) bindings[8]);
    setContainedBinding(this.footerBinding);
    setContainedBinding(this.headerBinding);
    setContainedBinding(this.moreBinding);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L;
    }
    footerBinding.invalidateAll();
    headerBinding.invalidateAll();
    moreBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (footerBinding.hasPendingBindings()) {
      return true;
    }
    if (headerBinding.hasPendingBindings()) {
      return true;
    }
    if (moreBinding.hasPendingBindings()) {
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
  public void setListener(@Nullable Object listener) {
    this.listener = listener;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    footerBinding.setLifecycleOwner(lifecycleOwner);
    headerBinding.setLifecycleOwner(lifecycleOwner);
    moreBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId == 0 && localFieldId >= 0 && localFieldId < 3) {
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
    executeBindingsOn(footerBinding);
    executeBindingsOn(headerBinding);
    executeBindingsOn(moreBinding);
  }
}
