package o;

/**
 * Subclasses must supply both byte arrays and the text.
 */
public abstract class EventContext {
    public abstract byte[] getPrimaryBytes();

    public abstract byte[] getSecondaryBytes();

    public abstract String getText();
}
