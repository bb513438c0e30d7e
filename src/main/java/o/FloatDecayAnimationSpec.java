/*
 * Marker type that extends the raw List interface and adds no members of its own.
 */
package o;

import java.util.List;

public interface FloatDecayAnimationSpec extends List {}
