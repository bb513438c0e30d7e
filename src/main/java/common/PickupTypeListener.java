package common;

/**
 * Told which pickup type the user chose.
 */
public interface PickupTypeListener {
}
