package o;

/**
 * One vehicle in the vehicle information list. The layout takes it as a whole; it has no fields of its own yet.
 */
public class VehicleItem {
}
