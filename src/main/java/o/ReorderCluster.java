package o;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * The reorder cluster published to the device's engagement surfaces: the last order's title,
 * item count and labels, its image and the link that reorders it.
 */
public final class ReorderCluster {

    private int itemCount;
    private String title;
    private List<String> itemLabels = new ArrayList<>();
    private EngagementImage image;
    private Uri actionLink;

    public static ReorderCluster INotificationSideChannel() {
        return new ReorderCluster();
    }

    /** The number of items in the order. */
    public ReorderCluster onTransact(int itemCount) {
        this.itemCount = itemCount;
        return this;
    }

    public ReorderCluster e1(String title) {
        this.title = title;
        return this;
    }

    public ReorderCluster INotificationSideChannel(List<String> itemLabels) {
        this.itemLabels = itemLabels != null ? itemLabels : new ArrayList<>();
        return this;
    }

    public ReorderCluster onTransact(EngagementImage image) {
        this.image = image;
        return this;
    }

    /** The link opened from the cluster. */
    public ReorderCluster Dw_(Uri actionLink) {
        this.actionLink = actionLink;
        return this;
    }

    /** The finished cluster. */
    public ReorderCluster onTransact() {
        return this;
    }
}
