/*
 * Single-method interface whose getOffset returns an OffsetHolder.
 */
package o;

public interface OffsetSource {
    OffsetHolder getOffset();
}
