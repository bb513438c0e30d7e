package o;

/**
 * The pickup ways a store offers (walk-in, walk-up, drive-in, curbside) and whether each is
 * online now; made by {@link StoreRepository#getServiceOptions(Store)} when a store offers more
 * than one.
 */
public class ServiceOptions {

    private final boolean walkIn;
    private final boolean walkUp;
    private final boolean driveIn;
    private final boolean curbSide;
    private final boolean walkInOnline;
    private final boolean walkUpOnline;
    private final boolean driveInOnline;
    private final boolean curbSideOnline;

    public ServiceOptions(boolean walkIn, boolean walkUp, boolean driveIn, boolean curbSide,
                          boolean walkInOnline, boolean walkUpOnline, boolean driveInOnline, boolean curbSideOnline) {
        this.walkIn = walkIn;
        this.walkUp = walkUp;
        this.driveIn = driveIn;
        this.curbSide = curbSide;
        this.walkInOnline = walkInOnline;
        this.walkUpOnline = walkUpOnline;
        this.driveInOnline = driveInOnline;
        this.curbSideOnline = curbSideOnline;
    }

    public boolean hasWalkIn() {
        return walkIn;
    }

    public boolean hasWalkUp() {
        return walkUp;
    }

    public boolean hasDriveIn() {
        return driveIn;
    }

    public boolean hasCurbSide() {
        return curbSide;
    }

    /** True when the store offers walk-in and it is online. */
    public boolean isWalkInAvailable() {
        return walkIn && walkInOnline;
    }

    public boolean isWalkUpAvailable() {
        return walkUp && walkUpOnline;
    }

    public boolean isDriveInAvailable() {
        return driveIn && driveInOnline;
    }

    public boolean isCurbSideAvailable() {
        return curbSide && curbSideOnline;
    }
}
