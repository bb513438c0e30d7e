package app;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;

import o.BindingBase;
import o.SubmitButtonListener;

/**
 * Binding of the select_no_payment_item layout: its views with ids and its one variable, the
 * item's click actions. It stands under BindingBase because the payment options binding holds
 * its included rows by that type; the row's title is BindingBase's text view.
 */
public abstract class SelectNoPaymentItemBinding extends BindingBase {

    @NonNull
    public final ImageButton editTitleButton;
    @NonNull
    public final ImageButton clearButton;
    @NonNull
    public final LinearLayoutCompat iconButton;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout imageButton;
    @NonNull
    public final FrameLayout orderFragmentContainer;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final LinearLayoutCompat titleButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final EditText titleTextEdit;

    @Bindable
    protected SubmitButtonListener itemActions;

    protected SelectNoPaymentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton editTitleButton, ImageButton clearButton, LinearLayoutCompat iconButton, ImageView iconImage, LinearLayout imageButton, FrameLayout orderFragmentContainer, ImageView thumbnail, LinearLayoutCompat titleButton, TextView titleText, EditText titleTextEdit) {
        super(_bindingComponent, _root, _localFieldCount, titleText);
        this.editTitleButton = editTitleButton;
        this.clearButton = clearButton;
        this.iconButton = iconButton;
        this.iconImage = iconImage;
        this.imageButton = imageButton;
        this.orderFragmentContainer = orderFragmentContainer;
        this.thumbnail = thumbnail;
        this.titleButton = titleButton;
        this.titleText = titleText;
        this.titleTextEdit = titleTextEdit;
    }

    public abstract void setItemActions(@Nullable SubmitButtonListener itemActions);

    @Nullable
    public SubmitButtonListener getItemActions() {
        return itemActions;
    }
}
