/*
 * Implementers expose a single identifying string through getKey.
 */
package app;

public interface Keyed<X extends Object, Y extends Object> {
    public String getKey();
}
