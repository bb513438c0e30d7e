package common;

import android.content.Context;

import app.Car;
import com.dunkinbrands.otgo.R;
import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.sdk.settings.objects.CarType;
import com.ixverix.android.sdk.settings.objects.ImageUrl;

import java.util.List;

import o.CarManager;

/**
 * Curbside pickup of the order in progress: the user's vehicles, the vehicle picked for the order
 * (the car selected in CarManager) and, once an order is placed, its curbside details (order id
 * and vehicle), which the confirmation screen shows until it clears them.
 */
public class CurbsideManager {

    /** The type code of "no vehicle": the user walks up to the curb. */
    public static final String NO_VEHICLE = "NV";

    public static final CurbsideManager instance = new CurbsideManager();

    private CurbsideDetails curbsideDetails;

    private CurbsideManager() {
    }

    public static CurbsideManager getInstance() {
        return instance;
    }

    /** The user's saved vehicles; may be null or empty when there are none. */
    public List<Car> getVehicles(Context context) {
        return CarManager.getInstance().getCars(context);
    }

    /** The vehicle picked for the order, or null when none is picked. */
    public CurbsideDetails getSelectedCar() {
        Car car = CarManager.getInstance().getSelectedCar();
        return car != null ? new CurbsideDetails(null, new Vehicle(car)) : null;
    }

    /** Keeps the curbside details of the order just placed: its id and the picked vehicle. */
    public synchronized void onOrderPlaced(Context context, String orderId) {
        Car car = CarManager.getInstance().getSelectedCar();
        curbsideDetails = new CurbsideDetails(orderId, car != null ? new Vehicle(car) : null);
    }

    /** The curbside details of the order last placed; null before an order or once cleared. */
    public synchronized CurbsideDetails getCurbsideDetails() {
        return curbsideDetails;
    }

    public synchronized void clearCurbsideDetails() {
        curbsideDetails = null;
    }

    /**
     * The text shown for a no-vehicle pickup: the app settings' "curbsideNoVehicleMessage", else
     * the built-in instruction.
     */
    public String getNoVehicleMessage() {
        String message = DunkinSettingsManager.getInstance().getResourceValue("curbsideNoVehicleMessage");
        if (message == null || message.isEmpty()) {
            message = DunkinApplication.getInstance().getString(R.string.curbside_instruction_no_vehicle);
        }
        return message;
    }

    /**
     * The picture of the picked vehicle's type: its first image, against the settings' assets
     * host when relative; "" without a picked type or image.
     */
    public String getCarImageUrl() {
        Car car = CarManager.getInstance().getSelectedCar();
        CarType type = car != null ? car.getCarType() : null;
        List<ImageUrl> images = type != null ? type.getImageUrl() : null;
        String url = images != null && !images.isEmpty() && images.get(0) != null ? images.get(0).getUrl() : null;
        if (url == null || url.isEmpty()) {
            return "";
        }
        return url.startsWith("http") ? url : DunkinSettingsManager.getInstance().getAssetsHost() + url;
    }

    /** An order's curbside details: the order id (null for the pick in progress) and vehicle. */
    public static class CurbsideDetails {
        private final String orderId;
        private final Vehicle vehicle;

        public CurbsideDetails(String orderId, Vehicle vehicle) {
            this.orderId = orderId;
            this.vehicle = vehicle;
        }

        public String getOrderId() {
            return orderId;
        }

        public Vehicle getVehicle() {
            return vehicle;
        }
    }

    /** A vehicle by its type, color and make codes; type "NV" means no vehicle. */
    public static class Vehicle {
        private final String type;
        private final String color;
        private final String make;

        public Vehicle(Car car) {
            this.type = car.getCarType() != null ? car.getCarType().getCode() : null;
            this.color = car.getCarColor() != null ? car.getCarColor().getCode() : null;
            this.make = car.getMake() != null ? car.getMake().getCode() : null;
        }

        public String getType() {
            return type;
        }

        /** The same as getType: the vehicle's type code. */
        public String getVehicleType() {
            return type;
        }

        public String getColor() {
            return color;
        }

        public String getMake() {
            return make;
        }
    }
}
