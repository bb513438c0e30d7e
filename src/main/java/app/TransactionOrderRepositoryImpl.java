/*
 * Implements the transaction-order repository by delegating each lookup to a loyalty data source
 * created from a `Context`.
 */
package app;

import o.LoyaltyDataSource;
import o.LoyaltyRepository;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.ixverix.android.dunkindonuts.newloyalty.network.response.TransactionOrder;
import common.ResultCallback;

public final class TransactionOrderRepositoryImpl implements TransactionOrderRepository {
    private final LoyaltyDataSource delegate;

    /**
     * Null context or arguments are rejected by the Kotlin runtime checks before any delegate
     * work.
     */
    public TransactionOrderRepositoryImpl(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        this.delegate = new LoyaltyRepository(context);
    }

    @Override // app.TransactionOrderRepository
    public void getTransactionOrder(String orderId, boolean refresh, ResultCallback<TransactionOrder> callback) {
        Intrinsics.checkNotNullParameter(orderId, "");
        Intrinsics.checkNotNullParameter(callback, "");
        // The `refresh` flag and callback pass through unchanged, so the delegate decides caching
        // and when the callback fires.
        this.delegate.fetchTransactionOrder(orderId, refresh, callback);
    }
}
