/*
 * Wraps the list of car makes that JSON carries under the key data; setCarMakes stores the given
 * list reference without copying it.
 */
package com.ixverix.android.sdk.settings.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CarMakeData implements Serializable {

    @SerializedName("data")
    private List<CarMake> carMakes;

    public List<CarMake> getCarMakes() {
        return this.carMakes;
    }

    public void setCarMakes(List<CarMake> list) {
        this.carMakes = list;
    }
}
