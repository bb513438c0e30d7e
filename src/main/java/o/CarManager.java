package o;

import app.Car;
import app.CarColor;
import com.ixverix.android.sdk.settings.objects.CarType;
import o.SessionManager;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.sdk.user.User;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import common.DeviceIdProvider;
import common.ErrorLogger;

/**
 * Signed-in users' cars come from their user preferences. Guests' cars are kept in shared
 * preferences, five at most.
 */
public class CarManager {
    private static final String SAVED_CARS_KEY = "savedCars";
    private static final String CAR_MANAGER_PREFERENCES = "CAR_MANAGER";
    private static final String SELECTED_CAR_KEY = "selectedCar";
    private static CarManager instance = null;
    /** The car picked for the order in progress; null when none is picked. */
    private Car selectedCar;
    /** Whether the pick is a car being added (not one of the saved cars). */
    private boolean newCar;
    /** Whether the kept pick has been read or written in this run. */
    private boolean loaded;

    private CarManager() { }

    public static CarManager getInstance() {
        if (instance == null) {
            instance = new CarManager();
        }

        return instance;
    }

    /** The car picked for the order in progress, or null. */
    public Car getSelectedCar() {
        return selectedCar;
    }

    /** Picks the car for the order in progress; null drops the pick. */
    public void setSelectedCar(Car car) {
        selectedCar = car;
        newCar = false;
    }

    /** Drops the pick. */
    public void clearSelection() {
        selectedCar = null;
    }

    /** Drops the pick; the same as clearSelection. */
    public void removeSelection() {
        clearSelection();
    }

    /** Keeps the pick (or its absence) in shared preferences for the next run. */
    public void save() {
        SharedPreferences carPrefs = DunkinApplication.getInstance()
                .getSharedPreferences(CAR_MANAGER_PREFERENCES, Context.MODE_PRIVATE);
        carPrefs.edit().putString(SELECTED_CAR_KEY,
                selectedCar != null ? GsonInstrumentation.toJson(new Gson(), selectedCar) : "").apply();
        loaded = true;
    }

    /** Restores the pick kept by save; true once a kept pick was read or written. */
    public boolean isLoaded() {
        if (!loaded) {
            String json = DunkinApplication.getInstance()
                    .getSharedPreferences(CAR_MANAGER_PREFERENCES, Context.MODE_PRIVATE)
                    .getString(SELECTED_CAR_KEY, null);
            if (json != null) {
                selectedCar = json.isEmpty() ? null : GsonInstrumentation.fromJson(new Gson(), json, Car.class);
                loaded = true;
            }
        }
        return loaded;
    }

    // ---- the car being picked in the curbside flow ----

    /** Starts a new car for the user to pick a type and color for; it becomes the pick. */
    public void addNewCar() {
        selectedCar = new Car();
        selectedCar.setCarType(null);
        selectedCar.setCarColor(null);
        newCar = true;
    }

    /** Picks one of the user's saved cars (a copy, so edits do not reach the saved list). */
    public void selectCar(Car car) {
        selectedCar = car != null ? Car.copy(car) : null;
        newCar = false;
    }

    /** Gives the car being picked the type; a car is started when none is picked. */
    public void selectCarType(CarType carType) {
        if (selectedCar == null) {
            addNewCar();
        }
        selectedCar.setCarType(carType);
    }

    /** Gives the car being picked the make (null drops it); a car is started when none is picked. */
    public void selectMake(CarMake make) {
        if (selectedCar == null) {
            addNewCar();
        }
        selectedCar.setMake(make);
    }

    /**
     * Whether the car being picked may go on: it has a type, and either the type is "NV" (no
     * vehicle, so no make or color) or it has a color and a make.
     */
    public boolean isContinueEnabled() {
        Car car = selectedCar;
        if (car == null || car.getType() == null) {
            return false;
        }
        if ("NV".equals(car.getType().getCode())) {
            return true;
        }
        return car.getColor() != null && car.getColor().hasNameOrCode() && car.getMake() != null && car.getMake().getCode() != null;
    }

    /** Drops the type of the car being picked. */
    public void clearSelectedType() {
        if (selectedCar != null) {
            selectedCar.setCarType(null);
        }
    }

    /** Gives the car being picked the color; a car is started when none is picked. */
    public void selectColor(CarColor color) {
        if (selectedCar == null) {
            addNewCar();
        }
        selectedCar.setCarColor(color);
    }

