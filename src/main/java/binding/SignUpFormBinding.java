/*
 * Declares the typed view holder for the sign-up form. It holds four FormFieldRectangleEditText
 * inputs, two check boxes, supporting text, image and layout views, and an included password form
 * binding. It has no bindable variables. SignUpFormBindingImpl resolves every view and the
 * included binding and passes them to the constructor, after which they are exposed as final
 * public fields.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import o.PasswordFormBinding;

public abstract class SignUpFormBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final android.widget.TextView headerText;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.CheckBox firstCheckBox;
    @NonNull
    public final android.widget.TextView detailText;
    @NonNull
    public final android.widget.CheckBox secondCheckBox;
    @NonNull
    public final com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText emailField;
    @NonNull
    public final com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText mobileField;
    /**
     * A nested binding for an included layout rather than a view. The subclass forwards
     * invalidation, pending checks, the lifecycle owner and binding passes to it.
     */
    @NonNull
    public final PasswordFormBinding includedBinding;
    @NonNull
    public final com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText promoField;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.RelativeLayout fingerprintLayout;
    @NonNull
    public final android.widget.RelativeLayout termsLayout;
    @NonNull
    public final android.widget.TextView zipSubText;
    @NonNull
    public final com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText zipField;

    /**
     * Parameter order must match the subclass call exactly. Many parameters share a type, such as
     * the four FormFieldRectangleEditText fields and the two check boxes, so a swap would compile
     * but bind the wrong view.
     */
    protected SignUpFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView headerText
        , android.widget.LinearLayout contentLayout
        , android.widget.CheckBox firstCheckBox
        , android.widget.TextView detailText
        , android.widget.CheckBox secondCheckBox
        , com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText emailField
        , com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText mobileField
        , PasswordFormBinding includedBinding
        , com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText promoField
        , android.widget.ImageView iconView
        , android.widget.RelativeLayout fingerprintLayout
        , android.widget.RelativeLayout termsLayout
        , android.widget.TextView zipSubText
        , com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText zipField
        ) {
        // The local field count comes from the subclass, which passes 1 to cover the included
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.contentLayout = contentLayout;
        this.firstCheckBox = firstCheckBox;
        this.detailText = detailText;
        this.secondCheckBox = secondCheckBox;
        this.emailField = emailField;
        this.mobileField = mobileField;
        this.includedBinding = includedBinding;
        this.promoField = promoField;
        this.iconView = iconView;
        this.fingerprintLayout = fingerprintLayout;
        this.termsLayout = termsLayout;
        this.zipSubText = zipSubText;
        this.zipField = zipField;
    }

}
