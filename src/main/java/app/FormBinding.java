/*
 * Data-binding base holding two form edit fields and a FormActions listener. All three are fixed
 * once by the constructor and exposed as final fields.
 */
package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText;

public abstract class FormBinding extends ViewDataBinding {

    public final FormFieldRectangleEditText firstField;

    public final FormFieldRectangleEditText secondField;

    public final FormActions listener;

    protected FormBinding(Object bindingComponent, View root, int localFieldCount, FormFieldRectangleEditText firstField, FormFieldRectangleEditText secondField, FormActions listener) {
        // localFieldCount goes straight to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.firstField = firstField;
        this.secondField = secondField;
        this.listener = listener;
    }
}
