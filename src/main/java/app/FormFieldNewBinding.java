/*
 * Base binding that holds typed references to a form field's views: a button, label, icon, two
 * checkboxes, image, edit text and input layout. It also holds the bindable handler, whose setter
 * a subclass implements.
 */
package app;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.FormFieldEditTextNew;
import com.ixverix.android.dunkindonuts.views.LeftAlignedTextInputLayout;

public abstract class FormFieldNewBinding extends ViewDataBinding {
    public final ImageButton button;
    public final AppCompatCheckBox checkBox;
    public final androidx.appcompat.widget.AppCompatEditText editText;
    public final ImageView icon;
    public final TextView label;
    @Bindable
    protected FormFieldEditTextNew.FormFieldEditTextHandler handler;
    public final LeftAlignedTextInputLayout inputLayout;
    public final ImageView image;
    public final AppCompatCheckBox otherCheckBox;

    public abstract void setHandler(@Nullable FormFieldEditTextNew.FormFieldEditTextHandler formFieldEditTextHandler);

    /**
     * Parameters do not follow field order. The two ImageViews go to icon then image, and the two
     * checkboxes go to checkBox then otherCheckBox, so swapping same-typed arguments binds the
     * wrong view without any error.
     */
    protected FormFieldNewBinding(Object obj, View view, int i, ImageButton imageButton, TextView textView, ImageView imageView, AppCompatCheckBox appCompatCheckBox, AppCompatCheckBox appCompatCheckBox2, ImageView imageView2, androidx.appcompat.widget.AppCompatEditText appCompatEditText, LeftAlignedTextInputLayout leftAlignedTextInputLayout) {
        super(obj, view, i);
        this.button = imageButton;
        this.label = textView;
        this.icon = imageView;
        this.checkBox = appCompatCheckBox;
        this.otherCheckBox = appCompatCheckBox2;
        this.image = imageView2;
        this.editText = appCompatEditText;
        this.inputLayout = leftAlignedTextInputLayout;
    }
}
