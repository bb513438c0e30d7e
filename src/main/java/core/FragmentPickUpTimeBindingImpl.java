package core;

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

public class FragmentPickUpTimeBindingImpl extends FragmentPickUpTimeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.typicallyReadyText, 1);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.pickupInfoLayout, 2);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.pickupInfoText, 3);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.estimateTimeLayout, 4);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.calendarIcon, 5);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.pickupTimeValue, 6);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.pickupTimeLabel, 7);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.errorLayout, 8);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.noticeLayout, 9);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.noticeMessage, 10);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.errorText, 11);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.scheduleLayout, 12);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.pickupNoteLayout, 13);
  }

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1;

  public FragmentPickUpTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FragmentPickUpTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[5], (View) bindings[8], (View) bindings[4], (View) bindings[2], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[1], (View) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (View) bindings[12], (View) bindings[13]);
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
  public void setViewModel(@Nullable Object viewModel) {
    this.viewModel = viewModel;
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
    // A tap on the schedule section asks the fragment's view model to open the schedule picker.
    o.CheckoutViewModel model = viewModel instanceof o.CheckoutViewModel ? (o.CheckoutViewModel) viewModel : null;
    this.scheduleLayout.setOnClickListener(model == null ? null : view -> model.openSchedulePickerEvent().setValue(new common.Event<>(true)));
  }
}
