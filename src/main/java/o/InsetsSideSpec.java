/*
 * A padded number spec over the side field whose equality and hash depend only on the padding
 * mode.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

final class InsetsSideSpec extends PaddedNumberSpec<SpecTarget> {
    private final PaddingMode side;

    /**
     * ZERO gives a minimum length of 2 and no space padding, SPACE gives length 1 space-padded to
     * 2, and any other mode gives length 1 with no padding.
     */
    public InsetsSideSpec(PaddingMode side) {
        // zero padding needs two digits, space padding pads to a width of two
        super(SpecFields.INSTANCE.sideField(), side == PaddingMode.ZERO ? 2 :
                1, side == PaddingMode.SPACE ? 2 : null);
        Intrinsics.checkNotNull(side, "");
        this.side = side;
    }

    @Override
    public boolean equals(Object obj) {
        // Two specs are equal when their modes match, which agrees with hashCode using the mode
        // alone.
        return (obj instanceof InsetsSideSpec) && side == ((InsetsSideSpec) obj).side;
    }

    @Override
    public int hashCode() {
        return side.hashCode();
    }

}
