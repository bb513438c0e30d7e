package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.MenuOTGOHeader;
import com.ixverix.android.dunkindonuts.views.TabsView;
import com.ixverix.android.dunkindonuts.views.TransitionsImageView;

public class MenuOTGOHeaderBindingImpl extends MenuOTGOHeaderBinding {
   private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private MenuOTGOHeaderBindingImpl.IconClickListener binderListener;
   private MenuOTGOHeaderBindingImpl.RightClickListener channelListener;
   private long dirtyFlags;
   private BodyClickListener transactListener;

   static {
      // Views with ids fill slots 9 to 12, and slots 0 to 8 come from layout binding tags, giving
      // 13 slots in mapBindings.
      sViewsWithIds.put(com.pelvinex.R.id.text, 9);
      sViewsWithIds.put(com.dunkinbrands.otgo.R.id.expandedText, 10);
      sViewsWithIds.put(com.dunkinbrands.otgo.R.id.storeAddress, 11);
      sViewsWithIds.put(com.dunkinbrands.otgo.R.id.storeDistance, 12);
   }

   public MenuOTGOHeaderBindingImpl(@Nullable DataBindingComponent component, @NonNull View[] views) {
      this(component, views, ViewDataBinding.mapBindings(component, views, 13, includedLayouts, sViewsWithIds));
   }

   private MenuOTGOHeaderBindingImpl(DataBindingComponent component, View[] views, Object[] bindings) {
      // Slot indices must match the id table and layout tags, or inflation fails with
      // ClassCastException.
      super(component, views[0], 0, (TransitionsImageView)bindings[0], (View)bindings[8], (Button)bindings[6], (View)bindings[4], (TextView)bindings[10], (RelativeLayout)bindings[1], (ImageButton)bindings[2], (LinearLayout)bindings[5], (ImageButton)bindings[3], (TextView)bindings[11], (TextView)bindings[12], (TabsView)bindings[7], (TextView)bindings[9]);
      this.dirtyFlags = -1L;
      // Tags are cleared once mapped so the views no longer carry binding markers.
      this.actionButton.setTag(null);
      this.container.setTag(null);
      this.leftImage.setTag(null);
      this.rightImage.setTag(null);
      this.backdrop.setTag(null);
      this.storeLayout.setTag(null);
      this.tabsView.setTag(null);
      this.transitionsImage.setTag(null);
      this.divider.setTag(null);
      this.setRootTag(views);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 1 means full rebind and bit 0 means handler changed, and executeBindings tests both
         // with mask 3.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled = true;
      // Variable id 11 is the header handler, and any other id is reported unhandled.
      if(11 == variableId) {
         this.setHandler((MenuOTGOHeader.MenuOTGOHeaderHandler)variable);
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public void setHandler(@Nullable MenuOTGOHeader.MenuOTGOHeaderHandler handler) {
      // The field is written before the dirty bit is set so the next executeBindings reads the new
      // handler.
      this.handler = handler;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(11);
      super.requestRebind();
   }

   @Override
   public void executeBindings() {
      long flags;
      synchronized(this) {
         // Flags are read and cleared together under the lock, so a change arriving during binding
         // sets new bits and triggers another pass.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      MenuOTGOHeader.MenuOTGOHeaderHandler handler = this.handler;
      long handlerChanged = flags & 3L;
      IconClickListener iconListener;
      RightClickListener rightListener;
      BodyClickListener bodyListener;
      // Listeners are reused and only handed out while a handler is set.
      if(handlerChanged != 0L && handler != null) {
         // Each listener is created at most once and then rebound, so views keep the same listener
         // object across rebinds.
         IconClickListener binder = this.binderListener;
         if(binder == null) {
            binder = new IconClickListener();
            this.binderListener = binder;
         }

         iconListener = binder.bind(handler);
         RightClickListener channel = this.channelListener;
         if(channel == null) {
            channel = new RightClickListener();
            this.channelListener = channel;
         }

         rightListener = channel.bind(handler);
         BodyClickListener transact = this.transactListener;
         if(transact == null) {
            transact = new BodyClickListener();
            this.transactListener = transact;
         }

         bodyListener = transact.bind(handler);
      } else {
         // A null handler leaves all three listeners null, which removes click handling from the
         // views.
         iconListener = null;
         rightListener = null;
         bodyListener = null;
      }

      // This is skipped when neither bit is set, so unrelated rebinds leave the listeners
      // untouched.
      if(handlerChanged != 0L) {
         this.leftImage.setOnClickListener(iconListener);
         this.storeLayout.setOnClickListener(bodyListener);
         this.rightImage.setOnClickListener(rightListener);
      }

   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   public static class RightClickListener implements View.OnClickListener {
      private MenuOTGOHeader.MenuOTGOHeaderHandler handler;

      public MenuOTGOHeaderBindingImpl.RightClickListener bind(MenuOTGOHeader.MenuOTGOHeaderHandler handler) {
         this.handler = handler;
         // Returns null for a null handler, so onClick is only reachable after a non-null handler
         // was bound.
         return handler == null ? null : this;
      }

      @Override
      public void onClick(View view) {
         this.handler.onRightClick(view);
      }
   }

   public static class IconClickListener implements View.OnClickListener {
      private MenuOTGOHeader.MenuOTGOHeaderHandler handler;

      @Override
      public void onClick(View view) {
         this.handler.onLeftClick(view);
      }

      public MenuOTGOHeaderBindingImpl.IconClickListener bind(MenuOTGOHeader.MenuOTGOHeaderHandler handler) {
         this.handler = handler;
         return handler == null ? null : this;
      }
   }

   public static class BodyClickListener implements View.OnClickListener {
      private MenuOTGOHeader.MenuOTGOHeaderHandler handler;

      public MenuOTGOHeaderBindingImpl.BodyClickListener bind(MenuOTGOHeader.MenuOTGOHeaderHandler handler) {
         this.handler = handler;
         return handler == null ? null : this;
      }

      @Override
      public void onClick(View view) {
         this.handler.onStoreClick(view);
      }
   }
}
