package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.ixverix.android.dunkindonuts.fragments.StoreListFragment;

public class StoreListBindingImpl extends StoreListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, new String[] {"store_list_footer", "store_list_header", "store_list_empty"}, new int[] {1, 2, 3}, new int[] {com.dunkinbrands.otgo.R.layout.store_list_footer, com.dunkinbrands.otgo.R.layout.store_list_header, com.dunkinbrands.otgo.R.layout.store_list_empty});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.listView, 4);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.container, 5);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.emptyMessage, 6);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.emptyLayout, 7);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.locationPrompt, 8);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.locationButton, 9);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.locationText, 10);
  }

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1;

  public StoreListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private StoreListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3, (FrameLayout) bindings[5], (StoreListEmptyBinding) bindings[3], (View) bindings[7], (TextView) bindings[6], (StoreListFooterBinding) bindings[1], (StoreListHeaderBinding) bindings[2], (ListView) bindings[4], (Button) bindings[9], (View) bindings[8], (TextView) bindings[10]);
    setContainedBinding(this.footer);
    setContainedBinding(this.header);
    setContainedBinding(this.empty);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L;
    }
    footer.invalidateAll();
    header.invalidateAll();
    empty.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (footer.hasPendingBindings()) {
      return true;
    }
    if (header.hasPendingBindings()) {
      return true;
    }
    if (empty.hasPendingBindings()) {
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
  public void setLocationSettingsListener(@Nullable Object locationSettingsListener) {
    this.locationSettingsListener = locationSettingsListener;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    footer.setLifecycleOwner(lifecycleOwner);
    header.setLifecycleOwner(lifecycleOwner);
    empty.setLifecycleOwner(lifecycleOwner);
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
    // The location prompt's button opens the location settings; a null listener clears it.
    StoreListFragment.LocationSettingsListener listener = locationSettingsListener instanceof StoreListFragment.LocationSettingsListener
        ? (StoreListFragment.LocationSettingsListener) locationSettingsListener : null;
    this.locationButton.setOnClickListener(listener == null ? null : listener::openLocationSettings);
    executeBindingsOn(footer);
    executeBindingsOn(header);
    executeBindingsOn(empty);
  }
}
