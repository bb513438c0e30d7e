package o;

import app.MostRecentBadgeItemViewBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MostRecentBadgeItemViewBindingImpl extends MostRecentBadgeItemViewBinding {
   private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags;
   private final LinearLayoutCompat cancelLayout;

   static {
      sViewsWithIds = new SparseIntArray();
      // Ids fill slots 1 to 6 and slot 0 is the root layout, so mapBindings is given 7 slots.
      sViewsWithIds.put(com.dunkinbrands.otgo.R.id.paddingStart, 1);
      sViewsWithIds.put(com.dunkinbrands.otgo.R.id.badgeLayout, 2);
      sViewsWithIds.put(com.dunkinbrands.otgo.R.id.badgesImg, 3);
      sViewsWithIds.put(com.dunkinbrands.otgo.R.id.badgeText, 4);
      sViewsWithIds.put(com.dunkinbrands.otgo.R.id.exp_date, 5);
      sViewsWithIds.put(com.dunkinbrands.otgo.R.id.endingSoon, 6);
   }

   public MostRecentBadgeItemViewBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
      this(component, view, mapBindings(component, view, 7, includedLayouts, sViewsWithIds));
   }

   private MostRecentBadgeItemViewBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
      // These indices must match the id table, or a wrong slot fails with ClassCastException.
      super(component, view, 0, (LinearLayoutCompat)bindings[2], (AppCompatTextView)bindings[4], (AppCompatImageView)bindings[3], (FrameLayout)bindings[6], (AppCompatTextView)bindings[5], (View)bindings[1]);
      // -1 marks every bit dirty until invalidateAll narrows it to bit 0.
      this.mDirtyFlags = -1L;
      this.cancelLayout = (LinearLayoutCompat)bindings[0];
      this.cancelLayout.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // With no variables there is a single bit, and any non-zero value means a rebind is
         // pending.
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
   public void executeBindings() {
      synchronized(this) {
         // Nothing is bound, so a rebind only clears the flag.
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
   }
}
