package o;

/**
 * Bound of the type parameters of containsKey and RoundRectDrawableWithShadowRoundRectHelper,
 * the JSON-writable entries; T is the value kind it carries.
 */
public interface setAddPaddingForCorners<T> {
}
