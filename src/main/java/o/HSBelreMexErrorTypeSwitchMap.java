package o;

import com.dalvitro.mobile_sdk.main.HSBelreMexErrorType;

public abstract class HSBelreMexErrorTypeSwitchMap {

    public static final int[] $SwitchMap$com$dalvitro$mobile_sdk$main$HSBelreMexErrorType;

    // Maps each error type to its switch case index.
    static {
        // Sized by the enum at runtime; constants not listed keep 0, which matches no case.
        int[] mapping = new int[HSBelreMexErrorType.values().length];
        // Each lookup is guarded separately, so a missing constant loses only its own entry.
        try {
            mapping[HSBelreMexErrorType.REQUEST_WAS_BLOCKED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[HSBelreMexErrorType.CHALLENGE_WAS_SOLVED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[HSBelreMexErrorType.CHALLENGE_WAS_CANCELLED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$dalvitro$mobile_sdk$main$HSBelreMexErrorType = mapping;
    }
}
