/*
 * Binds the delivery-options layout to a SendEGiftReminderActivity.DeliveryOptionsHandler. Setting
 * the handler marks a dirty bit and requests a rebind. executeBindings later clears the bits and
 * wires two reusable listener objects, which forward radio-button checked changes and title clicks
 * to the handler. Writers set dirtyFlags under the instance lock, and executeBindings reads and
 * clears it in one locked step.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.ixverix.android.dunkindonuts.activities.SendEGiftReminderActivity;
import com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText;

public class DeliveryOptionsBinding extends DeliveryOptionsBindingBase {
   private static final ViewDataBinding.IncludedLayouts includes = null;
   /**
    * Maps layout ids to slots 4 to 8 of the nine-slot bindings array; slots 0 to 3 hold the root,
    * both radio buttons and the title text, which are not in this map.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private final LinearLayoutCompat rootLayout;
   private DeliveryOptionsBinding.ContactPickerListener contactPickerListener;
   private DeliveryOptionsBinding.DeliveryTypeListener deliveryTypeListener;
   private long dirtyFlags;

   static {
      sViewsWithIds.put(com.dunkinbrands.otgo.R.id.deliveryContainer, 4);
      sViewsWithIds.put(com.dunkinbrands.otgo.R.id.deliveryTypeRadioGroup, 5);
      sViewsWithIds.put(com.dunkinbrands.otgo.R.id.egiftDeliveryTitle, 6);
      sViewsWithIds.put(com.dunkinbrands.otgo.R.id.theirName, 7);
      sViewsWithIds.put(com.dunkinbrands.otgo.R.id.theirSmsEmail, 8);
   }

   public DeliveryOptionsBinding(@Nullable DataBindingComponent component, @androidx.annotation.NonNull View root) {
      // Nine is the highest slot index, 8, plus one.
      this(component, root, mapBindings(component, root, 9, includes, sViewsWithIds));
   }

   private DeliveryOptionsBinding(DataBindingComponent component, View root, Object[] bindings) {
      // Slot 2 is passed as firstRadioButton and slot 1 as secondRadioButton; localFieldCount is 0
      // because this binding observes no fields.
      super(component, root, 0, (LinearLayoutCompat)bindings[4], (RadioButton)bindings[2], (RadioButton)bindings[1], (RadioGroup)bindings[5], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[6], (FormFieldRectangleEditText)bindings[7], (FormFieldRectangleEditText)bindings[8]);
      this.dirtyFlags = -1L;
      this.firstRadioButton.setTag(null);
      this.secondRadioButton.setTag(null);
      this.titleText.setTag(null);
      this.rootLayout = (LinearLayoutCompat)bindings[0];
      this.rootLayout.setTag(null);
      this.setRootTag(root);
      // Replaces the -1 set above with only the invalidate-all bit, 2, and schedules the first
      // bind.
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Bit value 2 means rebind everything; executeBindings tests the mask 3, so this bit
         // alone is enough to rewire all listeners.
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
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Only variable id 11 is accepted, the same id this class reports in notifyPropertyChanged;
      // any other id returns false to show the variable was not applied.
      boolean handled = true;
      if (11 == variableId) {
         this.setDeliveryOptionsHandler((SendEGiftReminderActivity.DeliveryOptionsHandler)variable);
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public void setDeliveryOptionsHandler(@Nullable SendEGiftReminderActivity.DeliveryOptionsHandler handler) {
      this.deliveryOptionsHandler = handler;
      synchronized (this) {
         // Bit value 1 records a handler change; together with a pending invalidate-all the flags
         // read 3, and either bit triggers the same rewiring.
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(11);
      super.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         // Because the read and the clear happen together, a setter that runs after this point
         // sets fresh bits and gets its own rebind instead of being lost.
         this.dirtyFlags = 0L;
      }

      SendEGiftReminderActivity.DeliveryOptionsHandler handler = this.deliveryOptionsHandler;
      DeliveryOptionsBinding.DeliveryTypeListener checkedListener = null;
      DeliveryOptionsBinding.ContactPickerListener clickListener = null;
      // Listeners are built only when a bit is set and the handler is non-null; with a null
      // handler both stay null, and the block below removes the listeners from the views.
      if ((dirtyFlags & 3L) != 0L && handler != null) {
         DeliveryOptionsBinding.ContactPickerListener pickerListener = this.contactPickerListener;
         if (pickerListener == null) {
            // Listener objects are cached in fields and reused on later binds, with withHandler
            // swapping in the current handler.
            pickerListener = new DeliveryOptionsBinding.ContactPickerListener();
            this.contactPickerListener = pickerListener;
         }

         clickListener = pickerListener.withHandler(handler);
         DeliveryOptionsBinding.DeliveryTypeListener typeListener = this.deliveryTypeListener;
         if (typeListener == null) {
            typeListener = new DeliveryOptionsBinding.DeliveryTypeListener();
            this.deliveryTypeListener = typeListener;
         }

         checkedListener = typeListener.withHandler(handler);
      }

      if ((dirtyFlags & 3L) != 0L) {
         CompoundButtonBindingAdapter.setListeners(this.firstRadioButton, checkedListener, null);
         CompoundButtonBindingAdapter.setListeners(this.secondRadioButton, checkedListener, null);
         this.titleText.setOnClickListener(clickListener);
      }

   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are tracked, so field changes never trigger a rebind.
      return false;
   }

   public static class ContactPickerListener implements View.OnClickListener {
      private SendEGiftReminderActivity.DeliveryOptionsHandler deliveryOptionsHandler;

      @Override
      public void onClick(View view) {
         this.deliveryOptionsHandler.launchContactPicker(view);
      }

      public DeliveryOptionsBinding.ContactPickerListener withHandler(SendEGiftReminderActivity.DeliveryOptionsHandler handler) {
         this.deliveryOptionsHandler = handler;
         // Returning null for a null handler lets the caller clear the view's listener instead of
         // attaching one that would call through a null handler.
         return handler == null ? null : this;
      }
   }

   public static class DeliveryTypeListener implements CompoundButton.OnCheckedChangeListener {
      private SendEGiftReminderActivity.DeliveryOptionsHandler deliveryOptionsHandler;

      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
         this.deliveryOptionsHandler.onDeliveryCheckedChanged(button, isChecked);
      }

      public DeliveryOptionsBinding.DeliveryTypeListener withHandler(SendEGiftReminderActivity.DeliveryOptionsHandler handler) {
         this.deliveryOptionsHandler = handler;
         return handler == null ? null : this;
      }
   }
}
