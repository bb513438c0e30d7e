/*
 * Groups colour, make and type data with an int id and implements CarChoice. Each of the three
 * parts is a separate wrapper object and may be null after parsing when its key is absent or is
 * not a JSON object.
 */
package com.ixverix.android.sdk.settings.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import o.CarChoice;

public class CarData implements Serializable, CarChoice {

    @SerializedName("carColors")
    private CarColorData carColor;

    @SerializedName("carMakes")
    private CarMakeData carMake;

    @SerializedName("carTypes")
    private CarTypeData carType;

    /**
     * A primitive, so it is 0 when the key is missing from the JSON.
     */
    @SerializedName("id")
    private int id;

    public void setId(int id) {
        this.id = id;
    }

    public void setCarMake(CarMakeData carMake) {
        this.carMake = carMake;
    }

    public CarColorData getCarColor() {
        return carColor;
    }

    public int getId() {
        return id;
    }

    public CarTypeData getCarType() {
        return carType;
    }

    public void setCarType(CarTypeData carType) {
        this.carType = carType;
    }

    public CarMakeData getCarMake() {
        return carMake;
    }

    public void setCarColor(CarColorData carColor) {
        this.carColor = carColor;
    }
}
