package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dunkinbrands.otgo.R;

/**
 * View binding of the item_menu_product layout (a row of the menu item list): its views with ids.
 */
public final class ItemMenuProductBinding implements ViewBinding {

    @NonNull
    private final View rootView;
    @NonNull
    public final View clickArea;
    @NonNull
    public final View flagView;
    @NonNull
    public final View iconView;
    @NonNull
    public final ImageView image;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final View newBadge;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;

    private ItemMenuProductBinding(@NonNull View rootView, @NonNull View clickArea, @NonNull View flagView, @NonNull View iconView, @NonNull ImageView image, @NonNull LottieAnimationView lottieView, @NonNull View newBadge, @NonNull TextView subtitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.clickArea = clickArea;
        this.flagView = flagView;
        this.iconView = iconView;
        this.image = image;
        this.lottieView = lottieView;
        this.newBadge = newBadge;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMenuProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMenuProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_menu_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMenuProductBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.clickArea;
            View clickArea = ViewBindings.findChildViewById(rootView, id);
            if (clickArea == null) {
                break missingId;
            }
            id = R.id.flagView;
            View flagView = ViewBindings.findChildViewById(rootView, id);
            if (flagView == null) {
                break missingId;
            }
            id = R.id.iconView;
            View iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.lottieView;
            LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
            if (lottieView == null) {
                break missingId;
            }
            id = R.id.newBadge;
            View newBadge = ViewBindings.findChildViewById(rootView, id);
            if (newBadge == null) {
                break missingId;
            }
            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            return new ItemMenuProductBinding(rootView, clickArea, flagView, iconView, image, lottieView, newBadge, subtitle, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
