/*
 * Immutable pair of integer width and height values.
 */
package o;

public final class MagnifierPosition {

    public final int width;

    public final int height;
    
    public MagnifierPosition(int width, int height) {
        this.width = width;
        this.height = height;
    }
    
}
