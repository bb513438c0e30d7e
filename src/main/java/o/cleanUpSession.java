/*
 * Holds fixed integer identifiers, grouped into drawables and styles, for other code to read by
 * name; it has no state or behaviour beyond these constants.
 */
package o;

public final class cleanUpSession {

    /**
     * Each field is a compile-time constant, so javac copies its value into every class that reads
     * it; an edited value reaches those classes only after they are recompiled.
     */
    public static final class Drawables {
        public static final int iconPrimary = 2131231363;
        public static final int iconSecondary = 2131231394;
        public static final int iconTertiary = 2131231383;
    }

    /**
     * The values are not sorted in field order, so read each one by name, never by position.
     */
    public static final class Styles {
        public static final int dialogTheme = 2132018102;
        public static final int styleAccentHigh = 2132019323;
        public static final int styleAccentLow = 2132019238;
        public static final int styleBase = 2132018396;
        public static final int styleBinder = 2132018462;
        public static final int styleCancel = 2132019110;
        public static final int styleCancelAll = 2132019109;
        public static final int styleDefault = 2132018957;
        public static final int styleDescriptor = 2132019322;
        public static final int styleInterface = 2132018007;
        public static final int styleNotify = 2132019236;
        public static final int styleParcel = 2132019325;
        public static final int styleRead = 2132019382;
        public static final int styleReadTyped = 2132019512;
        public static final int styleStub = 2132019235;
        public static final int styleStubProxy = 2132019324;
        public static final int styleTransact = 2132017645;
        public static final int styleWriteTyped = 2132019370;
    }
}
