/*
 * Holds one nutrition value, the calorie count, kept as a string.
 */
package com.ixverix.android.sdk.cart.menu;

public class Nutrition {

    private String calories;

    public String getCalories() {
        return calories;
    }

    public void setCalories(String calories) {
        this.calories = calories;
    }
}
