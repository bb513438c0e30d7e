package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class CheckoutTipBindingImpl extends CheckoutTipBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.radioGroup, 1);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.noTipRadio, 2);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.radio2Button, 3);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.radio3Button, 4);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.radio4Button, 5);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.keepTheChangeRadio, 6);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.contentView, 7);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.radio2Label, 8);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.radio2Sublabel, 9);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.radio3Label, 10);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.tipValue, 11);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.radio4Label, 12);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.radio4Sublabel, 13);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.noTipLabel, 14);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.keepTheChangeLabel, 15);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.shimmerView, 16);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.tipContainer, 17);
  }

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1;

  public CheckoutTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private CheckoutTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (View) bindings[7], (TextView) bindings[15], (CheckBox) bindings[6], (TextView) bindings[14], (CheckBox) bindings[2], (CheckBox) bindings[3], (TextView) bindings[8], (TextView) bindings[9], (CheckBox) bindings[4], (TextView) bindings[10], (CheckBox) bindings[5], (TextView) bindings[12], (TextView) bindings[13], (RadioGroup) bindings[1], (TextView) bindings[11], (View) bindings[16], (View) bindings[17]);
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
