/*
 * Wraps the list of car colours that JSON carries under the key data; the Java field is named
 * colors, but both the mapper and Gson use data.
 */
package com.ixverix.android.sdk.settings.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CarColorData implements Serializable {

    @SerializedName("data")
    private List<CarColor> colors;

    public void setColors(List<CarColor> colors) {
        this.colors = colors;
    }

    public List<CarColor> getColors() {
        return colors;
    }
}
