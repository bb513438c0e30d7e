/*
 * Data binding for a layout whose root is a LinearLayoutCompat holding an arrow image. It binds no
 * variables, so a binding pass only clears the dirty flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CheckableArrowBinding extends CheckableBinding {
   private static final ViewDataBinding.IncludedLayouts includes = null;
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private final LinearLayoutCompat rootLayout;
   private long dirtyFlags;

   static {
      // The arrow view fills slot 1 of the array from mapBindings; slot 0 holds the root.
      sViewsWithIds.put(com.dunkinbrands.otgo.R.id.imageArrow, 1);
   }

   public CheckableArrowBinding(@Nullable DataBindingComponent component, @NonNull View view) {
      // The bindings array has 2 slots: the root and the arrow.
      this(component, view, ViewDataBinding.mapBindings(component, view, 2, includes, sViewsWithIds));
   }

   private CheckableArrowBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, 0, (AppCompatImageView)bindings[1]);
      // Starts with every bit dirty, and invalidateAll then narrows this to its one bit before
      // asking for a rebind.
      this.dirtyFlags = -1L;
      this.rootLayout = (LinearLayoutCompat)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Bit 1 is the only dirty bit this binding uses.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }

   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object value) {
      // Any variable id is reported as handled, though nothing is stored.
      boolean handled = true;
      return handled;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // There are no observed fields, so no change is ever reported.
      return false;
   }
}
