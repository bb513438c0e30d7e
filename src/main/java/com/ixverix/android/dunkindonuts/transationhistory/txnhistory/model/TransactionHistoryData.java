/*
 * Wraps one row of the transaction history list, either a transaction or a month; the constructor
 * used sets one field, and the other keeps its default of null or 0.
 */
package com.ixverix.android.dunkindonuts.transationhistory.txnhistory.model;

import com.ixverix.android.dunkindonuts.transationhistory.network.model.TransactionHistory;

/**
 * Holds either a transaction or a month.
 */

public class TransactionHistoryData {
    private TransactionHistory order;
    private int month;

    public TransactionHistoryData(TransactionHistory order) {
        this.order = order;
    }

    public TransactionHistoryData(int month) {
        this.month = month;
    }

    public TransactionHistory getOrder() {
        return order;
    }

    public int getMonth() {
        return month;
    }
}
