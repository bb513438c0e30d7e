/*
 * Immutable value holding left, top, right and bottom edges plus a label, mode and count; the
 * constructor takes them in exactly that order.
 */
package o;

public final class setPlatformMagnifierFactory {
    public final int bottom;
    public final int count;
    public final String label;
    public final int left;
    public final int mode;
    public final int right;
    public final int top;

    public setPlatformMagnifierFactory(int i, int i2, int i3, int i4, String str, int i5, int i6) {
        this.left = i;
        this.top = i2;
        this.right = i3;
        this.bottom = i4;
        this.label = str;
        this.mode = i5;
        this.count = i6;
    }
}
