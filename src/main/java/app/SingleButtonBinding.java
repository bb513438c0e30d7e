/*
 * Abstract binding base that exposes a single button view; a subclass maps the layout and passes
 * the button to the constructor, which stores it once.
 */
package app;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleButtonBinding extends ViewDataBinding {

    @NonNull
    public final Button button;

    protected SingleButtonBinding(final Object bindingComponent, final View rootView, final int localFieldCount, final Button button) {
        super(bindingComponent, rootView, localFieldCount);
        this.button = button;
    }
}
