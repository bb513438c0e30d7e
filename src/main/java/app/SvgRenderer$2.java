/*
 * Builds three int tables, indexed by enum ordinal, that map each line join, line cap and
 * aspect-ratio alignment constant to a fixed case number starting at 1. The tables are filled once
 * in the static initializer. Each array is sized from its enum's values() before any of its
 * entries are set, and a slot that is never set stays 0, which matches no case number.
 */
package app;

/**
 * Switch lookup tables for line joins, line caps and aspect ratio alignments.
 */
/* synthetic */ class SvgRenderer$2 {
    /**
     * This array is sized at field initialization, so it already exists when the static block
     * writes into it, while the other two arrays are created inside the block just before their
     * own entries are filled.
     */
    static final int[] $SwitchMap$app$SvgModel$Style$LineJoin = new int[SvgModel.Style.LineJoin.values().length];
    static final int[] $SwitchMap$app$SvgModel$Style$LineCap;
    static final int[] $SwitchMap$app$AspectRatio$Alignment;

    static {
        // Each assignment sits in its own try block, so if the enum at run time lacks one
        // constant, the NoSuchFieldError leaves only that slot at 0 and the remaining entries are
        // still filled.
        try {
            $SwitchMap$app$SvgModel$Style$LineJoin[SvgModel.Style.LineJoin.Miter.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$app$SvgModel$Style$LineJoin[SvgModel.Style.LineJoin.Round.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$app$SvgModel$Style$LineJoin[SvgModel.Style.LineJoin.Bevel.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$app$SvgModel$Style$LineCap = new int[SvgModel.Style.LineCap.values().length];
        try {
            $SwitchMap$app$SvgModel$Style$LineCap[SvgModel.Style.LineCap.Butt.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$app$SvgModel$Style$LineCap[SvgModel.Style.LineCap.Round.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$app$SvgModel$Style$LineCap[SvgModel.Style.LineCap.Square.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        // Only the eight alignments below get the numbers 1 to 8; any other Alignment constant
        // keeps 0 in this table.
        $SwitchMap$app$AspectRatio$Alignment = new int[AspectRatio.Alignment.values().length];
        try {
            $SwitchMap$app$AspectRatio$Alignment[AspectRatio.Alignment.xMidYMin.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$app$AspectRatio$Alignment[AspectRatio.Alignment.xMidYMid.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$app$AspectRatio$Alignment[AspectRatio.Alignment.xMidYMax.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$app$AspectRatio$Alignment[AspectRatio.Alignment.xMaxYMin.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$app$AspectRatio$Alignment[AspectRatio.Alignment.xMaxYMid.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$app$AspectRatio$Alignment[AspectRatio.Alignment.xMaxYMax.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$app$AspectRatio$Alignment[AspectRatio.Alignment.xMinYMid.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$app$AspectRatio$Alignment[AspectRatio.Alignment.xMinYMax.ordinal()] = 8;
        } catch (NoSuchFieldError unused) {
        }
    }
}
