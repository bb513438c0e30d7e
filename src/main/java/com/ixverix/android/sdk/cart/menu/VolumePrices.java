/*
 * Holds one price tier, a price with min and max quantity bounds; all are primitives, so missing
 * JSON keys leave them at 0.
 */
package com.ixverix.android.sdk.cart.menu;

public class VolumePrices {
    private double price;
    private int min;
    private int max;

    public void setPrice(double price) {
        this.price = price;
    }

    public int getMax() {
        return max;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getMin() {
        return min;
    }

    public double getPrice() {
        return price;
    }

    public void setMax(int max) {
        this.max = max;
    }
}
