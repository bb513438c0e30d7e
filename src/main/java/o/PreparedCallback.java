package o;

/**
 * One-method callback that receives a single int.
 */
public interface PreparedCallback {
    void onPrepared(int value);
}
