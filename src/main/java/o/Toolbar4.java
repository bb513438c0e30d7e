package o;

/** The toolbar variable bound to an item layout (AnimatedStateListDrawableCompatAnimatableTransition). */
public interface Toolbar4 {
}
