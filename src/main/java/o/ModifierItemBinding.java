/*
 * Concrete binding for a modifier item layout: a LinearLayoutCompat root holding name and
 * description text views. It has no variables, so a binding pass only clears the dirty flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ModifierItemBinding extends ModifierItemBaseBinding {
   private static final ViewDataBinding.IncludedLayouts includes = null;
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private final LinearLayoutCompat rootLayout;
   private long dirtyFlags;

   static {
      // The name view fills slot 1 and the description slot 2 of the array from mapBindings; slot
      // 0 is the root.
      sViewsWithIds.put(com.dunkinbrands.otgo.R.id.modName, 1);
      sViewsWithIds.put(com.dunkinbrands.otgo.R.id.modDesc, 2);
   }

   public ModifierItemBinding(@Nullable DataBindingComponent component, @NonNull View view) {
      // The bindings array has 3 slots, matching the root plus the two mapped ids.
      this(component, view, ViewDataBinding.mapBindings(component, view, 3, includes, sViewsWithIds));
   }

   private ModifierItemBinding(DataBindingComponent component, View view, Object[] bindings) {
      // The superclass takes the description before the name, so slot 2 is passed ahead of slot 1.
      super(component, view, 0, (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[1]);
      // Starts with every bit dirty, and invalidateAll then narrows this to its one bit before
      // requesting a rebind.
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
