/*
 * Gson-mapped money value with amount and currencyCode JSON fields. Only amount has accessors, and
 * currencyCode is protected.
 */
package app;

import com.google.gson.annotations.SerializedName;

public class MoneyAmount {

    @SerializedName("amount")
    protected double amount;

    @SerializedName("currencyCode")
    protected String currencyCode;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
