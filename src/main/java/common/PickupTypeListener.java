package common;

/**
 * Told which pickup type the user chose.
 */
public interface PickupTypeListener {
    void onPickupTypeSelected(PickupSettings.PickupType type);
}
