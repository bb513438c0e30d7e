package common;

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

public class DropDownModalBindingImpl extends DropDownModalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.titleText, 1);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.closeButton, 2);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.doneButton, 3);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.modalButton, 4);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.modalButtonContainer, 5);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.backButton, 6);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.container, 7);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.cancelButton, 8);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.headerBar, 9);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.backgroundView, 10);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.touchBlocker, 11);
  }

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1;

  public DropDownModalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private DropDownModalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (Button) bindings[6], (View) bindings[10], (Button) bindings[8], (ImageView) bindings[2], (FrameLayout) bindings[7], (Button) bindings[3], (View) bindings[9], (TextView) bindings[4], (View) bindings[5], (TextView) bindings[1], (View) bindings[11]);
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
    // The listener's clicks: the modal button, back, and close, done and cancel (which cancel the
    // drop-down); a null listener clears them.
    ModalButtonListener listener = this.listener instanceof ModalButtonListener ? (ModalButtonListener) this.listener : null;
    this.modalButton.setOnClickListener(listener == null ? null : v -> listener.onModalButtonClick());
    this.backButton.setOnClickListener(listener == null ? null : v -> listener.onBack());
    this.closeButton.setOnClickListener(listener == null ? null : v -> listener.onCancel());
    this.doneButton.setOnClickListener(listener == null ? null : v -> listener.onCancel());
    this.cancelButton.setOnClickListener(listener == null ? null : v -> listener.onCancel());
  }
}
