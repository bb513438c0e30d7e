/*
 * A callback contract for three state changes: becoming active, going idle and being reset.
 */
package app;

public interface StateListener {
    void onActive();

    void onIdle();

    void onReset();
}
