/*
 * Holds the views of a form layout for data binding: plain containers and text and image views,
 * plus nested bindings for a password field, a value picker and left and right side items. Every
 * field is final and is set once by the constructor from views that a subclass supplies.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import common.PasswordBinding;

public abstract class BaseFormBinding extends ViewDataBinding {

    public final ConstraintLayout constraintRoot;
    public final View dividerView;
    public final TextView titleText;
    public final View overlayView;
    public final FrameLayout frameContainer;
    public final ImageView iconImage;
    public final PasswordBinding password;
    public final LinearLayout rootLayout;
    public final ValuePickerBinding valuePicker;
    public final LinearLayout contentLayout;
    public final SideItemBinding leftItem;
    public final SideItemBinding rightItem;
    public final LinearLayout notifyLayout;
    protected BaseFormBinding(Object _bindingComponent, View _root, int _localFieldCount, PasswordBinding password,
                           LinearLayout rootLayout, ValuePickerBinding swipeContainer,
                           LinearLayout contentLayout, SideItemBinding leftItem,
                           SideItemBinding rightItem, LinearLayout notifyLayout,
                           ConstraintLayout constraintRoot, View dividerView,
                           TextView titleText, View overlayView, FrameLayout frameContainer,
                           ImageView iconImage) {
        // The binding component, root view and observable field count go to ViewDataBinding. The
        // parameter named swipeContainer is stored as valuePicker.
        super(_bindingComponent, _root, _localFieldCount);
        this.password = password;
        this.rootLayout = rootLayout;
        this.valuePicker = swipeContainer;
        this.contentLayout = contentLayout;
        this.leftItem = leftItem;
        this.rightItem = rightItem;
        this.notifyLayout = notifyLayout;
        this.constraintRoot = constraintRoot;
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.overlayView = overlayView;
        this.frameContainer = frameContainer;
        this.iconImage = iconImage;
    }

}
