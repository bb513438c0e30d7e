/*
 * Builds, once at class load, int arrays that map a position in DisplayType.values(),
 * ModeType.values() or ResultStatus.values() to a case number counting up from 1, leaving every
 * other position 0; the DisplayType array is exposed as $SwitchMap$o$DisplayType. Each write sits
 * in its own try, so a NoSuchFieldError leaves only that one slot at 0 and the remaining writes
 * still run.
 */
package o;

public abstract class ContainerWidthMaps {
    /**
     * Nineteen positions hold the numbers 1 to 19 and index 0 holds 0; for example index 15 gives
     * 3 and index 4 gives 2.
     */
    public static final int[] $SwitchMap$o$DisplayType;

    static {
        // Writes reach index 19, so DisplayType.values() must have at least 20 entries; an
        // ArrayIndexOutOfBoundsException is not caught and would abort class initialization.
        int[] is = new int[DisplayType.values().length];
        try {
            is[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // Reading DisplayType.Companion before the write means a NoSuchFieldError from it
            // skips only the write that follows.
            DisplayTypeCompanion companion = DisplayType.Companion;
            is[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            DisplayTypeCompanion companion = DisplayType.Companion;
            is[15] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            DisplayTypeCompanion companion = DisplayType.Companion;
            is[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            DisplayTypeCompanion companion = DisplayType.Companion;
            is[5] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            DisplayTypeCompanion companion = DisplayType.Companion;
            is[11] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            DisplayTypeCompanion companion = DisplayType.Companion;
            is[16] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            DisplayTypeCompanion companion = DisplayType.Companion;
            is[19] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            DisplayTypeCompanion companion = DisplayType.Companion;
            is[3] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            DisplayTypeCompanion companion = DisplayType.Companion;
            is[10] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            DisplayTypeCompanion companion = DisplayType.Companion;
            is[14] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            DisplayTypeCompanion companion = DisplayType.Companion;
            is[18] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            DisplayTypeCompanion companion = DisplayType.Companion;
            is[7] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            DisplayTypeCompanion companion = DisplayType.Companion;
            is[6] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            DisplayTypeCompanion companion = DisplayType.Companion;
            is[8] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            DisplayTypeCompanion companion = DisplayType.Companion;
            is[9] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            DisplayTypeCompanion companion = DisplayType.Companion;
            is[12] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            DisplayTypeCompanion companion = DisplayType.Companion;
            is[13] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            DisplayTypeCompanion companion = DisplayType.Companion;
            is[17] = 19;
        } catch (NoSuchFieldError e) {}
        // ModeType positions 0 and 1 map to 1 and 2.
        int[] is1 = new int[ModeType.values().length];
        try {
            is1[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ModeTypeCompanion companion = ModeType.Companion;
            is1[1] = 2;
        } catch (NoSuchFieldError e) {}
        // ResultStatus positions 1 and 2 map to 1 and 2, with the read of ResultStatus.SUCCESS
        // guarding the second write.
        int[] is2 = new int[ResultStatus.values().length];
        try {
            is2[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ResultStatus status = ResultStatus.SUCCESS;
            is2[2] = 2;
        } catch (NoSuchFieldError e) {}
        // Assigned after all writes above have run.
        $SwitchMap$o$DisplayType = is;
    }
}
