/*
 * Callbacks for a view's visibility change, plus setters for visibility and enabled state.
 */
package o;

import android.view.View;

public interface VisibilityListener {
    void onVisibilityChanged(View target, boolean isVisible);

    void setVisible(boolean visible);

    void setEnabled(boolean enabled);
}
