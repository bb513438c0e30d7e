package o;

import android.net.Uri;

/**
 * An image published to the device's engagement surfaces: its address and its size in pixels.
 * {@link #e1()} starts one; the setters return it, and {@link #onTransact()} finishes it.
 */
public final class EngagementImage {

    private Uri imageUri;
    private int heightInPixel;
    private int widthInPixel;

    public static EngagementImage e1() {
        return new EngagementImage();
    }

    /** The image's address. */
    public EngagementImage Dm_(Uri imageUri) {
        this.imageUri = imageUri;
        return this;
    }

    /** The image's height in pixels. */
    public EngagementImage e1(int heightInPixel) {
        this.heightInPixel = heightInPixel;
        return this;
    }

    /** The image's width in pixels. */
    public EngagementImage INotificationSideChannel(int widthInPixel) {
        this.widthInPixel = widthInPixel;
        return this;
    }

    /** The finished image. */
    public EngagementImage onTransact() {
        return this;
    }

    public Uri getImageUri() {
        return imageUri;
    }
}
