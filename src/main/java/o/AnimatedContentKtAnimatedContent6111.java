package o;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * The reorder cluster published to the device's engagement surfaces: the last order's title,
 * item count and labels, its image and the link that reorders it.
 */
public final class AnimatedContentKtAnimatedContent6111 {

    private int itemCount;
    private String title;
    private List<String> itemLabels = new ArrayList<>();
    private AndroidFlingSplineFlingResult image;
    private Uri actionLink;

    public static AnimatedContentKtAnimatedContent6111 INotificationSideChannel() {
        return new AnimatedContentKtAnimatedContent6111();
    }

    /** The number of items in the order. */
    public AnimatedContentKtAnimatedContent6111 onTransact(int itemCount) {
        this.itemCount = itemCount;
        return this;
    }

    public AnimatedContentKtAnimatedContent6111 e1(String title) {
        this.title = title;
        return this;
    }

    public AnimatedContentKtAnimatedContent6111 INotificationSideChannel(List<String> itemLabels) {
        this.itemLabels = itemLabels != null ? itemLabels : new ArrayList<>();
        return this;
    }

    public AnimatedContentKtAnimatedContent6111 onTransact(AndroidFlingSplineFlingResult image) {
        this.image = image;
        return this;
    }

    /** The link opened from the cluster. */
    public AnimatedContentKtAnimatedContent6111 Dw_(Uri actionLink) {
        this.actionLink = actionLink;
        return this;
    }

    /** The finished cluster. */
    public AnimatedContentKtAnimatedContent6111 onTransact() {
        return this;
    }
}
