/*
 * Listener told whether inflation happened, along with an InflateInfo.
 */
package o;

public interface OnInflateListener {
    void onInflate(boolean inflated, InflateInfo info);
}
