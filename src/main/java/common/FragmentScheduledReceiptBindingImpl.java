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

public class FragmentScheduledReceiptBindingImpl extends FragmentScheduledReceiptBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.roktEmbeddedView, 1);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.rokt_scheduleOrder_tv_cancelOrderMessage, 2);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.tv_orderTime_label, 3);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.rewards_scheduleStoreText, 4);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.rt_parentContainer, 5);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.lowBalanceBanner, 6);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.ib_lowbalance_info, 7);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.paymentOptionsContainer, 8);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.paymentCardImage, 9);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.changeContainer, 10);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.rewards_tv_points_earned, 11);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.changePaymentMethod, 12);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.directionButtonContainer, 13);
  }

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1;

  public FragmentScheduledReceiptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FragmentScheduledReceiptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (View) bindings[7], LowBalanceBannerBinding.bind((View) bindings[6]), ChangePaymentContainerBinding.bind((View) bindings[10]), (TextView) bindings[11], (View) bindings[12], (View) bindings[13], (ImageView) bindings[9], (View) bindings[8], (TextView) bindings[4], (View) bindings[1], (TextView) bindings[2], (View) bindings[5], (TextView) bindings[3]);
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
    // The view model's clicks: change payment, directions and the low balance info; a null view
    // model clears them.
    ScheduledReceiptViewModel vm = this.viewModel instanceof ScheduledReceiptViewModel ? (ScheduledReceiptViewModel) this.viewModel : null;
    this.changePaymentMethod.setOnClickListener(vm == null ? null : v -> vm.onChangePaymentClick());
    this.directionButtonContainer.setOnClickListener(vm == null ? null : v -> vm.onDirectionsClick());
    this.ib_lowbalance_info.setOnClickListener(vm == null ? null : v -> vm.onLowBalanceQueryClick());
  }
}
