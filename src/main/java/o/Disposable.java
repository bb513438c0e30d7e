/*
 * A single-method interface whose dispose call takes no arguments.
 */
package o;

public interface Disposable {
    void dispose();
}
