package o;

/**
 * Contract of a view that keeps margins; MarginBarsContract joins it with BarsContract.
 */
public interface MarginContract {
}