    /**
     * The car picked and its status: saved when it is one of the user's saved cars (not one being
     * added), with the code of its make.
     */
    public CarState getCarState() {
        Car car = selectedCar;
        String makeCode = car != null && car.getMake() != null ? car.getMake().getCode() : null;
        return new CarState(car, new CarStatus(car != null && !newCar, makeCode));
    }

    /**
     * Deletes the saved car: from the signed-in user's car preferences on the server, else from
     * the cars kept on the device. The callback hears the cars left or the error (the caller tells
     * it of the start); a deleted car that was picked is dropped from the pick.
     */
    public void deleteCar(final Car car, Context context, final CarDeleteCallback callback) {
        if (car == null) {
            if (callback != null) {
                callback.onCarDeleteError();
            }
            return;
        }
        if (SessionManager.getInstance().isLoggedIn()) {
            final List<Car> cars = getCars(context);
            app.AccountApi api = core.SdkClient.getInstance().getAccessTokenHeaderManager().createService(app.AccountApi.class);
            api.removeCarPreference(String.valueOf(car.getId())).enqueue(new retrofit2.Callback<String>() {
                @Override
                public void onResponse(retrofit2.Call<String> call, retrofit2.Response<String> response) {
                    if (!response.isSuccessful()) {
                        if (callback != null) {
                            callback.onCarDeleteError();
                        }
                        return;
                    }
                    ArrayList<Car> left = new ArrayList<>();
                    if (cars != null) {
                        for (Car other : cars) {
                            if (!isSameCar(car, other)) {
                                left.add(other);
                            }
                        }
                        cars.retainAll(left);
                    }
                    clearIfSelected(car);
                    if (callback != null) {
                        callback.onCarDeleteSuccessful(left);
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<String> call, Throwable t) {
                    if (callback != null) {
                        callback.onCarDeleteError();
                    }
                }
            });
            return;
        }
        ArrayList<Car> left = new ArrayList<>(removeCar(context, car));
        clearIfSelected(car);
        if (callback != null) {
            callback.onCarDeleteSuccessful(left);
        }
    }

    private void clearIfSelected(Car car) {
        if (selectedCar != null && isSameCar(car, selectedCar)) {
            selectedCar = null;
        }
    }

    /**
     * The link to the picture of the car's type: the one labelled for Android, else the first;
     * null when the type has none.
     */
    public static String buildImageUrl(Car car) {
        CarType type = car != null ? car.getType() : null;
        if (type == null || type.getImageUrl() == null || type.getImageUrl().isEmpty()) {
            return null;
        }
        for (com.ixverix.android.sdk.settings.objects.ImageUrl url : type.getImageUrl()) {
            if (url != null && url.getLabel() != null && url.getLabel().toLowerCase(java.util.Locale.US).contains("android")) {
                return url.getUrl();
            }
        }
        com.ixverix.android.sdk.settings.objects.ImageUrl first = type.getImageUrl().get(0);
        return first != null ? first.getUrl() : null;
    }

    /**
     * The car as the user reads it: color, make and type, for example "Red Honda Sedan". The color
     * is left out for type "NV" (no vehicle type); the make when it is empty or its code is "NA"
     * or "NM" (none given).
     */
    public static String getDisplayName(Car car) {
        StringBuilder name = new StringBuilder();
        if (car == null) {
            return "";
        }
        CarType type = car.getType();
        boolean noType = type != null && "NV".equals(type.getCode());
        if (!noType && car.getColor() != null && car.getColor().getName() != null) {
            name.append(car.getColor().getName()).append(' ');
        }
        CarMake make = car.getMake();
        if (!noType && make != null && make.getName() != null && !make.getName().isEmpty()
                && !"NA".equals(make.getCode()) && !"NM".equals(make.getCode())) {
            name.append(make.getName()).append(' ');
        }
        if (type != null && type.getDescription() != null) {
            name.append(type.getDescription());
        }
        return name.toString().trim();
    }

    /** True when the user has at least one saved car. */
    public boolean hasCars(Context context) {
        List<Car> cars = getCars(context);
        return cars != null && !cars.isEmpty();
    }

    public ArrayList<CarType> getCarTypes() {
        return DunkinSettingsManager.getInstance().getCarTypeList();
    }

    public ArrayList<CarColor> getCarColors() {
        return DunkinSettingsManager.getInstance().getCarColorList();
    }

    public ArrayList<CarMake> getCarMakes() {
        return DunkinSettingsManager.getInstance().getCarMakeList();
    }
    
    /**
     * Only guests store cars locally. A null car, or any car while signed in, is ignored.
     */
    public void saveCar(Context context, Car car) {
        if (car != null && !SessionManager.getInstance().isLoggedIn()) {
            addCar(context, car);
        }
    }

    public List<Car> getCars(Context context) {
        List<Car> cars = new ArrayList<>();
        // A NullPointerException while reading the user's cars is logged, and the empty list is
        // returned instead.
        if (SessionManager.getInstance().isLoggedIn()) {
            try {
                User user = UserDataManager.getInstance().getUserData_2();
                if (user != null
                        && user.getUserPreferences() != null
                        && user.getUserPreferences().getCarData() != null) {
                    cars = user.getUserPreferences().getCarData();
                }
            } catch (NullPointerException e) {
                ErrorLogger.logException(e);
            }
        } else {
            // Can be null when nothing is stored, since Gson turns an empty string into null.
            cars = getLocalCars(context);
        }
        return cars;
    }

    private List<Car> getLocalCars(Context context) {
        SharedPreferences carPrefs = context.getSharedPreferences(CAR_MANAGER_PREFERENCES, Context.MODE_PRIVATE);

        String jsonCars = carPrefs.getString(SAVED_CARS_KEY, "");

        // correct a misspelled make in stored data
        jsonCars = jsonCars.replace("Suburu", "Subaru");

        Type type = getCarListType();
        return GsonInstrumentation.fromJson(new Gson(), jsonCars, type);
    }


    public void addCar(Context context, Car car) {
        // A null or invalid car is logged and dropped without writing anything.
        if (car == null || !car.isValid()) {
            LogInstrumentation.d("CarManager", "Attempt to put invalid car in shared preferences");
            return;
        }

        List<Car> cars = getLocalCars(context);
        if (cars == null) {
            cars = new ArrayList<>();
        }

        int size = cars.size();

        // Once five cars are stored, new cars are ignored without any write.
        if (size < 5) {
            for (Car current : cars) {
                // A car with the same id replaces the stored entry and moves to the front. The
                // break stops iteration right after the removal, and entries after it are not
                // checked for duplicates.
                if(current.getId() == car.getId()) {
                    cars.remove(current);
                    break;
                }
                // Only one car with type "NV" is kept. A car with the same type, make and color as
                // an earlier entry is also dropped.
                boolean currentNoVehicle = "NV".equals(current.getType().getCode());
                boolean carNoVehicle = "NV".equals(car.getType().getCode());
                if (currentNoVehicle || carNoVehicle) {
                    if (currentNoVehicle && carNoVehicle) {
                        return;
                    }
                } else if (current.getType().getName().equals(car.getType().getName())
                    && current.getMake().getName().equals(car.getMake().getName())
                    && current.getColor().getName().equals(car.getColor().getName())) {
                            return;
                }
            }
            Gson gson = new Gson();
            car.setDeviceId(DeviceIdProvider.getInstance().getDeviceId());
            // Newest car first.
            cars.add(0, car);

            String jsonCars = GsonInstrumentation.toJson(gson, cars);

            SharedPreferences carPrefs = context.getSharedPreferences(CAR_MANAGER_PREFERENCES, Context.MODE_PRIVATE);
            carPrefs.edit().putString(SAVED_CARS_KEY, jsonCars).apply();
        }
    }

    public List<Car> removeCar(Context context, Car car) {
        List<Car> cars = getLocalCars(context);
        if (cars == null) {
            cars = new ArrayList<>();
        }
        // Every stored entry with the same id is removed, and the updated list is returned.
        cars.removeIf(other -> isSameCar(car, other));

        Gson gson = new Gson();
        String jsonCars = GsonInstrumentation.toJson(gson, cars);

        SharedPreferences carPrefs = context.getSharedPreferences(CAR_MANAGER_PREFERENCES, Context.MODE_PRIVATE);
        carPrefs.edit().putString(SAVED_CARS_KEY, jsonCars).apply();

        return cars;
    }

    private static boolean isSameCar(Car car, Car other) {
        return other.getId() == car.getId();
    }

    private Type getCarListType () {
        return new TypeToken<List<Car>>(){}.getType();
    }

    /**
     * This only re-reads the three lists from settings. The results are discarded.
     */
    public void refresh() {
        getCarTypes();
        getCarColors();
        getCarMakes();
    }
}
