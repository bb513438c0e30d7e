package o;

/** Constraints held by a LayoutConstraintsHolder. */
public interface LayoutConstraints {
}
