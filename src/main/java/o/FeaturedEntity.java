package o;

import android.net.Uri;

/**
 * An entity of the featured cluster published to the device's engagement surfaces: its image,
 * title and link.
 */
public final class FeaturedEntity {

    private EngagementImage image;
    private String title;
    private Uri actionLink;

    public static FeaturedEntity INotificationSideChannel() {
        return new FeaturedEntity();
    }

    public FeaturedEntity INotificationSideChannel(EngagementImage image) {
        this.image = image;
        return this;
    }

    public FeaturedEntity onTransact(String title) {
        this.title = title;
        return this;
    }

    public FeaturedEntity Dy_(Uri actionLink) {
        this.actionLink = actionLink;
        return this;
    }

    /** The finished entity. */
    public FeaturedEntity e1() {
        return this;
    }
}
