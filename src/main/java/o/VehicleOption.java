package o;

/**
 * One option of the vehicle information page. The layout takes it as a whole; it has no fields of its own yet.
 */
public class VehicleOption {
}
