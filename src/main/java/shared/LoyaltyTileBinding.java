package shared;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the home_loyalty_tile layout: the container of the home screen's loyalty tile,
 * hidden when the user has no rewards tile to show.
 */
public final class LoyaltyTileBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout container;

    private LoyaltyTileBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        this.container = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoyaltyTileBinding bind(@NonNull View rootView) {
        return new LoyaltyTileBinding((FrameLayout) rootView);
    }
}
