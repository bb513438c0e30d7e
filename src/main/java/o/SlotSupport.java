package o;

/**
 * Root of the slot types; {@link SlotBase} extends it.
 */
public abstract class SlotSupport {
}
