package o;

import android.net.Uri;

/**
 * An entity of the featured cluster published to the device's engagement surfaces: its image,
 * title and link.
 */
public final class AnimatedContentKtAnimatedContent5 {

    private AndroidFlingSplineFlingResult image;
    private String title;
    private Uri actionLink;

    public static AnimatedContentKtAnimatedContent5 INotificationSideChannel() {
        return new AnimatedContentKtAnimatedContent5();
    }

    public AnimatedContentKtAnimatedContent5 INotificationSideChannel(AndroidFlingSplineFlingResult image) {
        this.image = image;
        return this;
    }

    public AnimatedContentKtAnimatedContent5 onTransact(String title) {
        this.title = title;
        return this;
    }

    public AnimatedContentKtAnimatedContent5 Dy_(Uri actionLink) {
        this.actionLink = actionLink;
        return this;
    }

    /** The finished entity. */
    public AnimatedContentKtAnimatedContent5 e1() {
        return this;
    }
}
