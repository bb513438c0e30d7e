/*
 * Data-binding holder for a login layout with two FormFieldRectangleEditText inputs, a CheckBox,
 * an ImageView, four TextViews and three container layouts (ConstraintLayout, RelativeLayout,
 * FrameLayout), all public final fields set once in the constructor. The fragment's LoginActions
 * object is the single bindable variable, set through the abstract setLoginActions.
 */
package o;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.fragments.LoginFragment;
import com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText;

public abstract class LoginFormBinding extends ViewDataBinding {
    public final TextView actionText;
    public final ConstraintLayout contentLayout;
    public final FormFieldRectangleEditText emailField;
    public final TextView errorText;
    public final FrameLayout frameContainer;
    public final ImageView iconImage;
    public final TextView labelText;
    /**
     * Bindable so that expressions in the layout refresh when a new LoginActions is set;
     * protected, so outside code goes through the setter.
     */
    @Bindable
    protected LoginFragment.LoginActions loginActions;
    public final TextView messageText;
    public final FormFieldRectangleEditText passwordField;
    public final RelativeLayout rootLayout;
    public final CheckBox rememberCheckBox;

    /**
     * Takes null, leaving the layout with no LoginActions.
     */
    public abstract void setLoginActions(@Nullable LoginFragment.LoginActions actions);

    /**
     * The argument order (checkBox first, frameLayout last) differs from the field order, so these
     * assignments alone decide which view lands in which field.
     */
    protected LoginFormBinding(Object obj, View view, int i, CheckBox checkBox, TextView textView, ImageView imageView, FormFieldRectangleEditText formFieldRectangleEditText, TextView textView2, TextView textView3, ConstraintLayout constraintLayout, TextView textView4, FormFieldRectangleEditText formFieldRectangleEditText2, RelativeLayout relativeLayout, FrameLayout frameLayout) {
        super(obj, view, i);
        this.rememberCheckBox = checkBox;
        this.labelText = textView;
        this.iconImage = imageView;
        this.emailField = formFieldRectangleEditText;
        this.errorText = textView2;
        this.messageText = textView3;
        this.contentLayout = constraintLayout;
        this.actionText = textView4;
        this.passwordField = formFieldRectangleEditText2;
        this.rootLayout = relativeLayout;
        this.frameContainer = frameLayout;
    }
}
