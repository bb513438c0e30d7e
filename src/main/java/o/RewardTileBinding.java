/*
 * Concrete data binding for a reward tile layout with no bound variables. A static map assigns
 * nine view ids to slots, mapBindings fills an array of views, and the constructor hands those
 * slots to the superclass and keeps the root RelativeLayout itself. After setup the binding is
 * marked dirty and a rebind is requested. executeBindings only clears that state, because there is
 * nothing to bind.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import app.AdapterMenuSearchListItemBinding;

public class RewardTileBinding extends AdapterMenuSearchListItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewsIdMap;

  static {
    // The ids take slots 1 to 9. Slot 0 is the root, which mapBindings fills from the root's tag.
    viewsIdMap = new SparseIntArray();
    viewsIdMap.put(com.dunkinbrands.otgo.R.id.item_view, 1);
    viewsIdMap.put(com.dunkinbrands.otgo.R.id.itemImageLayout, 2);
    viewsIdMap.put(com.dunkinbrands.otgo.R.id.item_image, 3);
    viewsIdMap.put(com.dunkinbrands.otgo.R.id.lav_loader, 4);
    viewsIdMap.put(com.dunkinbrands.otgo.R.id.badge, 5);
    viewsIdMap.put(com.dunkinbrands.otgo.R.id.item_text, 6);
    viewsIdMap.put(com.dunkinbrands.otgo.R.id.item_subText, 7);
    viewsIdMap.put(com.dunkinbrands.otgo.R.id.member_exclusive_layout, 8);
    viewsIdMap.put(com.dunkinbrands.otgo.R.id.tileNewLogo, 9);
  }

  private long dirtyFlags;

  private final RelativeLayout rootLayout;

  public RewardTileBinding(@Nullable DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // The array size is 10, for the root plus nine ids. Any id added to the map needs a matching
    // increase.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewsIdMap));
  }

  private RewardTileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to match the superclass's parameters. For example, slot 5 (badge) comes
    // first, slot 3 (item_image) second, and slot 1 (item_view) sixth.
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[5], (androidx.appcompat.widget.AppCompatImageView) bindings[3], (FrameLayout) bindings[2], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6], (ConstraintLayout) bindings[1], (LottieAnimationView) bindings[4], (LinearLayoutCompat) bindings[8], (androidx.appcompat.widget.AppCompatImageView) bindings[9]);
    this.dirtyFlags = -1;
    // The superclass is not given the root, so this class keeps its own reference to slot 0.
    this.rootLayout = (RelativeLayout)bindings[0];
    // Clearing the tag removes the marker that mapBindings used to find the root, now that the
    // lookup is done.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // dirtyFlags has just been set to -1, and invalidateAll narrows it to one bit and schedules
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole binding pass. After it, hasPendingBindings reports false
      // until invalidateAll runs again.
      this.dirtyFlags = 0;
    }
  }
}
