package o;

/**
 * Adds no members and only gives InterpolatorSource a distinct type.
 */
public interface IdleInterpolator extends InterpolatorSource {}
