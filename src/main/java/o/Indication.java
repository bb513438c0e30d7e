/*
 * Holds a magnifier with a source center, a scale and a size. Only magnifier is checked, so a null
 * magnifier throws, while the other three are stored unchecked.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class Indication {
    public final AppChallenge scale;
    public final Integer size;
    public final Magnifier_androidKt magnifier;
    public final setSourceCenter sourceCenter;

    public Indication(Magnifier_androidKt magnifier, setSourceCenter sourceCenter, AppChallenge scale, Integer size) {
        Intrinsics.checkNotNullParameter(magnifier, "");
        this.magnifier = magnifier;
        this.sourceCenter = sourceCenter;
        this.scale = scale;
        this.size = size;
    }
}
