package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.SimpleHeaderLayoutBinding;
import com.ixverix.android.dunkindonuts.fragments.MenuScreenFragment;
import com.ixverix.android.dunkindonuts.views.DisabledSwipeRefreshLayout;
import com.ixverix.android.dunkindonuts.views.MenuOTGOHeader;
import com.ixverix.android.dunkindonuts.views.TouchListeningScrollView;

public class MenuScreenBindingImpl extends MenuScreenBinding {
   private static final ViewDataBinding.IncludedLayouts includedLayouts;
   private static final SparseIntArray sViewsWithIds;
   // Bit 0: included header changed, bit 1: listener changed, bit 2: full rebind.
   private long dirtyFlags;

   static {
      includedLayouts = new ViewDataBinding.IncludedLayouts(6);
      // The root in slot 0 includes simple_header_layout into slot 1, and ids fill slots 2 to 5,
      // giving 6 slots.
      includedLayouts.setIncludes(0, new String[]{"simple_header_layout"}, new int[]{1}, new int[]{com.dunkinbrands.otgo.R.layout.simple_header_layout});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(com.dunkinbrands.otgo.R.id.menu_header, 2);
      sViewsWithIds.put(com.dunkinbrands.otgo.R.id.swipe_refresh, 3);
      sViewsWithIds.put(com.dunkinbrands.otgo.R.id.rootScroller, 4);
      sViewsWithIds.put(com.dunkinbrands.otgo.R.id.fragmentContainer, 5);
   }

   public MenuScreenBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 6, includedLayouts, sViewsWithIds));
   }

   private MenuScreenBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
      // The 1 is the count of observed local fields, which is the included header watched as field
      // 0.
      super(component, view, 1, (FrameLayout)bindings[5], (SimpleHeaderLayoutBinding)bindings[1], (MenuOTGOHeader)bindings[2], (LinearLayout)bindings[0], (TouchListeningScrollView)bindings[4], (DisabledSwipeRefreshLayout)bindings[3]);
      this.dirtyFlags = -1L;
      this.setContainedBinding(this.headerBinding);
      this.contentLayout.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // A full rebind also invalidates the header, since its bindings are applied through this
         // one.
         this.dirtyFlags = 4L;
      }

      this.headerBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      // This is checked after releasing the lock so the header's own lock is never taken while
      // this one is held.
      if(this.headerBinding.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled = true;
      if(11 == variableId) {
         this.setFragmentListener((MenuScreenFragment.HeaderHandler)variable);
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public void setFragmentListener(@Nullable MenuScreenFragment.HeaderHandler listener) {
      this.listener = listener;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(11);
      super.requestRebind();
   }

   @Override
   public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      // Forwarded so the included header observes the same lifecycle.
      this.headerBinding.setLifecycleOwner(owner);
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      case 0:
         return this.onHeaderChanged((SimpleHeaderLayoutBinding)object, fieldId);
      default:
         return false;
      }
   }

   private boolean onHeaderChanged(SimpleHeaderLayoutBinding header, int fieldId) {
      // Only fieldId 0 marks the header dirty, and other field changes are ignored.
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      MenuScreenFragment.HeaderHandler listener = this.listener;
      // Under mask 6, a new listener or a full rebind pushes the handler down, but a header change
      // alone does not.
      if((flags & 6L) != 0L) {
         this.headerBinding.setHandler(listener);
      }

      // Always runs so the header applies its own pending bindings, even when only bit 0 was set.
      ViewDataBinding.executeBindingsOn(this.headerBinding);
   }
}
