package o;

import com.ixverix.android.dunkindonuts.newloyalty.receipt.view.TransactionReceiptActivity;

public final class TransactionReceiptActivityBusInjector implements getParentFraction<TransactionReceiptActivity> {
   /**
    * Assigns the bus straight to the activity's field without any check.
    */
   public static void injectBus(TransactionReceiptActivity $this$injectBus, AnchoredDraggableStatetargetValue2 bus) {
      $this$injectBus.bus = bus;
   }
}
