/*
 * Maps a scale code string to the matching ImageScale constant among PX, PX2 and PX3 by comparing
 * it with each constant's getCode(). An unmatched code yields null, and a null argument is
 * rejected.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ContentNodeLookup {
    public static ImageScale fromString(String Code) {
        Intrinsics.checkNotNullParameter(Code, "");
        ImageScale itemName = null;
        if (Intrinsics.areEqual((Object)Code, (Object)ImageScale.PX.getCode())) {
            itemName = ImageScale.PX;
        } else if (Intrinsics.areEqual((Object)Code, (Object)ImageScale.PX2.getCode())) {
            itemName = ImageScale.PX2;
        } else if (Intrinsics.areEqual((Object)Code, (Object)ImageScale.PX3.getCode())) {
            itemName = ImageScale.PX3;
        }

        return itemName;
    }
}
