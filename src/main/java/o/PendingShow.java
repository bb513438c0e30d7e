/*
 * Extends ShowHandle with parameterless show and dismiss operations that return nothing.
 */
package o;

public interface PendingShow extends ShowHandle {
    void show();

    void dismiss();
}
