package o;

import com.dalvitro.mobile_sdk.DalviTroErrorType;

/**
 * Maps each error type's ordinal to a fixed case number from 1 to 8, so switches stay correct if
 * the enum's order changes.
 */
public abstract class DalviTroErrorTypeSwitchMap {
    public static final int[] $SwitchMap$com$dalvitro$mobile_sdk$DalviTroErrorType;

    static {
        // Sized by the runtime enum. A constant missing at runtime raises NoSuchFieldError, which
        // is skipped, and its slot stays 0, matching no case.
        int[] map = new int[DalviTroErrorType.values().length];
        try {
            map[DalviTroErrorType.MISSING_APP_ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[DalviTroErrorType.INVALID_APP_ID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[DalviTroErrorType.START_NOT_CALLED_ON_MAIN_THREAD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[DalviTroErrorType.START_CALLED_MORE_THAN_ONCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[DalviTroErrorType.TOKEN_WAS_NOT_GENERATED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[DalviTroErrorType.START_WAS_NOT_CALLED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[DalviTroErrorType.INTERNAL_ERROR.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[DalviTroErrorType.AUTOMATIC_INTERCEPTOR_IS_NOT_CONFIGURED_CORRECTLY.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dalvitro$mobile_sdk$DalviTroErrorType = map;
    }
}
