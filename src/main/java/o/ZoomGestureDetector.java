/*
 * Package-private subclass of TransformGestureDetector that adds no members of its own.
 */
package o;

class ZoomGestureDetector extends TransformGestureDetector {
}
