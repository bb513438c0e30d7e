/*
 * Abstract binding for a toolbar layout with back and close buttons, a container, title and
 * subtitle text, and a bindable ToolbarViewModel. The constructor stores the views; subclasses
 * implement setViewModel.
 */
package app;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
    public final ImageButton backButton;
    public final ImageButton closeButton;
    public final ConstraintLayout container;
    public final TextView subtitleText;
    public final TextView titleText;
    @Bindable
    protected ToolbarViewModel viewModel;

    public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

    /**
     * The parameter order (back, close, title, container, subtitle) differs from the field order,
     * so subclasses must pass their views in this order.
     */
    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton backButton2, ImageButton closeButton2, TextView titleText2, ConstraintLayout container2, TextView subtitleText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton2;
        this.closeButton = closeButton2;
        this.titleText = titleText2;
        this.container = container2;
        this.subtitleText = subtitleText2;
    }
}
