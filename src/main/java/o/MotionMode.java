/*
 * Chooses between standard motion and reduced motion for animations.
 */
package o;

public enum MotionMode {
    STANDARD_MOTION,
    REDUCED_MOTION
}
