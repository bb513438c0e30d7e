/*
 * Callback receiving a string, a boolean flag and a ResultHolder wrapping a TransactionOrder.
 */
package o;

import com.ixverix.android.dunkindonuts.newloyalty.network.response.TransactionOrder;

public interface TransactionOrderCallback {
    void handleResult(String text, boolean flag, ResultHolder<TransactionOrder> result);
}
