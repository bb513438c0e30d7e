/*
 * Declares an animation's target, its interpolator and running state.
 */
package o;

interface Animating {
  isTopStretched getTarget();
  MessageSyntax getInterpolator();
  boolean isAnimating();
}
