package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class PayWithAppBindingImpl extends PayWithAppBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, new String[] {"pay_with_app_card_views"}, new int[] {1}, new int[] {com.dunkinbrands.otgo.R.layout.pay_with_app_card_views});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.cupImage, 2);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.balanceContainer, 3);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.lowBalanceView, 4);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.reloadArea, 5);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.emptyStateView, 6);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.addCardButton, 7);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.paymentDetailsButton, 8);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.balanceTitle, 9);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.infoIcon, 10);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.qrCodeImage, 11);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.boostedBadge, 12);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.scrollView, 13);
  }

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1;

  public PayWithAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private PayWithAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (Button) bindings[7], (View) bindings[3], (TextView) bindings[9], (View) bindings[12], (PayWithAppCardViewsBinding) bindings[1], (ImageView) bindings[2], (View) bindings[6], (ImageView) bindings[10], (View) bindings[4], (Button) bindings[8], (ImageView) bindings[11], (View) bindings[5], (ScrollView) bindings[13]);
    setContainedBinding(this.cardViews);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    cardViews.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (cardViews.hasPendingBindings()) {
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
  public void setNavigationCallback(@Nullable Object navigationCallback) {
    this.navigationCallback = navigationCallback;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    cardViews.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId == 0 && localFieldId >= 0 && localFieldId < 1) {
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
    executeBindingsOn(cardViews);
  }
}
