package core;

/**
 * Which pickup types a store offers, and which of them are open now.
 */
public interface PickupOptionsProvider {

    boolean hasWalkin();

    boolean hasWalkup();

    boolean hasDriveThru();

    boolean hasCurbside();

    boolean isWalkinAvailable();

    boolean isWalkupAvailable();

    boolean isCurbsideAvailable();

    boolean isDriveThruAvailable();
}
