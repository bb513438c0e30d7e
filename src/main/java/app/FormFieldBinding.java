/*
 * Abstract data-binding class holding two views of a form field layout, a button container and an
 * edit text, and passing the binding setup on to ViewDataBinding.
 */
package app;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText;

public abstract class FormFieldBinding extends ViewDataBinding {
    public final LinearLayout buttonContainer;
    public final FormFieldRectangleEditText editText;

    /**
     * Subclasses pass the views they have already resolved, and each final field is set exactly
     * once here.
     */
    protected FormFieldBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout buttonContainer
            , FormFieldRectangleEditText editText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonContainer = buttonContainer;
        this.editText = editText;
    }
}
