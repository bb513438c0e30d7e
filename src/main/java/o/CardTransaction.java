/*
 * Gson model of one card transaction, read from JSON with keys matching the field names.
 */
package o;

import com.ixverix.android.sdk.payment.giftcard.Amount;
import com.ixverix.android.sdk.payment.giftcard.TransactionType;
import common.DateAdapter;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Gson model; the field names follow the SerializedName keys, and transactionDate is read through
 * DateAdapter.
 */
public class CardTransaction {
    @SerializedName("transactionKey")
    protected String transactionKey;
    @SerializedName("transactionId")
    protected String transactionId;
    @SerializedName("cardId")
    protected String cardId;
    @SerializedName("transactionType")
    protected TransactionType transactionType;
    @SerializedName("transactionAmount")
    protected Amount transactionAmount;
    @JsonAdapter(DateAdapter.class)
    @SerializedName("transactionDate")
    protected Date transactionDate;
    @SerializedName("transactionDescription")
    protected String transactionDescription;
    /**
     * Kept as the raw integer from the JSON; no code shown interprets it.
     */
    @SerializedName("creditDebit")
    protected int creditDebit;
    @SerializedName("balanceAmount")
    protected Amount balanceAmount;

    public String getTransactionDescription() {
        return transactionDescription;
    }

    public Date getTransactionDate() {
        return transactionDate;
    }

    /**
     * Returns -1 when the transactionAmount key was absent. A -1 therefore marks a missing amount,
     * not a real debit.
     */
    public double getTransactionAmount() {
        return transactionAmount != null ? transactionAmount.getAmount() : -1;
    }
}
