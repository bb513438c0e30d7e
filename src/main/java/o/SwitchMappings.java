/*
 * Builds lookup tables that turn enum ordinals into case numbers for switch statements. Each table
 * is sized by its enum's values().length, so any slot left unset reads 0. The public field holds
 * the table keyed by HSAutomaticInterceptorType ordinals.
 */
package o;

import com.dalvitro.mobile_sdk.main.policy.HSAutomaticInterceptorType;

public abstract class SwitchMappings {
    public static final int[] $SwitchMap$o$SdkMode;

    static {
        int[] modeMap = new int[SdkMode.values().length];
        try {
            modeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SdkMode mode = SdkMode.NATIVE;
            modeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        int[] interceptorMap = new int[HSAutomaticInterceptorType.values().length];
        // Each entry sits in its own try, so a NoSuchFieldError for one constant leaves only that
        // slot at 0 and the other slots are still filled.
        try {
            interceptorMap[HSAutomaticInterceptorType.INTERCEPT_WITH_DELAYED_RESPONSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            interceptorMap[HSAutomaticInterceptorType.INTERCEPT_AND_RETRY_REQUEST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            interceptorMap[HSAutomaticInterceptorType.INTERCEPT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            // Example: NONE's ordinal slot gets 4, so a switch on NONE looks up
            // table[NONE.ordinal()] and lands on case 4.
            interceptorMap[HSAutomaticInterceptorType.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$o$SdkMode = interceptorMap;
        int[] statusMap = new int[IndicationKt.values().length];
        try {
            statusMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            IndicationKt status = IndicationKt.UNKNOWN;
            statusMap[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            IndicationKt status = IndicationKt.UNKNOWN;
            statusMap[0] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            IndicationKt status = IndicationKt.UNKNOWN;
            statusMap[1] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
