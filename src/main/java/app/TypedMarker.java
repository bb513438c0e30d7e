/*
 * Empty marker interface whose type parameter must extend MarkerType.
 */
package app;

public interface TypedMarker<T extends MarkerType> {}
