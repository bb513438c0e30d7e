package o;

/**
 * Base type of the content size animation modifiers (animateContentSize).
 */
public interface AnimationModifierKt {
}
