package o;

import android.view.View;

/**
 * Told which view changed visibility and its new state.
 */
public interface VisibilityListener {
    void onVisibilityChanged(View target, boolean isVisible);
}
