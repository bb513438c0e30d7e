/*
 * Abstract data-binding class holding the views of a form: a frame, a text view, two custom
 * edit-text fields, an info view, a linear layout of fields and a label. The constructor only
 * stores them; a concrete subclass supplies the views, and callers reach the widgets through these
 * public final fields.
 */
package app;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText;

public abstract class FormFieldsBinding extends ViewDataBinding {
    public final FrameLayout frame;
    public final TextView text;
    public final FormFieldRectangleEditText emailField;
    public final InfoView info;
    public final FormFieldRectangleEditText secondField;
    public final LinearLayout fieldsLayout;
    public final AppCompatTextView label;

    protected FormFieldsBinding(Object component, View view, int localFieldCount, FrameLayout frame, TextView text, FormFieldRectangleEditText emailField, InfoView info, FormFieldRectangleEditText secondField, LinearLayout fieldsLayout, AppCompatTextView label) {
        super(component, view, localFieldCount);
        this.frame = frame;
        this.text = text;
        this.emailField = emailField;
        this.info = info;
        this.secondField = secondField;
        this.fieldsLayout = fieldsLayout;
        this.label = label;
    }
}
