/*
 * Binds an offers layout made of a root, a disclaimer text view and a button. Clicks on the button
 * go through an IndexedClickListener to the current OffersRewardsHandler. Dirty bit 1 marks a
 * handler change and bit 2 the full bind that invalidateAll requests. executeBindings attaches the
 * click listener only on a full bind, because the click path reads the handler when the click
 * happens.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OfferDisclaimerBinding extends ViewOffersLayoutBinding implements IndexedClickListener.Listener {
   private static final ViewDataBinding.IncludedLayouts includes = null;
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private final View.OnClickListener disclaimerClickListener;
   private long dirtyFlags;

   static {
      // The disclaimer text fills slot 2 of the array from mapBindings; the root and button sit in
      // slots 0 and 1.
      sViewsWithIds.put(com.dunkinbrands.otgo.R.id.offerDisclaimer, 2);
   }

   public OfferDisclaimerBinding(@Nullable DataBindingComponent component, @NonNull View view) {
      // The bindings array has 3 slots: the root, the button and the disclaimer text.
      this(component, view, ViewDataBinding.mapBindings(component, view, 3, includes, sViewsWithIds));
   }

   private OfferDisclaimerBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, 0, (AppCompatTextView)bindings[2], (LinearLayoutCompat)bindings[0], (AppCompatButton)bindings[1]);
      this.dirtyFlags = -1L;
      this.rootLayout.setTag((Object)null);
      this.viewAllMenuOffers.setTag((Object)null);
      this.setRootTag(view);
      // Source id 1 is passed back to onIndexedClick, which ignores it because this layout has
      // only one clickable view.
      this.disclaimerClickListener = new IndexedClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Bit 2 is the full-bind bit, the only one that makes executeBindings attach the click
         // listener.
         this.dirtyFlags = 2L;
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
   public boolean setVariable(int variableId, @Nullable Object value) {
      boolean handled = false;
      // Variable id 11 is the handler; any other id is reported as not handled.
      if (11 == variableId) {
         this.setHandler((OffersRewardsHandler)value);
         handled = true;
      }

      return handled;
   }

   @Override
   public void setHandler(@Nullable OffersRewardsHandler handler) {
      // The handler is stored before the dirty bit is set and the rebind is requested, so a click
      // arriving in between already sees the new handler.
      this.handler = handler;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(11);
      super.requestRebind();
   }

   @Override
   public void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // A handler change alone sets only bit 1, which never needs the listener attached again,
      // since the listener reads the current handler.
      if ((flags & 2L) != 0L) {
         this.viewAllMenuOffers.setOnClickListener(this.disclaimerClickListener);
      }

   }

   @Override
   public final void onIndexedClick(int sourceId, View view) {
      // Reads the handler once into a local; with no handler set, a click does nothing.
      OffersRewardsHandler handler = this.handler;
      if (handler != null) {
         handler.onViewOffersRewardsClick();
      }

   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
