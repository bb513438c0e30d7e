package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of the loading placeholder of a checkout offer row (offer_item_container).
 */
public final class OfferShimmerBinding implements ViewBinding {

    @NonNull
    private final android.widget.LinearLayout rootView;

    private OfferShimmerBinding(@NonNull android.widget.LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OfferShimmerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new OfferShimmerBinding((android.widget.LinearLayout) rootView);
    }
}
