/*
 * Supplies a delay as a long through a single getter.
 */
package app;

public interface DelayProvider {
    long getDelay();
}
