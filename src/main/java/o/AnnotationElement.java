package o;

/** Element type of CollectionAnnotations. */
public interface AnnotationElement {
}
