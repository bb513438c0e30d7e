package o;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization also requires the three car field types to be Serializable.
 */
public class Vehicle implements Serializable, getMetadataannotations {

    @SerializedName("id")
    private int id;

    /**
     * The JSON keys are plural, but each maps to a single object.
     */
    @SerializedName("carColors")
    private binarySearchInternal carColor;

    @SerializedName("carTypes")
    private hashCodeInternal carType;

    @SerializedName("carMakes")
    private allocArrays carMake;

    public binarySearchInternal getCarColors() {
        return carColor;
    }

    public hashCodeInternal getCarTypes() {
        return carType;
    }

    public allocArrays getCarMakes() {
        return carMake;
    }
}
