/*
 * Holds one order's totals and loyalty-point figures as a plain serializable record, read and
 * written by Gson through the JSON keys given in the @SerializedName annotations. Each field has a
 * getter and a setter that store and return the value with no checks, so any consistency between
 * the figures comes from whoever fills them in.
 */
package com.ixverix.android.sdk.cart.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import androidx.annotation.Keep;

@Keep
public final class OrderPoints implements Serializable {

    /**
     * Order number, store number and date are kept as raw strings; nothing here parses or
     * validates them.
     */
    @SerializedName("submitOrderNumber")
    private String submitOrderNumber;

    @SerializedName("storeNumber")
    private String storeNumber;

    @SerializedName("orderDate")
    private String orderDate;

    /**
     * Money amounts are doubles stored exactly as received, with no rounding, and default to 0
     * when a key is missing from the JSON.
     */
    @SerializedName("discountTotal")
    private double discountTotal;

    @SerializedName("subtotal")
    private double subtotal;

    @SerializedName("tax")
    private double tax;

    @SerializedName("total")
    private double total;

    /**
     * pointsEarned is stored on its own; no code here ties it to the sum of basePoints,
     * boostedPoints and bonusPoints.
     */
    @SerializedName("pointsEarned")
    private int pointsEarned;

    @SerializedName("basePoints")
    private int basePoints;

    @SerializedName("boostedPoints")
    private int boostedPoints;

    @SerializedName("bonusPoints")
    private int bonusPoints;

    @SerializedName("requestorId")
    private String requestorId;

    public String getSubmitOrderNumber() {
        return submitOrderNumber;
    }

    public void setSubmitOrderNumber(String submitOrderNumber) {
        this.submitOrderNumber = submitOrderNumber;
    }

    public String getStoreNumber() {
        return storeNumber;
    }

    public void setStoreNumber(String storeNumber) {
        this.storeNumber = storeNumber;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public double getDiscountTotal() {
        return discountTotal;
    }

    public void setDiscountTotal(double discountTotal) {
        this.discountTotal = discountTotal;
    }

    public double getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(double subtotal) {
        this.subtotal = subtotal;
    }

    public double getTax() {
        return tax;
    }

    public void setTax(double tax) {
        this.tax = tax;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public int getPointsEarned() {
        return pointsEarned;
    }

    public void setPointsEarned(int pointsEarned) {
        this.pointsEarned = pointsEarned;
    }

    public int getBasePoints() {
        return basePoints;
    }

    public void setBasePoints(int basePoints) {
        this.basePoints = basePoints;
    }

    public int getBoostedPoints() {
        return boostedPoints;
    }

    public void setBoostedPoints(int boostedPoints) {
        this.boostedPoints = boostedPoints;
    }

    public int getBonusPoints() {
        return bonusPoints;
    }

    public void setBonusPoints(int bonusPoints) {
        this.bonusPoints = bonusPoints;
    }

    public String getRequestorId() {
        return requestorId;
    }

    public void setRequestorId(String requestorId) {
        this.requestorId = requestorId;
    }

}
