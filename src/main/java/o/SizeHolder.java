/*
 * Immutable holder for one Serializer of type T, kept in the field size.
 */
package o;

final class SizeHolder<T> {
    public final Serializer<T> size;

    public SizeHolder(Serializer<T> size) {
        this.size = size;
    }
}
