package app;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of an included layout whose views the including binding does not reach: it holds the
 * include's root view.
 */
public final class BoostedPointsExpiryLayoutBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    private BoostedPointsExpiryLayoutBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BoostedPointsExpiryLayoutBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new BoostedPointsExpiryLayoutBinding(rootView);
    }

    /** Binds a layout that is already inflated; same as {@link #bind(View)}. */
    @NonNull
    public static BoostedPointsExpiryLayoutBinding inflate(@NonNull View rootView) {
        return bind(rootView);
    }
}
