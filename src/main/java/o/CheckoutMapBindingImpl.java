package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class CheckoutMapBindingImpl extends CheckoutMapBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    sIncludes.setIncludes(0, new String[] {"checkout_map_shimmer", "checkout_map_tipping_toast"}, new int[] {1, 2}, new int[] {com.dunkinbrands.otgo.R.layout.checkout_map_shimmer, com.dunkinbrands.otgo.R.layout.checkout_map_tipping_toast});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.toolbarTitle, 3);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.closestStorePopup, 4);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.closestStoreButton, 5);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.storeDetails, 6);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.addressText, 7);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.distanceLabel, 8);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.pickupTypeText, 9);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.pickupTypeContainer, 10);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.vehicleLabel, 11);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.vehicleInfo, 12);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.vehicleText, 13);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.pickupError, 14);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.pickupErrorText, 15);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.secondaryAddress, 16);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.cityStateText, 17);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.changeButton, 18);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final Button changeButton;

  private long mDirtyFlags = -1;

  public CheckoutMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private CheckoutMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2, (TextView) bindings[7], (TextView) bindings[17], (Button) bindings[5], (View) bindings[4], (TextView) bindings[8], (View) bindings[14], (TextView) bindings[15], (View) bindings[10], (TextView) bindings[9], (TextView) bindings[16], (CheckoutMapShimmerBinding) bindings[1], (View) bindings[6], (CheckoutMapTippingToastBinding) bindings[2], (TextView) bindings[3], (View) bindings[12], (TextView) bindings[11], (TextView) bindings[13]);
    setContainedBinding(this.shimmer);
    setContainedBinding(this.tippingToast);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.changeButton = (Button) bindings[18];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    shimmer.invalidateAll();
    tippingToast.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (shimmer.hasPendingBindings()) {
      return true;
    }
    if (tippingToast.hasPendingBindings()) {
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
  public void setClickHandler(@Nullable Object clickHandler) {
    this.clickHandler = clickHandler;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    shimmer.setLifecycleOwner(lifecycleOwner);
    tippingToast.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId == 0 && localFieldId >= 0 && localFieldId < 2) {
      synchronized(this) {
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The change button, the pickup type and the vehicle call the fragment's click handler set at the time of the click.
    if ((dirtyFlags & 0x8L) != 0) {
      changeButton.setOnClickListener(v -> {
        if (clickHandler instanceof com.ixverix.android.dunkindonuts.fragments.CheckoutMapFragment.ClickHandler) {
          ((com.ixverix.android.dunkindonuts.fragments.CheckoutMapFragment.ClickHandler) clickHandler).onChangeClick(v);
        }
      });
      pickupTypeContainer.setOnClickListener(v -> {
        if (clickHandler instanceof com.ixverix.android.dunkindonuts.fragments.CheckoutMapFragment.ClickHandler) {
          ((com.ixverix.android.dunkindonuts.fragments.CheckoutMapFragment.ClickHandler) clickHandler).onPickupTypeClick(v);
        }
      });
      vehicleInfo.setOnClickListener(v -> {
        if (clickHandler instanceof com.ixverix.android.dunkindonuts.fragments.CheckoutMapFragment.ClickHandler) {
          ((com.ixverix.android.dunkindonuts.fragments.CheckoutMapFragment.ClickHandler) clickHandler).onVehicleChangeClick(v);
        }
      });
    }
    executeBindingsOn(shimmer);
    executeBindingsOn(tippingToast);
  }
}
