/*
 * Base for a form-field binding. It holds eight final view references, each assigned once in the
 * constructor, plus a bindable handler. Concrete bindings must implement setHandler to store and
 * apply that handler.
 */
package app;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.FormFieldEditText;
import com.ixverix.android.dunkindonuts.views.LeftAlignedTextInputLayout;

public abstract class FormFieldBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ImageView errorIcon;
    @NonNull
    public final AppCompatEditText editText;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final AppCompatCheckBox optInCheckBox;
    @Bindable
    protected FormFieldEditText.FormFieldEditTextHandler handler;

    /**
     * Left abstract so each concrete binding supplies its own storage and rebind steps for the
     * handler.
     */
    public abstract void setHandler(@Nullable FormFieldEditText.FormFieldEditTextHandler formFieldEditTextHandler);

    @NonNull
    public final TextView title;
    @NonNull
    public final LeftAlignedTextInputLayout inputLayout;
    @NonNull
    public final AppCompatCheckBox termsCheckBox;

    /**
     * Two pairs share a type: icon and errorIcon are both ImageView, and termsCheckBox and
     * optInCheckBox are both AppCompatCheckBox. Swapping either pair in a call still compiles but
     * wires the wrong view. Parameter order also differs from field order.
     */
    protected FormFieldBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageButton backButton, TextView title, ImageView icon, AppCompatCheckBox termsCheckBox, AppCompatCheckBox optInCheckBox, ImageView errorIcon, AppCompatEditText editText, LeftAlignedTextInputLayout inputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.title = title;
        this.icon = icon;
        this.termsCheckBox = termsCheckBox;
        this.optInCheckBox = optInCheckBox;
        this.errorIcon = errorIcon;
        this.editText = editText;
        this.inputLayout = inputLayout;
    }
}
