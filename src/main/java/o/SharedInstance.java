/*
 * Holds one eagerly created instance; the private constructor prevents creating others.
 */
package o;

public final class SharedInstance {
    public static final SharedInstance INSTANCE = new SharedInstance();

    private SharedInstance() {
    }
}
