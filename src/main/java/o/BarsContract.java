package o;

/**
 * Contract of a view that shows bars; MarginBarsContract joins it with MarginContract.
 */
public interface BarsContract {
}
