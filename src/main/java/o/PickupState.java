package o;

/**
 * The pickup choice reported with the continue button's state.
 */
public interface PickupState {
}
