/*
 * Declares the view holder for a forgot-password screen. The constructor stores the form field,
 * icon, title, subtitle, action view and root ConstraintLayout in public final fields after
 * ViewDataBinding's setup. The click handler is kept in a bindable field that concrete subclasses
 * fill through setData.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.fragments.ForgotPasswordFragment;
import com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText;

public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {
    @Bindable
    protected ForgotPasswordFragment.EnrollClickHandler data;
    public final FormFieldRectangleEditText formField;
    public final ImageView iconView;
    public final TextView titleView;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleView;
    public final TextView actionView;

    /**
     * A concrete subclass must store the handler and schedule a rebind. null is accepted.
     */
    public abstract void setData(@Nullable ForgotPasswordFragment.EnrollClickHandler enrollClickHandler);

    /**
     * Parameter order differs from field order, so subclasses must pass views in this signature's
     * order.
     */
    protected FragmentForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, FormFieldRectangleEditText formField, TextView titleView, ImageView iconView, ConstraintLayout rootLayout, TextView subtitleView, TextView actionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.formField = formField;
        this.titleView = titleView;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
    }
}
