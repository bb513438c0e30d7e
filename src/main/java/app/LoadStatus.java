/*
 * The three states a load can report: finished, failed or still running.
 */
package app;

public enum LoadStatus {
    SUCCESS,
    ERROR,
    LOADING
}
