package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DltBaseAchievementBadgesVisitsInfoLayoutBindingImpl extends DltBaseAchievementBadgesVisitsInfoLayoutBinding {
   private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
   /**
    * With no ids or includes, only the root view in slot 0 is mapped, hence one slot.
    */
   private static final SparseIntArray sViewsWithIds = null;
   private long mDirtyFlags;
   private final LinearLayout rootLayout;

   public DltBaseAchievementBadgesVisitsInfoLayoutBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 1, includedLayouts, sViewsWithIds));
   }

   private DltBaseAchievementBadgesVisitsInfoLayoutBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, 0);
      // -1 marks all bits dirty until invalidateAll narrows it to bit 0.
      this.mDirtyFlags = -1L;
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.setRootTag(view);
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
         if(this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Every variable id is reported handled, though nothing is stored.
      return true;
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         // There are no expressions to bind, so clearing the flag ends the pending rebind.
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
