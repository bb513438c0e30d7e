/*
 * Callback that receives a single true or false result.
 */
package o;

public interface BooleanCallback {
    void onResult(boolean result);
}
