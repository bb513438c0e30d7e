/*
 * Abstract data binding for a header bar, holding its back, close and menu buttons, title, divider
 * and container, plus a bindable HeaderViewModel that setViewModel implementations receive.
 */
package app;

import o.HeaderViewModel;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBarBinding extends ViewDataBinding {
    @Bindable
    protected HeaderViewModel viewModel;
    public final ImageButton backButton;
    public final ConstraintLayout container;
    public final TextView title;
    public final View divider;
    public final ImageButton closeButton;
    public final ImageButton menuButton;

    public abstract void setViewModel(@Nullable HeaderViewModel headerViewModel);

    /**
     * Parameter order differs from field order: back button, divider, container, close button,
     * menu button, then title. Subclasses must pass their views in exactly this order.
     */
    protected HeaderBarBinding(Object obj, View view, int i, ImageButton imageButton, View view2, ConstraintLayout constraintLayout, ImageButton imageButton2, ImageButton imageButton3, TextView textView) {
        super(obj, view, i);
        this.backButton = imageButton;
        this.divider = view2;
        this.container = constraintLayout;
        this.closeButton = imageButton2;
        this.menuButton = imageButton3;
        this.title = textView;
    }
}
