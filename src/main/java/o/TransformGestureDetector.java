package o;

/**
 * Base of the gesture detectors; {@link ZoomGestureDetector} extends it.
 */
class TransformGestureDetector {
}
