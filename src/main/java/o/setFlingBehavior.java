package o;

/**
 * What a {@link SensorShakeListener} reports shakes to ({@link tryLock} registers itself).
 */
public interface setFlingBehavior {
}
