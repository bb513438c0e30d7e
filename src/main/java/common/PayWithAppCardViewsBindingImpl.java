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

public class PayWithAppCardViewsBindingImpl extends PayWithAppCardViewsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.cardArt, 1);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.dateText, 2);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.lastFourText, 3);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.lowBalanceText, 4);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.refreshIcon, 6);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.refreshSpinner, 7);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.secondText, 8);
  }

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1;

  public PayWithAppCardViewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private PayWithAppCardViewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (ImageView) bindings[6], (ImageView) bindings[7], (TextView) bindings[8]);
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
  public void setRefreshCallback(@Nullable RefreshCallback refreshCallback) {
    this.refreshCallback = refreshCallback;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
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
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The refresh icon asks the callback to refresh the card.
    if ((dirtyFlags & 0x3L) != 0) {
      final RefreshCallback callback = refreshCallback;
      refreshIcon.setOnClickListener(callback == null ? null : v -> callback.refreshComponent());
    }
  }
}
