package o;

import java.io.Closeable;

/**
 * Store a ClosableComponent owns; closed together with the component.
 */
public interface ComponentStore extends Closeable {
}
