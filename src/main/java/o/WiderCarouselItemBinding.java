/*
 * Concrete TileBinding for a wider carousel item with no bound variables. A static map places four
 * view ids into slots, mapBindings fills those slots from the root, and the constructor passes
 * them to TileBinding in its parameter order. The root FrameLayout is kept separately, and a first
 * rebind is requested. That rebind only clears the dirty flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public class WiderCarouselItemBinding extends TileBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewsIdMap;

  static {
    // The ids take slots 1 to 4. Slot 0 is left for the root view.
    viewsIdMap = new SparseIntArray();
    viewsIdMap.put(com.dunkinbrands.otgo.R.id.itemImageLayout, 1);
    viewsIdMap.put(com.dunkinbrands.otgo.R.id.wider_carousel_item_img, 2);
    viewsIdMap.put(com.dunkinbrands.otgo.R.id.wider_lav_loader, 3);
    viewsIdMap.put(com.dunkinbrands.otgo.R.id.wider_carousel_item_name, 4);
  }

  private long dirtyFlags;

  private final FrameLayout rootLayout;

  public WiderCarouselItemBinding(@Nullable DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // The size of 5 covers the root plus the four mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsIdMap));
  }

  private WiderCarouselItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 4 (the item name) is passed as TileBinding's text, and slot 3 (the loader) as its
    // animation. This crossing follows TileBinding's parameter order, not the slot order.
    super(bindingComponent, root, 0, (FrameLayout) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (AppCompatTextView) bindings[4], (LottieAnimationView) bindings[3]);
    this.dirtyFlags = -1;
    // The root is not part of TileBinding, so slot 0 is stored here as a FrameLayout.
    this.rootLayout = (FrameLayout)bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // invalidateAll replaces the initial -1 with a single dirty bit and schedules executeBindings.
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
      // Clearing the flag completes the pass, because no views depend on variables.
      this.dirtyFlags = 0;
    }
  }
}
