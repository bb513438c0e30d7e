package o;

/**
 * What a {@link SensorShakeListener} reports shakes to ({@link ShakeListenerRegistrar} registers itself).
 */
public interface ShakeCallback {
}
