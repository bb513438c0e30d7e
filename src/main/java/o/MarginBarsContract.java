/*
 * Joins MarginContract and BarsContract into one interface that adds no methods.
 */
package o;

public interface MarginBarsContract extends MarginContract, BarsContract {
}
