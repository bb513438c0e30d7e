package o;

/**
 * An item that can be ordered, typed by its modifier, image, modifier group, nutrition,
 * volume price and badge classes.
 */
public interface Orderable<M, I, G, N, V, B> {
}
