/*
 * Reads a V from an animation frame and a float, and may throw IOException.
 */
package o;

import java.io.IOException;

interface ValueParser<V> {
    V parse(AnimationFrame animationFrame, float f) throws IOException;
}
