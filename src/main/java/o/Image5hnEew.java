/*
 * Holds a required IndicationNodeFactory with an optional Indication and ImageKtImagesemantics11
 * in final fields set once; a null source makes Kotlin's checkNotNullParameter throw.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class Image5hnEew {
    public final IndicationNodeFactory asInterface;
    public final Indication onTransact;
    public final ImageKtImagesemantics11 asBinder;

    /**
     * Only the value-2 bit of i is tested, so i = 3 also drops the indication, i = 1 keeps it, and
     * asBinder is always null.
     */
    public Image5hnEew(IndicationNodeFactory source, Indication indication, int i) {
        Intrinsics.checkNotNullParameter(source, "");
        // bit 2 of the mask means "indication not supplied"
        Indication indication1 = (i & 2) != 0 ? null : indication;
        this.asInterface = source;
        this.onTransact = indication1;
        this.asBinder = null;
    }

    public Image5hnEew(IndicationNodeFactory source, Indication indication, ImageKtImagesemantics11 semantics) {
        Intrinsics.checkNotNullParameter(source, "");
        this.asInterface = source;
        this.onTransact = indication;
        this.asBinder = semantics;
    }
}
