/*
 * Static factories that null-check a File and build a getShownItemCount from it. create takes the
 * getTotalItemCount value as given, and createFor fills in getTotalItemCount.BOTTOM_UP.
 */
package o;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

class FileShownItems extends ContextualFlowColumnScope {
    public static final getShownItemCount create(File imageFile, getTotalItemCount ori) {
        Intrinsics.checkNotNullParameter(imageFile, "");
        Intrinsics.checkNotNullParameter(ori, "");
        return new getShownItemCount(imageFile,ori);
    }

    public static final getShownItemCount createFor(File imageFile) {
        Intrinsics.checkNotNullParameter(imageFile, "");
        return create(imageFile, getTotalItemCount.BOTTOM_UP);
    }

    public FileShownItems() {}
}
