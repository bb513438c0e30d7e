/*
 * Declares the typed view holder for a form field layout with a back button, a label, two icons, a
 * check box and a text input wrapped in a Material TextInputLayout, plus one bindable handler
 * variable. A concrete subclass resolves the views from the inflated layout and passes them up
 * through the constructor. After that, each view is reachable as a final public field, and the
 * handler is supplied later through setHandler.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FormFieldEditTextBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final android.widget.ImageButton backButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat containerLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView secondIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText inputText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    // variables
    @Bindable
    protected com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditTextNew.FormFieldRectangleEditTextHandler handler;

    /**
     * Takes views that are already resolved, in a fixed parameter order. The subclass must pass
     * them in this same order: several share a type, so a swap would still compile but would wire
     * the wrong view to a field.
     */
    protected FormFieldEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton backButton
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatTextView labelText
        , androidx.appcompat.widget.AppCompatImageView iconImage
        , androidx.appcompat.widget.LinearLayoutCompat containerLayout
        , androidx.appcompat.widget.AppCompatCheckBox checkBox
        , androidx.appcompat.widget.AppCompatImageView secondIcon
        , androidx.appcompat.widget.AppCompatEditText inputText
        , com.google.android.material.textfield.TextInputLayout inputLayout
        ) {
        // Hands the binding component, the root view and the count of observed local fields to
        // ViewDataBinding before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.rootLayout = rootLayout;
        this.labelText = labelText;
        this.iconImage = iconImage;
        this.containerLayout = containerLayout;
        this.checkBox = checkBox;
        this.secondIcon = secondIcon;
        this.inputText = inputText;
        this.inputLayout = inputLayout;
    }

    /**
     * Handler may be null. How the stored handler reaches the views is left to the implementing
     * class.
     */
    public abstract void setHandler(@Nullable com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditTextNew.FormFieldRectangleEditTextHandler Handler);
}
