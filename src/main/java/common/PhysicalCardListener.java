package common;

/**
 * Told whether the physical card form is complete.
 */
public interface PhysicalCardListener {
    void setIsReady(boolean ready);
}
