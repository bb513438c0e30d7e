/*
 * A data-binding base for one panel layout. It holds typed references to the panel's buttons, text
 * views, image views, plain views and linear layouts, plus a bindable model. A concrete binding
 * subclass implements setModel and passes the inflated views into the constructor. The constructor
 * stores each view in a final field, so these references stay fixed for the life of the binding.
 */
package app;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PanelBinding extends ViewDataBinding {
    @Bindable
    protected BindingModel model;
    public final AppCompatButton firstButton;
    public final LinearLayoutCompat firstLayout;
    public final AppCompatButton secondButton;
    public final LinearLayoutCompat secondLayout;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;
    public final AppCompatButton thirdButton;
    public final View firstView;
    public final AppCompatImageView firstImage;
    public final AppCompatButton fourthButton;
    public final AppCompatImageView secondImage;
    public final AppCompatButton fifthButton;
    public final AppCompatTextView fourthText;
    public final AppCompatButton sixthButton;
    public final View secondView;
    public final AppCompatButton seventhButton;
    public final View thirdView;
    public final LinearLayoutCompat thirdLayout;
    public final AppCompatImageView thirdImage;

    /**
     * Implemented by the concrete binding, which decides how the views react to a new model; a
     * null model is allowed.
     */
    public abstract void setModel(@Nullable BindingModel model);

    protected PanelBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton firstButton,
            LinearLayoutCompat firstLayout, AppCompatButton secondButton, LinearLayoutCompat secondLayout,
            AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText,
            AppCompatButton thirdButton, View firstView, AppCompatImageView firstImage, AppCompatButton fourthButton,
            AppCompatImageView secondImage, AppCompatButton fifthButton, AppCompatTextView fourthText,
            AppCompatButton sixthButton, View secondView, AppCompatButton seventhButton, View thirdView,
            LinearLayoutCompat thirdLayout, AppCompatImageView thirdImage) {
        // bindingComponent, root and localFieldCount go straight to ViewDataBinding, where the
        // count is the number of observable fields that the binding tracks.
        super(bindingComponent, root, localFieldCount);
        // Each view is stored as given, in parameter order; no null check is made here.
        this.firstButton = firstButton;
        this.firstLayout = firstLayout;
        this.secondButton = secondButton;
        this.secondLayout = secondLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.thirdButton = thirdButton;
        this.firstView = firstView;
        this.firstImage = firstImage;
        this.fourthButton = fourthButton;
        this.secondImage = secondImage;
        this.fifthButton = fifthButton;
        this.fourthText = fourthText;
        this.sixthButton = sixthButton;
        this.secondView = secondView;
        this.seventhButton = seventhButton;
        this.thirdView = thirdView;
        this.thirdLayout = thirdLayout;
        this.thirdImage = thirdImage;
    }
}
