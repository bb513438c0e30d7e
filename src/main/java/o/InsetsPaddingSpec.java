package o;

/** Padding taken from one kind of window insets (caption bar and the like). */
public interface InsetsPaddingSpec {
}
