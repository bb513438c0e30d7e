package o;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of an included layout whose views the including binding does not reach: it holds the
 * include's root view.
 */
public final class PointsExpiryLayoutBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    private PointsExpiryLayoutBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PointsExpiryLayoutBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new PointsExpiryLayoutBinding(rootView);
    }

    /** Binds a layout that is already inflated; same as {@link #bind(View)}. */
    @NonNull
    public static PointsExpiryLayoutBinding inflate(@NonNull View rootView) {
        return bind(rootView);
    }
}
