package com.ixverix.android.sdk.cart.menu;

import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.List;

import o.ModelExceptionLogger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds a calories string and a list of calorieOverrideKey strings; either may be null.
 */
public class CalorieOverride {
    private String calories;

    private List<String> calorieOverrideKey;

    /**
     * Returns a JSONObject representation of this object.
     * @return The JSON representation.
     */
    public JSONObject toJson() {
        // Serializes through LoganSquare, then reparses the text as a JSONObject. If either step
        // fails, the error goes to ModelExceptionLogger.TransactionCoordinates and null is
        // returned.
        try {
            return new JSONObject(LoganSquare.serialize(this));
        } catch (JSONException | IOException e) {
            ModelExceptionLogger.TransactionCoordinates(e);
        }

        return null;
    }

    public List<String> getCalorieOverrideKey() {
        return calorieOverrideKey;
    }

    public void setCalories(String calories) {
        this.calories = calories;
    }

    public String getCalories() {
        return calories;
    }

    public void setCalorieOverrideKey(List<String> calorieOverrideKey) {
        this.calorieOverrideKey = calorieOverrideKey;
    }
}
