/*
 * Package-private callback contract exposing a tag, a byte payload, a timed notify hook, and clear
 * and reset hooks.
 */
package o;

interface StateCallbacks {
    void clear();
    
    byte[] getPayload();
    
    String getTag();
    
    void onNotify(final long time, final String message);
    
    void reset();
}
