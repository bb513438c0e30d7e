package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class GiftCardLayoutBindingImpl extends GiftCardLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.balanceText, 1);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.autoReloadText, 2);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.balanceDateText, 3);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.primaryButton, 4);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.secondaryButton, 5);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.cardImage, 6);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.firstActionButton, 7);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.secondActionButton, 8);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.refreshIcon, 9);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.loadingAnimation, 10);
  }

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1;

  public GiftCardLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private GiftCardLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1], (ImageView) bindings[6], (Button) bindings[7], (ImageView) bindings[10], (Button) bindings[4], (ImageView) bindings[9], (Button) bindings[8], (Button) bindings[5]);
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
  public void setActions(@Nullable Object actions) {
    this.actions = actions;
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
