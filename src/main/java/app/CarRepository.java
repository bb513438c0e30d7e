/*
 * Keeps one in-memory store of car data: attribute, name and option lists loaded lazily from
 * CarStorage, the user's car list, and one mutable selected Car that setters edit field by field.
 * Deletion goes through CarService when a user session is logged in and through CarStorage
 * otherwise, and both paths reset the selection when it matches the deleted car. Static helpers
 * build display names and pick the "Android" URL from a list of platform values. The attribute
 * code "NV" and the car name code "NC" are special cases in the selection checks.
 */
package app;

import android.content.Context;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import common.UserSession;
import o.ServiceCallback;

public class CarRepository {
    private static CarRepository instance;
    private ArrayList<Car> cars;
    private ArrayList<CarOption> options;
    private ArrayList<CarName> names;
    private ArrayList<CarAttribute> attributes;
    private Car selectedCar = new Car();

    /**
     * Created on the first call and reused afterwards; this class never replaces it, so its state
     * lasts as long as the process.
     */
    public static CarRepository getInstance() {
        if (instance == null) {
            instance = new CarRepository();
        }
        return instance;
    }

    /**
     * An empty list counts as not loaded, here and in getNames and getOptions, so if storage keeps
     * returning an empty list, every call goes back to storage.
     */
    public ArrayList<CarAttribute> getAttributes() {
        if (this.attributes == null || this.attributes.isEmpty()) {
            this.attributes = CarStorage.getInstance().loadAttributes();
        }
        return this.attributes;
    }

    public ArrayList<CarName> getNames() {
        if (this.names == null || this.names.isEmpty()) {
            this.names = CarStorage.getInstance().loadNames();
        }
        return this.names;
    }

    public ArrayList<CarOption> getOptions() {
        if (this.options == null || this.options.isEmpty()) {
            this.options = CarStorage.getInstance().loadOptions();
        }
        return this.options;
    }

    public Car getSelectedCar() {
        return selectedCar;
    }

    public CarAttribute getSelectedAttribute() {
        return selectedCar.getAttribute();
    }

    public void setAttribute(CarAttribute attribute) {
        selectedCar.setAttribute(attribute);
    }

    public void setName(CarName name) {
        selectedCar.setCarName(name);
    }

    /**
     * The option is stored as the car's make.
     */
    public void setOption(CarOption option) {
        selectedCar.setMake(option);
    }

    /**
     * Builds a new Car from the given car's fields, so later setter calls on the selection change
     * that new object and not the passed car; a null argument keeps the current selection.
     */
    public void setSelectedCar(Car car) {
        if (car != null) {
            selectedCar = new Car(car.getId(), car.getAttribute(), car.getCarName(), car.getMake(), car.getNickname(), car.getDetails());
        }
    }

    /**
     * Logged in: the server removes the car, and the cached list and the selection are updated
     * only in the completion callback, whose status code is not checked. Logged out: storage
     * deletes the car and returns the updated list, which replaces the cache.
     */
    public void deleteCar(final Car car, Context context, final GarageCommunicator garageCommunicator) {
        if (UserSession.getInstance().isLoggedIn()) {
            CarService.getInstance().deleteCarFromUser(car.getId(), new ServiceCallback() {
                @Override
                public void complete(int status, Object result) {
                    CarRepository.this.cars.remove(car);
                    CarRepository.this.clearIfSame(car);
                    garageCommunicator.onCarDeleteSuccessful(CarRepository.this.cars);
                }

                @Override
                public void error(Throwable throwable) {
                    garageCommunicator.onCarDeleteError();
                }
            });
            return;
        }
        cars = (ArrayList) CarStorage.getInstance().deleteCar(context, car);
        clearIfSame(car);
        garageCommunicator.onCarDeleteSuccessful(cars);
    }

    // Resets the selection when the deleted car matches the selected one.
    private void clearIfSame(Car car) {
        // Two "NV" cars count as the same whatever their other fields. Otherwise both must be
        // non-"NV" and match on attribute, car name and make names. One "NV" car and one non-"NV"
        // car never cause a reset. A null attribute or code makes isNoValue false, so such a car
        // goes on to the name comparison.
        if (isNoValue(selectedCar) && isNoValue(car)) {
            selectedCar = new Car();
        } else if (!isNoValue(selectedCar) && !isNoValue(car) && selectedCar.getAttribute().getName().equals(car.getAttribute().getName()) && selectedCar.getCarName().getName().equals(car.getCarName().getName()) && selectedCar.getMake().getName().equals(car.getMake().getName())) {
            selectedCar = new Car();
        }
    }

    public String getSelectedDisplayName() {
        return getDisplayName(selectedCar);
    }

    /**
     * Sets the "NV" attribute, if the loaded list has one, and a fresh name that carries only the
     * code "NC"; the make is left as it is.
     */
    public void resetSelection() {
        selectNoValueAttribute();
        selectDefaultName();
    }

    public void selectDefaultName() {
        CarName name = new CarName();
        name.setCode("NC");
        selectedCar.setCarName(name);
    }

    public void selectNoValueAttribute() {
        for (CarAttribute attribute : getAttributes()) {
            if (attribute.getCode().equals("NV")) {
                selectedCar.setAttribute(attribute);
                selectedCar.setAttributePosition(0);
                return;
            }
        }
    }

