package common;

import android.view.View;

/**
 * Click handler of a component that can be closed: the close control of its layout calls
 * onDismissClick, which hands on to dismissComponent.
 */
public abstract class DismissibleHandler {

    public abstract void dismissComponent();

    public void onDismissClick(View view) {
        dismissComponent();
    }
}
