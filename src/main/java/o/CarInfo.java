/*
 * Holds a car's description, with equality and a hash that use the class's own fields and not the
 * JSONObject it extends. Only getters are declared, and the no-argument constructor leaves every
 * field null or zero.
 */
package o;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.Collection;
import java.util.Iterator;

import org.json.JSONObject;

class CarInfo extends JSONObject {
    private Collection<String> features;
    private String  carColor;
    private String  carType;
    private String  carMake;
    private String  carModel;
    private String  licensePlate;
    private int     year;
    private int     seats;
    private JSONObject details;

    public CarInfo() {

    }

    public Collection<String> getFeatures() {
        return features;
    }

    public String getCarColor() {
        return carColor;
    }

    public int getYear() {
        return year;
    }

    public int getSeats() {
        return seats;
    }

    public String getCarType() {
        return carType;
    }

    public String getCarMake() {
        return carMake;
    }

    public String getCarModel() {
        return carModel;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public JSONObject getDetails() {
        return details;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        CarInfo other = (CarInfo) obj;

        // equals requires the exact same runtime class. It then compares each string field
        // case-sensitively, with null equal only to null, and then compares year and seats.
        if (carColor == null) {
            if (other.carColor != null)
                return false;
        } else if (!carColor.equals(other.carColor))
            return false;
        if (carType == null) {
            if (other.carType != null)
                return false;
        } else if (!carType.equals(other.carType))
            return false;
        if (carMake == null) {
            if (other.carMake != null)
                return false;
        } else if (!carMake.equals(other.carMake))
            return false;
        if (carModel == null) {
            if (other.carModel != null)
                return false;
        } else if (!carModel.equals(other.carModel))
            return false;
        if (licensePlate == null) {
            if (other.licensePlate != null)
                return false;
        } else if (!licensePlate.equals(other.licensePlate))
            return false;
        if (year != other.year)
            return false;
        if (seats != other.seats)
            return false;
        // Collections are compared by their toString text. Two lists with the same items in the
        // same order match even if their classes differ, while the same items in another order do
        // not.
        if (features == null) {
            if (other.features != null)
                return false;
        } else if (!features.toString().equals(other.features != null
                ? other.features.toString()
                : null))
            return false;
        // details is non-null in this branch, so its JSON text from
        // JSONObjectInstrumentation.toString is compared with the other object's JSON text, or
        // with null when the other has none.
        if (details == null) {
            if (other.details != null)
                return false;
        } else if (!(details == null
                ? details.toString() : JSONObjectInstrumentation.toString(details))
                .equals(other.details != null
                        ? other.details == null ? other.details.toString() : JSONObjectInstrumentation.toString(other.details) : null))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Starts at 19 and adds year. It then multiplies by 19 before adding, in turn, each
        // lowercased string's hash (0 for null), the details text's hash, seats and each feature
        // in iteration order. Products wrap in int arithmetic; with year 1 the value is 20 before
        // the first field.
        int result  = 19;

        result += year;

        result = (result * 19) + (carColor == null ? 0 : carColor.toLowerCase().hashCode());

        result = (result * 19) + (carType == null ? 0 : carType.toLowerCase().hashCode());

        result = (result * 19) + (carMake == null ? 0 : carMake.toLowerCase().hashCode());

        result = (result * 19) + (carModel == null ? 0 : carModel.toLowerCase().hashCode());

        result = (result * 19) + (licensePlate == null ? 0 : licensePlate.toLowerCase().hashCode());

        result = (result * 19) + (details != null
                ? (details == null
                    ? details.toString() : JSONObjectInstrumentation.toString(details))
                    .toLowerCase().hashCode()
                : 0);

        result *= 19;
        result += seats;

        // Null features add nothing, and an empty collection also adds nothing, so the two hash
        // alike.
        if (features != null) {
            Iterator<String> iterator = features.iterator();
            while (iterator.hasNext()) {
                result *= 19;
                result += (iterator.next().toLowerCase().hashCode());
            }
        }
        return result;

    }

}
