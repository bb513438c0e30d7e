/*
 * Abstract data-binding base for a layout whose generated subclass supplies one ImageButton,
 * exposed as the public field button.
 */
package o;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonBinding extends ViewDataBinding {
    public final ImageButton button;

    protected ImageButtonBinding(Object bindingComponent, View root, int localFieldCount, ImageButton button) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
    }
}
