package o;

/**
 * One frame of input that a {@link ValueParser} reads a value from.
 */
public abstract class AnimationFrame {
}
