/*
 * Contract for reading, applying and clearing a mask on items.
 */
package o;

public interface MaskHolder {

    MaskState getMask();

    void applyMask(long itemId, MaskCallbacks.Listener listener, String overlayAction);

    void clearMask();
}
