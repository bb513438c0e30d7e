package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of menu_tile.xml, a menu category tile ({@link MenuCategoryAdapter}): the category's
 * image, the loading animation shown while it loads, its name and its badge.
 */
public abstract class MenuTileBinding extends ViewDataBinding {
    @NonNull
    public final View badge;
    @NonNull
    public final ImageView image;
    @NonNull
    public final LottieAnimationView loadingAnimation;
    @NonNull
    public final TextView title;

    protected MenuTileBinding(Object _bindingComponent, View _root, int _localFieldCount, View badge, ImageView image, LottieAnimationView loadingAnimation, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badge = badge;
        this.image = image;
        this.loadingAnimation = loadingAnimation;
        this.title = title;
    }
}
