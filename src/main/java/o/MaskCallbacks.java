package o;

/**
 * Callbacks of MaskHolder.applyMask.
 */
public final class MaskCallbacks {

    private MaskCallbacks() {
    }

    /**
     * Told about the mask applied to an item (MaskHolder.applyMask).
     */
    public interface Listener {
    }
}
