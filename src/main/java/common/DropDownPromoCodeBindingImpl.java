package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class DropDownPromoCodeBindingImpl extends DropDownPromoCodeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.titleText, 1);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.icon, 2);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.promoCodeText, 3);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.linkButton, 4);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.ctaButton, 5);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.closeButton, 6);
  }

  @NonNull
  private final Button closeButton;

  @NonNull
  private final LinearLayoutCompat mboundView0;

  private long mDirtyFlags = -1;

  public DropDownPromoCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DropDownPromoCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (Button) bindings[5], (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[1]);
    this.closeButton = (Button) bindings[6];
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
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
  public void setListener(@Nullable Object listener) {
    this.listener = listener;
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
    // The listener's call-to-action and close clicks; a null listener clears them.
    PromoCodeActionListener listener = this.listener instanceof PromoCodeActionListener ? (PromoCodeActionListener) this.listener : null;
    this.ctaButton.setOnClickListener(listener == null ? null : v -> listener.onCTAClick());
    this.closeButton.setOnClickListener(listener == null ? null : v -> listener.onCloseClick());
  }
}
