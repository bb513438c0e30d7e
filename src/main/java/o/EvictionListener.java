/*
 * Callback interface: onEvict receives an EvictedEntry, and onReset takes no arguments.
 */
package o;

public interface EvictionListener {
    void onEvict(EvictedEntry entry);
    void onReset();
}
