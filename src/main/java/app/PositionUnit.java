/*
 * Enum with exactly two constants, PERCENT and INDEX, with ordinals 0 and 1.
 */
package app;

public enum PositionUnit {
    PERCENT,
    INDEX
}
