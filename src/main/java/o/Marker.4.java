package o;

/**
 * An empty type; it carries only the annotation.
 */
@MarkerAnnotation
public interface Marker {}
