/*
 * Marker subtype of InsetsPaddingSpec that declares no members of its own.
 */
package o;

public interface CaptionBarPadding extends InsetsPaddingSpec {
}
