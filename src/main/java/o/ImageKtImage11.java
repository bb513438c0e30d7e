/*
 * Builds int tables once, at class load, that map enum ordinals to small case numbers for switch
 * statements. Slot i holds i+1, and zero means no case. Each slot is filled inside its own try, so
 * a NoSuchFieldError from a missing enum constant leaves only that slot at zero while the rest are
 * still filled. The public field receives the table sized by InternalFoundationApi.
 */
package o;

public abstract class ImageKtImage11 {
    public static final int[] $SwitchMap$o$setMagnifierCenter;

    static {
        // Each table is sized to its enum's constant count, and its slots start at zero until
        // filled from index 0 upward.
        int[] magnifierCenterOrdinals = new int[setMagnifierCenter.values().length];
        try {
            magnifierCenterOrdinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            setMagnifierCenter center = setMagnifierCenter.GET;
            magnifierCenterOrdinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        // Eleven slots, indexes 0 to 10, are set to 1 to 11; for example, a constant with ordinal
        // 3 maps to case 4.
        int[] foundationApiOrdinals = new int[InternalFoundationApi.values().length];
        try {
            foundationApiOrdinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            InternalFoundationApi api = InternalFoundationApi.NEW_SESSION;
            foundationApiOrdinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            InternalFoundationApi api = InternalFoundationApi.NEW_SESSION;
            foundationApiOrdinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            InternalFoundationApi api = InternalFoundationApi.NEW_SESSION;
            foundationApiOrdinals[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            InternalFoundationApi api = InternalFoundationApi.NEW_SESSION;
            foundationApiOrdinals[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            InternalFoundationApi api = InternalFoundationApi.NEW_SESSION;
            foundationApiOrdinals[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            InternalFoundationApi api = InternalFoundationApi.NEW_SESSION;
            foundationApiOrdinals[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            InternalFoundationApi api = InternalFoundationApi.NEW_SESSION;
            foundationApiOrdinals[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            InternalFoundationApi api = InternalFoundationApi.NEW_SESSION;
            foundationApiOrdinals[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            InternalFoundationApi api = InternalFoundationApi.NEW_SESSION;
            foundationApiOrdinals[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            InternalFoundationApi api = InternalFoundationApi.NEW_SESSION;
            foundationApiOrdinals[10] = 11;
        } catch (NoSuchFieldError e) {}
        // Assigned only after every slot above is filled, so a switch reading this field sees the
        // finished table.
        $SwitchMap$o$setMagnifierCenter = foundationApiOrdinals;
        // Two slots: ordinal 0 maps to case 1 and ordinal 1 maps to case 2.
        int[] clipEntryOrdinals = new int[getClipEntry.values().length];
        try {
            clipEntryOrdinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            setReceiveContentListener listener = getClipEntry.receiveContentListener;
            clipEntryOrdinals[1] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
