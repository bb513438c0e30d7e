/*
 * Concrete data binding for a layout with a close button, a rocket image and two text views, and
 * no bound variables. The constructor collects the views through a static id-to-slot map and
 * passes them to the superclass. It then marks the binding dirty so that a rebind is scheduled.
 * executeBindings only clears that dirty state, because no variables or observed fields exist to
 * push into the views.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BoostedStatusBinding extends BoostedStatusTrackerDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewsIdMap;

  static {
    // Each view id maps to a slot in the array that mapBindings returns. Slot 0 is kept for the
    // root, which is found by its tag and not by its id.
    viewsIdMap = new SparseIntArray();
    viewsIdMap.put(com.dunkinbrands.otgo.R.id.button_dialog_close, 1);
    viewsIdMap.put(com.dunkinbrands.otgo.R.id.imgBoostedRocket, 2);
    viewsIdMap.put(com.dunkinbrands.otgo.R.id.txtYourBoostedStatus, 3);
    viewsIdMap.put(com.dunkinbrands.otgo.R.id.txtDismiss, 4);
  }

  private long dirtyFlags;

  public BoostedStatusBinding(@Nullable DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // The array size of 5 covers the root plus the four mapped ids, so the largest index used, 4,
    // fits.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsIdMap));
  }

  private BoostedStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go to the superclass in its parameter order. For example, slot 1 (the close button) is
    // passed first, slot 0 (the root FrameLayout) second, and slot 4 is passed before slot 3.
    super(bindingComponent, root, 0, (ImageButton) bindings[1], (FrameLayout) bindings[0], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3]);
    // Setting -1 turns on every bit until invalidateAll narrows it to the single bit this binding
    // uses.
    this.dirtyFlags = -1;
    this.fcvContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit is enough because the binding has no variables. requestRebind then schedules
      // executeBindings, which clears the bit again.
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
      // Clearing the flags makes hasPendingBindings return false once this pass has run.
      this.dirtyFlags = 0;
    }
  }
}