    public void selectNoAdditionOption() {
        for (CarOption option : getOptions()) {
            if (option.getCode().equals("NA")) {
                selectedCar.setMake(option);
                return;
            }
        }
    }

    /**
     * Replaces the cached list with whatever storage returns; when that is null, the cache stays
     * null and the caller gets a new empty list.
     */
    public List<Car> loadCars(Context context) {
        cars = (ArrayList) CarStorage.getInstance().loadCars(context);
        if (cars != null) {
            return cars;
        }
        return new ArrayList();
    }

    public static String getCarAndroidValue(Car car) {
        return findAndroidValue(car.getAttribute().getPlatformValues());
    }

    /**
     * Makes one load attempt if options were never loaded; names come out in list order.
     */
    public String[] getOptionNames() {
        if (options == null) {
            getOptions();
        }
        if (options == null) {
            return null;
        }
        String[] optionNames = new String[options.size()];
        Iterator<CarOption> it = options.iterator();
        int i = 0;
        while (it.hasNext()) {
            optionNames[i] = it.next().getName();
            i++;
        }
        return optionNames;
    }

    /**
     * Returns the URL of the first entry whose platform equals "Android", or an empty string when
     * no entry matches.
     */
    public static String findAndroidValue(List<PlatformValue> list) {
        String url = "";
        for (PlatformValue value : list) {
            if (value.getPlatform().equals("Android")) {
                url = value.getUrl();
                return url;
            }
        }
        return url;
    }

    public static String getAttributeValue(CarAttribute attribute) {
        return findAndroidValue(attribute.getPlatformValues());
    }

    /**
     * Builds "<car name> <make> <attribute>", dropping the first two parts under the conditions
     * below. For example, name "Blue", make "Ford" and attribute "Sedan" with ordinary codes give
     * "Blue Ford Sedan", while an "NV" attribute gives just "Sedan". The car name and the
     * attribute must be non-null.
     */
    public static String getDisplayName(Car car) {
        StringBuilder sb = new StringBuilder();
        if (!(car.getCarName().getName() == null || car.getAttribute().getCode().equals("NV"))) {
            sb.append(car.getCarName().getName());
            sb.append(" ");
        }
        // The make appears only when the attribute is not "NV", the make name is non-empty, and
        // the make code is neither "NA" nor "NM"; a missing make or make code leaves it out.
        if (!(isNoValue(car) || car.getMake().getName() == null || car.getMake().getName().isEmpty() || isNoAddition(car) || !isNotMeasurement(car))) {
            sb.append(car.getMake().getName());
            sb.append(" ");
        }
        sb.append(car.getAttribute().getName());
        return sb.toString();
    }

    /**
     * A null anywhere in the chain gives a fixed answer: false here, true in isNoAddition and
     * false in isNotMeasurement.
     */
    private static boolean isNoValue(Car car) {
        try {
            return car.getAttribute().getCode().equals("NV");
        } catch (NullPointerException e) {
            return false;
        }
    }

    private static boolean isNoAddition(Car car) {
        try {
            return car.getMake().getCode().equals("NA");
        } catch (NullPointerException e) {
            return true;
        }
    }

    private static boolean isNotMeasurement(Car car) {
        try {
            return !car.getMake().getCode().equals("NM");
        } catch (NullPointerException e) {
            return false;
        }
    }

    /**
     * Returns the highest id plus one, or 1 when the list is missing or empty. For ids 3, 7, 5:
     * nextId goes 1→4→8 and stays 8 at id 5, so the result is 8. Ids that are all below 1 leave
     * the result at 1.
     */
    public int nextCarId() {
        int candidate;
        if (cars == null || cars.isEmpty()) {
            return 1;
        }
        Iterator<Car> it = cars.iterator();
        int nextId = 1;
        while (it.hasNext()) {
            Car car = it.next();
            if (car.getId() >= nextId) {
                candidate = car.getId() + 1;
            } else {
                candidate = nextId;
            }
            nextId = candidate;
        }
        return nextId;
    }

    /**
     * An "NV" attribute is valid whatever else is set. Otherwise a name with code "NC" is invalid,
     * and in all remaining cases the make, name and attribute must each be valid and the make code
     * must not be "NM". A null anywhere gives false.
     */
    public boolean isSelectionValid() {
        try {
            if (selectedCar.getAttribute().getCode().equals("NV")) {
                return true;
            }
            if (!selectedCar.getAttribute().getCode().equals("NV") && selectedCar.getCarName().getCode().equals("NC")) {
                return false;
            }
            return selectedCar.getMake().isValid() && !selectedCar.getMake().getCode().equals("NM") && selectedCar.getCarName().isValid() && selectedCar.getAttribute().isValid();
        } catch (NullPointerException e) {
            return false;
        }
    }

    public String getSelectedAndroidValue() {
        return getCarAndroidValue(selectedCar);
    }

    public void clearSelectedCar() {
        selectedCar = new Car();
    }

    /**
     * Reloads from storage on each call and replaces the cached car list.
     */
    public boolean hasCars(Context context) {
        return !CollectionUtils.isEmpty(loadCars(context));
    }

    public boolean hasSelectedCar() {
        return selectedCar != null && selectedCar.isValid();
    }
}
