/*
 * Abstract binding base that holds the delivery-options views and the handler variable. The
 * constructor only stores the views passed to it, and a subclass supplies
 * setDeliveryOptionsHandler, which decides how a new handler reaches the views.
 */
package o;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.activities.SendEGiftReminderActivity;
import com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText;

public abstract class DeliveryOptionsBindingBase extends ViewDataBinding {
   public final LinearLayoutCompat deliveryContainer;
   public final RadioButton firstRadioButton;
   public final RadioButton secondRadioButton;
   public final RadioGroup deliveryTypeRadioGroup;
   /**
    * Read through getDeliveryOptionsHandler. Writing it directly skips the subclass setter, so no
    * rebind is requested.
    */
   @Bindable
   protected SendEGiftReminderActivity.DeliveryOptionsHandler deliveryOptionsHandler;
   public final AppCompatTextView titleText;
   public final AppCompatTextView egiftDeliveryTitle;
   public final FormFieldRectangleEditText theirName;
   public final FormFieldRectangleEditText theirSmsEmail;

   /**
    * Parameters are positional and several share a type, such as the two RadioButtons, the two
    * AppCompatTextViews and the two FormFieldRectangleEditText fields, so callers must keep this
    * order.
    */
   protected DeliveryOptionsBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayoutCompat deliveryContainer, RadioButton firstRadioButton, RadioButton secondRadioButton, RadioGroup deliveryTypeRadioGroup, AppCompatTextView titleText, AppCompatTextView egiftDeliveryTitle, FormFieldRectangleEditText theirName, FormFieldRectangleEditText theirSmsEmail) {
      super(bindingComponent, root, localFieldCount);
      this.deliveryContainer = deliveryContainer;
      this.firstRadioButton = firstRadioButton;
      this.secondRadioButton = secondRadioButton;
      this.deliveryTypeRadioGroup = deliveryTypeRadioGroup;
      this.titleText = titleText;
      this.egiftDeliveryTitle = egiftDeliveryTitle;
      this.theirName = theirName;
      this.theirSmsEmail = theirSmsEmail;
   }

   public SendEGiftReminderActivity.DeliveryOptionsHandler getDeliveryOptionsHandler() {
      return this.deliveryOptionsHandler;
   }

   public abstract void setDeliveryOptionsHandler(@Nullable SendEGiftReminderActivity.DeliveryOptionsHandler handler);
}
