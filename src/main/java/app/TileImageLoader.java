package app;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.ixverix.android.sdk.data.Image;
import com.dunkinbrands.otgo.R;

import java.util.List;

/**
 * Loads a menu item's image into an ImageView, optionally together with a Lottie animation.
 */
public final class TileImageLoader {

    private final Context context;
    private final ImageView imageView;
    private final List<Image> images;
    private final int placeholderRes;
    private final LottieAnimationView animationView;
    private final String cacheKey;

    /**
     * @param context        Current Android Context
     * @param imageView      ImageView into which to load the image.
     * @param images         A list of {@link Image}s to be fetched
     * @param placeholderRes Drawable to display if no image is available.
     * @param animationView  Lottie animation shown along with the image.
     * @param cacheKey       Key of the animation to show along with the image.
     */
    public TileImageLoader(final Context context, final ImageView imageView, final List<? extends Image> images,
                        @DrawableRes final int placeholderRes, final LottieAnimationView animationView,
                        final String cacheKey) {

        this.context = context;
        this.imageView = imageView;
        // The list is only read through this field.
        this.images = (List<Image>) images;
        this.placeholderRes = placeholderRes;
        this.animationView = animationView;
        this.cacheKey = cacheKey;
    }

    /**
     * Loads the image via Glide, together with the animation if a matching key is set.
     */
    public final void loadImage() {

        // A null or empty list shows the placeholder directly and starts no Glide request.
        if (images != null && !images.isEmpty()) {

            String siloKey = new ImageUrlResolver.Builder(context)
                    .images(images)
                    .type("silo")
                    .build();

            // An empty resolved key makes the placeholder resource the request model instead of a
            // string.
            final Object dataSourceModel = (siloKey.length() == 0) ? placeholderRes : siloKey;
            // Width and height are both 76dp, so each target requests a square image.
            final int width = DimensionUtils.dpToPx(context, 76);
            final int height = DimensionUtils.dpToPx(context, 76);

            // The animation path needs a non-empty cacheKey that AnimationKeyChecker matches. Its
            // ImageTarget plays the animation when loading starts instead of showing a
            // placeholder.
            if (cacheKey != null && cacheKey.length() != 0 && AnimationKeyChecker.INSTANCE.matches(cacheKey)) {
                ((RequestBuilder) ((RequestBuilder) Glide.onTransact(context)
                        .onTransact()
                        .onTransact(dataSourceModel)
                        .onTransact(AnimationListeners.listenerFor(animationView))
                        .onTransact(placeholderRes))
                        .INotificationSideChannelStub())
                        .INotificationSideChannel(new ImageTarget(width, height, this));
            } else {
                // This branch passes menu_tile_spinner as well as placeholderRes. DrawableTarget
                // animates a LayerDrawable placeholder by starting its first layer.
                Glide.onTransact(context)
                        .onTransact()
                        .onTransact(dataSourceModel)
                        .asInterface(((RequestOptions) new RequestOptions()
                                .INotificationSideChannel(R.drawable.menu_tile_spinner)
                                .onTransact(placeholderRes))
                                .INotificationSideChannelStub()
                        )
                        .INotificationSideChannel(new DrawableTarget(width, height, this));
            }
        } else {
            // If there are no Images.
            imageView.setImageResource(placeholderRes);
        }
    }

    /**
     * The targets read the view, animation view and key back through these getters.
     */
    public final ImageView getImageView() {

        return imageView;
    }

    public final LottieAnimationView getAnimationView() {

        return animationView;
    }

    public final String getCacheKey() {

        return cacheKey;
    }
}
