package o;

import android.view.View;

/**
 * Handles a click on a single-button layout.
 */
public interface ActionPresenter {
    void onClick(View view);
}
