/*
 * Holds the car types read from a "data" key; the list is null until set and may hold null
 * entries.
 */
package com.ixverix.android.sdk.settings.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Container for a list of car types
 */

public class CarTypeData implements Serializable {

    @SerializedName("data")
    private List<CarType> data;

    public void setData(List<CarType> data) {
        this.data = data;
    }

    public List<CarType> getData() {
        return data;
    }
}
