/*
 * Holds the cities and states returned for a postal code look-up, built either by reading a Gson
 * JsonArray in the constructor or by callers through setCityStates and createCityState. Each entry
 * is a CityStateData inner instance carrying city, state, state code and a default flag.
 */
package com.ixverix.android.sdk.services;

import com.ixverix.android.sdk.services.interfaces.ServiceDataInterface;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LocationServiceData implements ServiceDataInterface<List> {

    List<CityStateData> cityStates;

    public LocationServiceData(){
        cityStates = new ArrayList<>();
    }

    /**
     * Reads the postal code lookup response: one entry per object, with the city under "name",
     * "state", "stateCode" and "isPostalCodeDefault". A null array gives an empty list; other
     * elements are skipped.
     */
    public LocationServiceData(JsonArray response) {
        // Runs the no-argument constructor first so cityStates exists even when the array is null
        // and the constructor returns early.
        this();
        if (response == null) {
            return;
        }
        for (JsonElement element : response) {
            if (element == null || !element.isJsonObject()) {
                continue;
            }
            JsonObject item = element.getAsJsonObject();
            // Example: {"name":"Austin","state":"Texas","isPostalCodeDefault":true} gives city
            // Austin, state Texas, stateCode null and isDefault true; a missing or JSON null flag
            // gives false.
            cityStates.add(new CityStateData(text(item, "name"), text(item, "state"), text(item, "stateCode"),
                    item.has("isPostalCodeDefault") && !item.get("isPostalCodeDefault").isJsonNull()
                            && item.get("isPostalCodeDefault").getAsBoolean()));
        }
    }

    private static String text(JsonObject item, String key) {
        JsonElement value = item.get(key);
        // Missing keys and JSON nulls both map to null; a number comes back in its string form.
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    public List<CityStateData> getCityStates() {
        // Returns the held list itself, so changes made by the caller show up here.
        return cityStates;
    }

    public void setCityStates(List<CityStateData> cityStates) {
        this.cityStates = cityStates;
    }

    /**
     * Needed from outside because CityStateData is an inner class that requires an enclosing
     * instance; a null isDefault throws NullPointerException when unboxed.
     */
    public CityStateData createCityState(String city, String state, String stateCode, Boolean isDefault) {
        CityStateData cityStateData = new CityStateData(city, state, stateCode, isDefault);
        return cityStateData;
    }

    public class CityStateData {
        @SerializedName("city")
        private String city;

        @SerializedName("state")
        private String state;

        @SerializedName("stateCode")
        private String stateCode;

        @SerializedName("isDefault")
        private boolean isDefault;

        public CityStateData(String city, String state, String stateCode, boolean isDefault) {
            this.city = city;
            this.state = state;
            this.stateCode = stateCode;
            this.isDefault = isDefault;
        }

        public String getCity() {
            return this.city;
        }

        public String getState() {
            return this.state;
        }

        public boolean isDefault() {
            return this.isDefault;
        }
    }
}
