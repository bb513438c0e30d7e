package common;

/**
 * Implemented by the store screens that show the results of a store search.
 */
public interface SearchResultListener {
}
