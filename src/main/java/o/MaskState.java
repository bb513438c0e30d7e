package o;

/**
 * The mask a MaskHolder currently shows.
 */
public interface MaskState {
}
