/*
 * Lets a type report whether it is currently active.
 */
package o;

public interface Activatable {
    boolean isActive();
}
