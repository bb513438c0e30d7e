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

public class DropDownMessageBindingImpl extends DropDownMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.quantityLayout, 1);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.quantityText, 2);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.minusButton, 3);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.plusButton, 4);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.titleText, 5);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.image1, 6);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.image2, 7);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.subtitleText, 8);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.messageText, 9);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.button1, 10);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.button2, 11);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.backButton, 12);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.container, 13);
  }

  @NonNull
  private final LinearLayoutCompat mboundView0;

  private long mDirtyFlags = -1;

  public DropDownMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private DropDownMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (Button) bindings[12], (TextView) bindings[10], (TextView) bindings[11], (View) bindings[13], (ImageView) bindings[6], (ImageView) bindings[7], (TextView) bindings[9], (Button) bindings[3], (Button) bindings[4], (View) bindings[1], (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[5]);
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
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The message's controls hand their taps to the listener; without one they take none.
    if ((dirtyFlags & 0x3L) != 0) {
      final MessageControlsListener controls = listener instanceof MessageControlsListener ? (MessageControlsListener) listener : null;
      button1.setOnClickListener(controls == null ? null : v -> controls.onLeftClick());
      button2.setOnClickListener(controls == null ? null : v -> controls.onRightClick());
      backButton.setOnClickListener(controls == null ? null : v -> controls.onCloseClick());
      container.setOnClickListener(controls == null ? null : v -> controls.onBackgroundClick());
      plusButton.setOnClickListener(controls == null ? null : v -> controls.onPlusClick());
      minusButton.setOnClickListener(controls == null ? null : v -> controls.onMinusClick());
    }
  }
}
