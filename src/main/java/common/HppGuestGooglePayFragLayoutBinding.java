/*
 * Abstract data-binding holder for the guest Google Pay fragment layout: it keeps public final
 * references to text views, check boxes, containers, dividers and a nested buy-button binding,
 * plus a bindable action listener. A generated subclass maps the inflated views into the
 * constructor and implements setListener. Callers obtain instances through the static inflate
 * methods, which create the layout without a parent.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.hpp.fragments.HppGuestGooglePayFragment;

public abstract class HppGuestGooglePayFragLayoutBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor; which view lands in which field is
     * decided by the subclass's slot mapping, not by the field name.
     */
    @androidx.annotation.NonNull
    public final TextView cancelText;
    @androidx.annotation.NonNull
    public final CheckBox checkBoxPromo;
    @androidx.annotation.NonNull
    public final CheckBox checkBoxTerms;
    @androidx.annotation.NonNull
    public final TextView tcText;
    @androidx.annotation.NonNull
    public final ImageView imageView;
    @androidx.annotation.NonNull
    public final TextView labelText;
    @androidx.annotation.NonNull
    public final TextView promoText;
    @androidx.annotation.NonNull
    public final TextView summaryText;
    /**
     * Binding of an included layout rather than a plain view; its own bindings run as part of this
     * one.
     */
    @androidx.annotation.NonNull
    public final HppBuyWithGooglepayButtonBinding buyButton;
    @androidx.annotation.NonNull
    public final ConstraintLayout summaryContainer;
    @Bindable
    protected HppGuestGooglePayFragment.ActionListener listener;
    @androidx.annotation.NonNull
    public final RelativeLayout promoContainer;
    @androidx.annotation.NonNull
    public final RelativeLayout termsContainer;
    @androidx.annotation.NonNull
    public final View dividerOne;
    @androidx.annotation.NonNull
    public final View spaceView;
    @androidx.annotation.NonNull
    public final View dividerThree;
    @androidx.annotation.NonNull
    public final View dividerTwo;
    @androidx.annotation.NonNull
    public final TextView cardText;
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final TextView totalText;

    /**
     * Parameter order differs from the field declaration order, and many parameters share a type,
     * so a subclass that passes views in the wrong position still compiles; match each argument by
     * name.
     */
    protected HppGuestGooglePayFragLayoutBinding(@androidx.annotation.NonNull Object obj, @androidx.annotation.NonNull View view, int i, @androidx.annotation.NonNull TextView cancelText, @androidx.annotation.NonNull CheckBox checkBoxPromo, @androidx.annotation.NonNull CheckBox checkBoxTerms, @androidx.annotation.NonNull ImageView imageView, @androidx.annotation.NonNull TextView labelText, @androidx.annotation.NonNull HppBuyWithGooglepayButtonBinding buyButton, @androidx.annotation.NonNull TextView cardText, @androidx.annotation.NonNull ConstraintLayout rootLayout, @androidx.annotation.NonNull TextView promoText, @androidx.annotation.NonNull TextView tcText, @androidx.annotation.NonNull View dividerOne, @androidx.annotation.NonNull RelativeLayout promoContainer, @androidx.annotation.NonNull TextView summaryText, @androidx.annotation.NonNull View dividerTwo, @androidx.annotation.NonNull View dividerThree, @androidx.annotation.NonNull View spaceView, @androidx.annotation.NonNull ConstraintLayout summaryContainer, @androidx.annotation.NonNull TextView titleText, @androidx.annotation.NonNull RelativeLayout termsContainer, @androidx.annotation.NonNull TextView totalText) {
        super(obj, view, i);
        this.cancelText = cancelText;
        this.checkBoxPromo = checkBoxPromo;
        this.checkBoxTerms = checkBoxTerms;
        this.imageView = imageView;
        this.labelText = labelText;
        this.buyButton = buyButton;
        this.cardText = cardText;
        this.rootLayout = rootLayout;
        this.promoText = promoText;
        this.tcText = tcText;
        this.dividerOne = dividerOne;
        this.promoContainer = promoContainer;
        this.summaryText = summaryText;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.spaceView = spaceView;
        this.summaryContainer = summaryContainer;
        this.titleText = titleText;
        this.termsContainer = termsContainer;
        this.totalText = totalText;
    }

    /**
     * Uses the default binding component from DataBindingUtil; the result is not attached to any
     * parent.
     */
    @androidx.annotation.NonNull
    public static HppGuestGooglePayFragLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return HppGuestGooglePayFragLayoutBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static HppGuestGooglePayFragLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @Nullable Object object) {
        // Inflates with a null parent and attachToParent false, so the caller adds the returned
        // root view itself and the root's layout params are not resolved against a parent.
        return (HppGuestGooglePayFragLayoutBinding)ViewDataBinding.inflateInternal(layoutInflater, com.dunkinbrands.otgo.R.layout.hpp_guest_google_pay_frag_layout, null, false, object);
    }

    /**
     * Implementations store the listener and schedule a rebind; passing null leaves clicks with no
     * handler.
     */
    public abstract void setListener(@Nullable HppGuestGooglePayFragment.ActionListener listener);
}
