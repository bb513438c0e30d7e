/*
 * Abstract data-binding base that keeps sixteen final view references for one inflated layout: a
 * button, three ConstraintLayouts, a plain View, a LinearLayoutCompat, a LinearLayout, four image
 * views and five text views. It adds no variables or binding logic of its own, so a concrete
 * subclass must find these views and supply the ViewDataBinding behaviour.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final ConstraintLayout contentLayout;
    public final View divider;
    public final LinearLayoutCompat buttonBar;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final LinearLayout infoLayout;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bodyLayout;
    public final ImageView closeIcon;
    public final ImageView arrowIcon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView descriptionText;
    public final TextView countText;
    
    /**
     * The first three arguments go straight to ViewDataBinding, where n is the count of locally
     * observed fields. The view arguments are then stored in order. Many of them share a type, so
     * swapping two at the call site would still compile but wire the wrong views.
     */
    protected ButtonBarBinding(final Object o, final View view, final int n, final AppCompatButton actionButton, final ConstraintLayout contentLayout, final View divider, final LinearLayoutCompat buttonBar, final ImageView leftIcon, final ImageView rightIcon, final LinearLayout infoLayout, final ConstraintLayout headerLayout, final ConstraintLayout bodyLayout, final ImageView closeIcon, final ImageView arrowIcon, final TextView titleText, final TextView subtitleText, final TextView priceText, final TextView descriptionText, final TextView countText) {
        super(o, view, n);
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.buttonBar = buttonBar;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.infoLayout = infoLayout;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.closeIcon = closeIcon;
        this.arrowIcon = arrowIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.descriptionText = descriptionText;
        this.countText = countText;
    }
}
