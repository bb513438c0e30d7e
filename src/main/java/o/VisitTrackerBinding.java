package o;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of an included layout whose views the including binding does not reach: it holds the
 * include's root view.
 */
public final class VisitTrackerBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    private VisitTrackerBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VisitTrackerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new VisitTrackerBinding(rootView);
    }
}
