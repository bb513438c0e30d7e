/*
 * Abstract data-binding base for a form-field layout that exposes its input field, container, and
 * title, hint, subtitle and action texts as public final fields. A concrete subclass finds these
 * views in the inflated layout and passes them to the constructor, which only stores them. The
 * NonNull annotations state that each view is expected, but nothing here checks it.
 */
package app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText;

public abstract class FormFieldItemBinding extends ViewDataBinding {
    @NonNull
    public final FormFieldRectangleEditText formField;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView actionText;

    protected FormFieldItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FormFieldRectangleEditText formField
            , LinearLayout container
            , TextView titleText
            , TextView hintText
            , TextView subtitleText
            , TextView actionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.formField = formField;
        this.container = container;
        this.titleText = titleText;
        this.hintText = hintText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }
}
