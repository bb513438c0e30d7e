package o;

/**
 * Marks the car choices of the app settings (colors, makes and types).
 */
public interface CarChoice {
}
