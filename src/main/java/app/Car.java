/*
 * Holds one car's type, colour, make, id, last-used flag and date, and device id, which Gson maps
 * to the annotated JSON keys. The copy constructor and copy() give deep copies of colour, make and
 * type. toJson builds a smaller payload of codes only. hasCarTypeAndColor, isComplete and isValid
 * decide whether the car is usable.
 */
package app;

import o.CarMake;
import common.AppLogger;
import com.ixverix.android.sdk.settings.objects.CarType;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Car implements Serializable {

    /**
     * Starts as an empty CarColor, so a car made without an explicit colour still has an object to
     * check rather than null.
     */
    @SerializedName("carColor")
    private CarColor carColor = new CarColor();

    @SerializedName("carType")
    private CarType carType = new CarType();

    @SerializedName("carMake")
    private CarMake carMake;

    @SerializedName("id")
    private int id;

    /**
     * Boxed, so it can be null; there is no setter, only the six-argument constructor, the copy
     * constructor or deserialization set it.
     */
    @SerializedName("isLastUsed")
    private Boolean lastUsed;

    @SerializedName("lastUsedDate")
    private String lastUsedDate;

    /** The device a guest's car was saved on; set when it is stored locally. */
    @SerializedName("deviceId")
    private String deviceId;

    /**
     * Make gets a fresh CarMake, type and colour keep their empty defaults, id is 0 and the rest
     * are null.
     */
    public Car() {
        this.carMake = new CarMake();
    }

    /**
     * Takes every argument as given, nulls included; deviceId stays null.
     */
    public Car(int id, CarType carType, CarColor carColor, CarMake carMake, Boolean lastUsed, String lastUsedDate) {
        new CarMake();
        this.carColor = carColor;
        this.carType = carType;
        this.carMake = carMake;
        this.id = id;
        this.lastUsed = lastUsed;
        this.lastUsedDate = lastUsedDate;
    }

    public Car(CarType carType) {
        this.carMake = new CarMake();
        this.carType = carType;
    }

    /**
     * Colour, make and type are rebuilt through their own copy constructors, and a null in the
     * source stays null here; the remaining fields are copied by value or shared as immutable
     * strings.
     */
    public Car(Car other) {
        this.carMake = new CarMake();
        this.carColor = other.carColor != null ? new CarColor(other.carColor) : null;
        this.carMake = other.carMake != null ? new CarMake(other.carMake) : null;
        this.carType = other.carType != null ? new CarType(other.carType) : null;
        this.id = other.id;
        this.lastUsed = other.lastUsed;
        this.lastUsedDate = other.lastUsedDate;
        this.deviceId = other.deviceId;
    }

    public static Car copy(@androidx.annotation.NonNull Car from) {
        return new Car(from);
    }

    public CarType getCarType() {
        return this.carType;
    }

    public void setCarType(CarType carType) {
        this.carType = carType;
    }

    public CarColor getCarColor() {
        return this.carColor;
    }

    /** The same as getCarType. */
    public CarType getType() {
        return this.carType;
    }

    /** The same as getCarColor. */
    public CarColor getColor() {
        return this.carColor;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setCarColor(CarColor carColor) {
        this.carColor = carColor;
    }

    public CarMake getMake() {
        return this.carMake;
    }

    public void setMake(CarMake carMake) {
        this.carMake = carMake;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Boolean getLastUsed() {
        return this.lastUsed;
    }

    public String getLastUsedDate() {
        return this.lastUsedDate;
    }

    public JSONObject toJson() {
        try {
            // Only id and the three codes go out, e.g. id 7 gives {"id":7,"typeCode":…}; org.json
            // drops a key whose value is null.
            return new JSONObject().put("id", this.id).put("typeCode", this.carType.getCode()).put("colorCode", this.carColor.getCode()).put("makeCode", this.carMake.getCode());
        } catch (JSONException e) {
            // A JSONException is logged and an empty object is returned instead of throwing.
            AppLogger.log("CarHandler", "Error parsing Car to JSON: " + e.getMessage());
            return new JSONObject();
        }
    }

    public boolean hasCarTypeAndColor() {
        // Needs non-null type and colour; true only when the type reports valid and the colour has
        // a name or code.
        return this.carType.isValid() && this.carColor.hasNameOrCode();
    }

    /** Complete when a type and a colour are set; an empty car is not. */
    public boolean isComplete() {
        // The null checks run first, so hasCarTypeAndColor is reached only with a type and colour
        // present.
        return carType != null && carColor != null && hasCarTypeAndColor();
    }

    /** A car can go with an order when it has a type and a colour. */
    public boolean isValid() {
        return hasCarTypeAndColor();
    }
}
