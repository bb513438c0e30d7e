/*
 * Declares no members of its own; it only extends AnimationModifierKt.
 */
package o;

public interface animateContentSize extends AnimationModifierKt
{
}
