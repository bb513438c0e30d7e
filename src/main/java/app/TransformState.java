/*
 * Mutable holder for a position, a size, a scale and two values of type T. setValues replaces all
 * seven fields at once and returns this, so one instance can be refilled and passed along. The
 * getters only read.
 */
package app;

public class TransformState<T> {
    private float x;
    private float y;
    private T first;
    private T tag;
    private float width;
    private float height;
    private float scale;

    /**
     * Before the first call, the floats read 0 and both T values are null.
     */
    public TransformState<T> setValues(float x, float y, T first, T tag,
                                                float width, float height, float scale) {
        this.x = x;
        this.y = y;
        this.first = first;
        this.tag = tag;
        this.width = width;
        this.height = height;
        this.scale = scale;
        return this;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public T getFirst() {
        return first;
    }

    public T getTag() {
        return tag;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public float getScale() {
        return scale;
    }
}
