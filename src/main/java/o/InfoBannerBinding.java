/*
 * A data binding for a RelativeLayout root that includes an info_banner layout, bound as a
 * RewardBannerBinding, alongside two text banners and a frame container. It binds no variables of
 * its own. Binding, invalidation, pending-work checks and lifecycle ownership are all forwarded to
 * the included binding. In dirtyFlags, 1 marks a change reported by the included binding and 2
 * marks a full invalidation.
 */
package o;

import app.OrderBottomBannerBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import app.RewardBannerBinding;

public class InfoBannerBinding
  extends OrderBottomBannerBinding
{
  private static final ViewDataBinding.IncludedLayouts INCLUDES;
  private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
  private long dirtyFlags = -1L;
  private final RelativeLayout rootLayout;
  
  static
  {
    // There are five view slots. The root in slot 0 includes info_banner as slot 1, and the three
    // views below are found by id into slots 2 to 4.
    INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    INCLUDES.setIncludes(0, new String[] { "info_banner" }, new int[] { 1 }, new int[] { com.dunkinbrands.otgo.R.layout.info_banner });
    VIEWS_WITH_IDS.put(com.dunkinbrands.otgo.R.id.rootContainer, 2);
    VIEWS_WITH_IDS.put(com.dunkinbrands.otgo.R.id.errorBanner, 3);
    VIEWS_WITH_IDS.put(com.dunkinbrands.otgo.R.id.whiteBanner, 4);
  }
  
  public InfoBannerBinding(@Nullable DataBindingComponent component, @androidx.annotation.NonNull View root)
  {
    this(component, root, ViewDataBinding.mapBindings(component, root, 5, INCLUDES, VIEWS_WITH_IDS));
  }
  
  private InfoBannerBinding(DataBindingComponent component, View root, Object[] views)
  {
    // Slot 1 becomes the included binding, slots 3 and 4 the text banners and slot 2 the frame.
    // The 1 is the count of observed local fields, namely the included binding.
    super(component, root, 1, (RewardBannerBinding)views[1], (TextView)views[3], (FrameLayout)views[2], (TextView)views[4]);
    // Registers the included binding as a child of this one.
    setContainedBinding(this.infoBanner);
    this.rootLayout = ((RelativeLayout)views[0]);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      // Only the flags are cleared here, because this binding has no expressions of its own to
      // evaluate before the included layout is bound.
      dirtyFlags = 0L;
    }
    ViewDataBinding.executeBindingsOn(infoBanner);
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    // Pending work in the included binding also counts as pending here.
    if (infoBanner.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      dirtyFlags = 2L;
    }
    infoBanner.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Only local field 0, the included banner, is observed.
    if (localFieldId != 0) {
      return false;
    }
    return onBannerChanged((RewardBannerBinding)object, fieldId);
  }
  
  // Marks the included banner as dirty when it reports a change.
  private boolean onBannerChanged(RewardBannerBinding banner, int fieldId)
  {
    // Only field id 0 sets bit 1; any other id reports no change.
    if (fieldId == 0)
    {
      synchronized (this)
      {
        dirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object value)
  {
    // Ignores the value and reports every variable id as set.
    return true;
  }
  
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner owner)
  {
    super.setLifecycleOwner(owner);
    // Passes the owner on so the included binding observes the same lifecycle.
    infoBanner.setLifecycleOwner(owner);
  }
}
