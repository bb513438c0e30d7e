package o;

/**
 * The offset an OffsetSource hands out.
 */
public interface OffsetHolder {
}
