package o;

// Ordinal lookup tables used by switch statements over the check enums.
public abstract class LayoutSwitches {
    /**
     * Indexed by enum ordinal; case numbers start at 1, so a slot left at 0 matches no case.
     */
    public static final int[] $SwitchMap$o$NativeCheckState;

    static {
        int[] stateMap = new int[NativeCheckState.values().length];
        try {
            stateMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // Reading the constant throws NoSuchFieldError if it is absent, so only this slot is
            // skipped.
            NativeCheckState started = NativeCheckState.NATIVE_CHECK_STARTED;
            stateMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        int[] phaseMap = new int[CheckPhase.values().length];
        try {
            phaseMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CheckPhaseBase secondary = CheckPhase.SECONDARY;
            phaseMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$o$NativeCheckState = phaseMap;
    }
}
