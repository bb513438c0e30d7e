package common;

/**
 * Told when the user wants to change the car for curbside pickup.
 */
public interface VehicleListener {
    void onChangeVehicle();
}
