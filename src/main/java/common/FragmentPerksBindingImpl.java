package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.ixverix.android.dunkindonuts.newloyalty.programdetails.component.RewardsPointView;

public class FragmentPerksBindingImpl extends FragmentPerksBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, new String[] {"fragment_perks_promo_code_section", "fragment_perks_guest_header", "fragment_perks_expiring_points_section"}, new int[] {1, 2, 3}, new int[] {com.dunkinbrands.otgo.R.layout.fragment_perks_promo_code_section, com.dunkinbrands.otgo.R.layout.fragment_perks_guest_header, com.dunkinbrands.otgo.R.layout.fragment_perks_expiring_points_section});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.rewardsPointView, 4);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.loadingContainer, 5);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.offersRecyclerView, 6);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.pointsHistoryButton, 7);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.expiringPointsContainer, 8);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.boostedStatusView, 9);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.swipeRefreshLayout, 10);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.scrollView, 11);
  }

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1;

  public FragmentPerksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentPerksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3, (View) bindings[9], (View) bindings[8], (FragmentPerksExpiringPointsSectionBinding) bindings[3], (FragmentPerksGuestHeaderBinding) bindings[2], (View) bindings[5], (RecyclerView) bindings[6], (Button) bindings[7], (FragmentPerksPromoCodeSectionBinding) bindings[1], (RewardsPointView) bindings[4], (View) bindings[11], (SwipeRefreshLayout) bindings[10]);
    setContainedBinding(this.promoCodeSection);
    setContainedBinding(this.guestHeader);
    setContainedBinding(this.expiringPointsSection);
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
    promoCodeSection.invalidateAll();
    guestHeader.invalidateAll();
    expiringPointsSection.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (promoCodeSection.hasPendingBindings()) {
      return true;
    }
    if (guestHeader.hasPendingBindings()) {
      return true;
    }
    if (expiringPointsSection.hasPendingBindings()) {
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
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    promoCodeSection.setLifecycleOwner(lifecycleOwner);
    guestHeader.setLifecycleOwner(lifecycleOwner);
    expiringPointsSection.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId == 0 && localFieldId >= 0 && localFieldId < 3) {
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
    executeBindingsOn(promoCodeSection);
    executeBindingsOn(guestHeader);
    executeBindingsOn(expiringPointsSection);
  }
}
