package o;

/**
 * Subclasses must supply both byte arrays and the text.
 */
public abstract class MutableFloatObjectMap {
    public abstract byte[] getPrimaryBytes();

    public abstract byte[] getSecondaryBytes();

    public abstract String getText();
}
