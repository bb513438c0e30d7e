/*
 * Exposes a single method that returns a bar height as an int.
 */
package o;

public interface BarHeightProvider {
    int getBarHeight();
}
