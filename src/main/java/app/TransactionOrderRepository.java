package app;

import com.ixverix.android.dunkindonuts.newloyalty.network.response.TransactionOrder;

import common.ResultCallback;

/**
 * Loads the order of a loyalty transaction (its receipt) by order id, from the cache or, when
 * refresh is asked for, from the server.
 */
public interface TransactionOrderRepository {
    void getTransactionOrder(String orderId, boolean refresh, ResultCallback<TransactionOrder> callback);
}
