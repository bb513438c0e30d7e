/*
 * Static injector that assigns a given MessageBus to a TxnHistoryActivity's bus field.
 */
package o;

import com.ixverix.android.dunkindonuts.newloyalty.txnhistory.view.TxnHistoryActivity;
import common.MessageBus;

public final class TxnHistoryActivityInjector 
    implements StaticMembersInjector<TxnHistoryActivity> {
  public static void injectBus(TxnHistoryActivity instance,
      MessageBus bus) {
    instance.bus = bus;
  }
}
