package o;

import android.net.Uri;

/**
 * An image published to the device's engagement surfaces: its address and its size in pixels.
 * {@link #e1()} starts one; the setters return it, and {@link #onTransact()} finishes it.
 */
public final class AndroidFlingSplineFlingResult {

    private Uri imageUri;
    private int heightInPixel;
    private int widthInPixel;

    public static AndroidFlingSplineFlingResult e1() {
        return new AndroidFlingSplineFlingResult();
    }

    /** The image's address. */
    public AndroidFlingSplineFlingResult Dm_(Uri imageUri) {
        this.imageUri = imageUri;
        return this;
    }

    /** The image's height in pixels. */
    public AndroidFlingSplineFlingResult e1(int heightInPixel) {
        this.heightInPixel = heightInPixel;
        return this;
    }

    /** The image's width in pixels. */
    public AndroidFlingSplineFlingResult INotificationSideChannel(int widthInPixel) {
        this.widthInPixel = widthInPixel;
        return this;
    }

    /** The finished image. */
    public AndroidFlingSplineFlingResult onTransact() {
        return this;
    }

    public Uri getImageUri() {
        return imageUri;
    }
}
