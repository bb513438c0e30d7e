/*
 * A data binding for a layout with a ConstraintLayout root at binding index 0 and the itemText
 * view at index 1. It binds no variables, so mDirtyFlags only records whether a rebind is still
 * pending.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.RecentAdapterMenuSearchListItemBinding;

public class ItemTextBinding extends RecentAdapterMenuSearchListItemBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags;

   public ItemTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings collects 2 views from root and places each at the index that sViewsWithIds
      // maps its id to. sIncludes is null, so no included layouts are mapped.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
   }

   private ItemTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (AppCompatTextView)bindings[1], (ConstraintLayout)bindings[0]);
      // All bits are set first. invalidateAll then narrows the flag to 1 and requests a rebind, so
      // hasPendingBindings reports true until executeBindings runs.
      this.mDirtyFlags = -1L;
      this.rootLayout.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public void executeBindings() {
      // The flag is cleared under the same lock that invalidateAll and hasPendingBindings use. No
      // views are written here, because the binding has no variables.
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   static {
      sViewsWithIds = new SparseIntArray();
      // Only itemText gets an index here. The root is placed at index 0 by mapBindings itself.
      sViewsWithIds.put(com.dunkinbrands.otgo.R.id.itemText, 1);
   }
}
