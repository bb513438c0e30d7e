package o;

import java.io.File;

class FileShownItems extends ContextualFlowColumnScope {
    public static final getShownItemCount create(File imageFile, getTotalItemCount ori) {
        ExcludeInsets.e1(imageFile, "");
        ExcludeInsets.e1(ori, "");
        return new getShownItemCount(imageFile,ori);
    }

    public static final getShownItemCount createFor(File imageFile) {
        ExcludeInsets.e1(imageFile, "");
        // Same as create, with BOTTOM_UP as the default second argument.
        return create(imageFile, getTotalItemCount.BOTTOM_UP);
    }

    public FileShownItems() {}
}
