package core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class CheckoutChoosePickupDropdownBindingImpl extends CheckoutChoosePickupDropdownBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, new String[] {"checkout_choose_pickup_dropdown_container"}, new int[] {1}, new int[] {com.dunkinbrands.otgo.R.layout.checkout_choose_pickup_dropdown_container});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.walkinView, 2);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.driveThruView, 3);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.curbsideView, 4);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.walkupView, 5);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.curbsideLabel, 6);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.walkinLabel, 7);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.walkupLabel, 8);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.driveThruLabel, 9);
  }

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1;

  public CheckoutChoosePickupDropdownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private CheckoutChoosePickupDropdownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (CheckoutChoosePickupDropdownContainerBinding) bindings[1], (TextView) bindings[6], (View) bindings[4], (TextView) bindings[9], (View) bindings[3], (TextView) bindings[7], (View) bindings[2], (TextView) bindings[8], (View) bindings[5]);
    setContainedBinding(this.container);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    container.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (container.hasPendingBindings()) {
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
  public void setSelectionHandler(@Nullable Object selectionHandler) {
    this.selectionHandler = selectionHandler;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public void setHeader(@Nullable Object header) {
    this.header = header;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    container.setLifecycleOwner(lifecycleOwner);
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
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The pickup type rows and the close button call the handler and the header set at the time of the click.
    if ((dirtyFlags & 0x8L) != 0) {
      walkinView.setOnClickListener(v -> {
        if (selectionHandler instanceof com.ixverix.android.dunkindonuts.fragments.CheckoutChoosePickupDropdownModalFragment.PickupSelectionHandler) {
          ((com.ixverix.android.dunkindonuts.fragments.CheckoutChoosePickupDropdownModalFragment.PickupSelectionHandler) selectionHandler).onWalkinSelected(v);
        }
      });
      driveThruView.setOnClickListener(v -> {
        if (selectionHandler instanceof com.ixverix.android.dunkindonuts.fragments.CheckoutChoosePickupDropdownModalFragment.PickupSelectionHandler) {
          ((com.ixverix.android.dunkindonuts.fragments.CheckoutChoosePickupDropdownModalFragment.PickupSelectionHandler) selectionHandler).onDriveThruSelected(v);
        }
      });
      curbsideView.setOnClickListener(v -> {
        if (selectionHandler instanceof com.ixverix.android.dunkindonuts.fragments.CheckoutChoosePickupDropdownModalFragment.PickupSelectionHandler) {
          ((com.ixverix.android.dunkindonuts.fragments.CheckoutChoosePickupDropdownModalFragment.PickupSelectionHandler) selectionHandler).onCurbsideSelected(v);
        }
      });
      walkupView.setOnClickListener(v -> {
        if (selectionHandler instanceof com.ixverix.android.dunkindonuts.fragments.CheckoutChoosePickupDropdownModalFragment.PickupSelectionHandler) {
          ((com.ixverix.android.dunkindonuts.fragments.CheckoutChoosePickupDropdownModalFragment.PickupSelectionHandler) selectionHandler).onWalkupSelected(v);
        }
      });
      container.dismissButton.setOnClickListener(v -> {
        if (header instanceof ModalHeader) {
          ((ModalHeader) header).dismissComponent();
        }
      });
    }
    executeBindingsOn(container);
  }
}
