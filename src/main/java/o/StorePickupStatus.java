package o;

import core.PickupOptionsProvider;

/**
 * The pickup types of a store and whether each is open now.
 */
public class StorePickupStatus implements PickupOptionsProvider {

    private final boolean hasWalkin;
    private final boolean hasWalkup;
    private final boolean hasDriveThru;
    private final boolean hasCurbside;
    private final boolean walkinAvailable;
    private final boolean walkupAvailable;
    private final boolean driveThruAvailable;
    private final boolean curbsideAvailable;

    public StorePickupStatus(boolean hasWalkin, boolean hasWalkup, boolean hasDriveThru, boolean hasCurbside,
                             boolean walkinAvailable, boolean walkupAvailable, boolean driveThruAvailable,
                             boolean curbsideAvailable) {
        this.hasWalkin = hasWalkin;
        this.hasWalkup = hasWalkup;
        this.hasDriveThru = hasDriveThru;
        this.hasCurbside = hasCurbside;
        this.walkinAvailable = walkinAvailable;
        this.walkupAvailable = walkupAvailable;
        this.driveThruAvailable = driveThruAvailable;
        this.curbsideAvailable = curbsideAvailable;
    }

    @Override
    public boolean hasWalkin() {
        return hasWalkin;
    }

    @Override
    public boolean hasWalkup() {
        return hasWalkup;
    }

    @Override
    public boolean hasDriveThru() {
        return hasDriveThru;
    }

    @Override
    public boolean hasCurbside() {
        return hasCurbside;
    }

    @Override
    public boolean isWalkinAvailable() {
        return walkinAvailable;
    }

    @Override
    public boolean isWalkupAvailable() {
        return walkupAvailable;
    }

    @Override
    public boolean isCurbsideAvailable() {
        return curbsideAvailable;
    }

    @Override
    public boolean isDriveThruAvailable() {
        return driveThruAvailable;
    }
}
