package o;

/**
 * Three constants whose ordinals follow their declared order.
 */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
