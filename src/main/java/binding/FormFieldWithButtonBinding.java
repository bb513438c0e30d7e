/*
 * Declares the typed view holder for a form field layout that combines a button, an image button,
 * a title, two images, two check boxes and an edit text inside a custom input layout, plus one
 * bindable handler variable. FormFieldWithButtonBindingImpl resolves these views, hands them to
 * the constructor and implements setHandler, so the handler drives the image button's click
 * listener.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FormFieldWithButtonBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final android.widget.Button button;
    @NonNull
    public final android.widget.ImageButton imageButton;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox2;
    @NonNull
    public final android.widget.ImageView imageView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editText;
    @NonNull
    public final com.ixverix.android.dunkindonuts.views.EditTextInputLayout inputLayout;
    // variables
    @Bindable
    protected com.ixverix.android.dunkindonuts.views.FormFieldRectangleWithButton.FormFieldRectangleWithButtonHandler handler;

    /**
     * Parameter order must match the subclass call, which passes binding slots 1, 3, 7, 2, 6, 4,
     * 5, 8 and 0 in that order. Same-typed pairs such as the two check boxes would still compile
     * if swapped.
     */
    protected FormFieldWithButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button button
        , android.widget.ImageButton imageButton
        , android.widget.TextView titleText
        , android.widget.ImageView imageView
        , androidx.appcompat.widget.AppCompatCheckBox checkBox1
        , androidx.appcompat.widget.AppCompatCheckBox checkBox2
        , android.widget.ImageView imageView2
        , androidx.appcompat.widget.AppCompatEditText editText
        , com.ixverix.android.dunkindonuts.views.EditTextInputLayout inputLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.imageButton = imageButton;
        this.titleText = titleText;
        this.imageView = imageView;
        this.checkBox1 = checkBox1;
        this.checkBox2 = checkBox2;
        this.imageView2 = imageView2;
        this.editText = editText;
        this.inputLayout = inputLayout;
    }

    /**
     * Accepts null; in that case the implementation clears the image button's click listener on
     * the next bind.
     */
    public abstract void setHandler(@Nullable com.ixverix.android.dunkindonuts.views.FormFieldRectangleWithButton.FormFieldRectangleWithButtonHandler Handler);
}
