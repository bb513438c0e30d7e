package o;

import android.view.View;

/**
 * A view together with a flag about it (ViewWithFlag).
 */
public interface ViewFlagSource<T extends View> {
    T getView();

    boolean getFlag();
}
