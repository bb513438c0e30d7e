/*
 * Data holder for one gift card transaction, filled by its JSON mapper through the setters and
 * read back through the getters. The mapper reads the two Amount fields directly, relying on
 * package access to these protected fields.
 */
package com.ixverix.android.sdk.payment.giftcard;

import java.util.Date;

public class Transaction {
    protected String cardId;

    protected String transactionId;

    protected Date transactionDate;

    protected String transactionDescription;

    protected TransactionType transactionType;

    protected String transactionKey;

    protected Amount transactionAmount;

    /**
     * Primitive, so it stays 0 when the JSON has no "creditDebit" key.
     */
    protected int creditDebit;

    /**
     * Set through setBalanceAmount; the mapper serializes it by reading this field directly.
     */
    protected Amount balanceAmount;

    public String getTransactionKey() {
        return transactionKey;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCardId() {
        return cardId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionDate(Date transactionDate) {
        this.transactionDate = transactionDate;
    }

    // Returns -1 when no transaction amount is set
    public double getTransactionAmount() {
        // The value comes from Amount.TransactionCoordinates(), widened to double; the null check
        // keeps an absent or unparsed amount from throwing.
        if (transactionAmount != null)
            return transactionAmount.TransactionCoordinates();
        else
            return -1;
    }

    public void setTransactionKey(String transactionKey) {
        this.transactionKey = transactionKey;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getTransactionDescription() {
        return transactionDescription;
    }


    public int getCreditDebit() {
        return creditDebit;
    }

    public void setTransactionAmount(Amount transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public void setCreditDebit(int creditDebit) {
        this.creditDebit = creditDebit;
    }

    public Date getTransactionDate() {
        return transactionDate;
    }

    public void setBalanceAmount(Amount balanceAmount) {
        this.balanceAmount = balanceAmount;
    }


    public TransactionType getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(TransactionType transactionType) {
        this.transactionType = transactionType;
    }

    public void setTransactionDescription(String transactionDescription) {
        this.transactionDescription = transactionDescription;
    }
}
