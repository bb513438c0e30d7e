/*
 * A field injector that stores the given MessageBus into the bus field of a
 * TransactionReceiptActivity, with no null check on either argument.
 */
package o;

import com.ixverix.android.dunkindonuts.newloyalty.receipt.view.TransactionReceiptActivity;
import common.MessageBus;

public final class TransactionReceiptActivityBusInjector implements StaticMembersInjector<TransactionReceiptActivity> {
   public static void injectBus(TransactionReceiptActivity $this$injectBus, MessageBus bus) {
      $this$injectBus.bus = bus;
   }
}
