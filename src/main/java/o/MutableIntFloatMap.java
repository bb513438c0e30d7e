package o;

/**
 * Three constants whose ordinals follow their declared order.
 */
public enum MutableIntFloatMap {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
