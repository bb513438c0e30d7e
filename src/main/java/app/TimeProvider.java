/*
 * Source of a current time value as a long.
 */
package app;

public interface TimeProvider {
    long currentTime();
}
