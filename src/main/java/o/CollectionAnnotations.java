/*
 * Marker interface with no members, typed by a bounded AnnotationElement parameter.
 */
package o;

public interface CollectionAnnotations<T extends AnnotationElement> {
}
