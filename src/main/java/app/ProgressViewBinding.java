package app;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of an included layout whose views the including binding does not reach: it holds the
 * include's root view.
 */
public final class ProgressViewBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    private ProgressViewBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressViewBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ProgressViewBinding(rootView);
    }
}
