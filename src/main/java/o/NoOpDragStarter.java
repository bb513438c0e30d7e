/*
 * Creates ValuesBuilderImpl instances of a given size.
 */
package o;

public final class NoOpDragStarter {

    public static final ValuesBuilder create(int size) {

        return new ValuesBuilderImpl(size);
    }

    public static ValuesBuilder createDefault(int size, int defaultsMask, Object ignored) {
        // If bit 0 of defaultsMask is set, size is forced to 8.
        if ((defaultsMask & 1) != 0) {
            size = 8;
        }
        return create(size);
    }
}
