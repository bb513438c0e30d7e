/*
 * Gives a height-building block density and width operations plus its size channel.
 */
package o;

public interface HeightScope<E> extends Density, WrapContentWidth<E> {
    SizeChannel<E> getSizeChannel();
}
