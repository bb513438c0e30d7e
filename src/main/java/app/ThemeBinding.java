/*
 * Abstract data binding for a layout containing a Button and a RelativeLayout. It exposes them as
 * final fields that are set once in the constructor. The superclass receives the binding
 * component, the root view and the local field count.
 */
package app;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ThemeBinding extends ViewDataBinding {
    public final Button button;
    public final RelativeLayout layout;

    protected ThemeBinding(Object bindingComponent, View view, int localFieldCount, Button button, RelativeLayout relativeLayout) {
        super(bindingComponent, view, localFieldCount);
        this.button = button;
        this.layout = relativeLayout;
    }
}
