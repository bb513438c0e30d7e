/*
 * Data-binding base class for a manage-payment list row, exposing its card, balance, status and
 * icon views along with a bindable PaymentCardModel. Callers inflate the row with inflate and then
 * pass the model through setPaymentCard, which a concrete subclass must implement.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

public abstract class ManagePaymentListItemBinding extends ViewDataBinding {

    public final TextView balanceText;

    public final TextView cardNumberText;

    public final ImageView cardImage;

    public final LinearLayout paymentDetails;

    public final ImageView balanceIndicator;

    public final ConstraintLayout cardLayout;

    public final ImageView paymentIcon;

    public final LinearLayoutCompat paymentRow;

    public final TextView paymentStatus;

    public final TextView rightImage;

    @Bindable
    protected PaymentCardModel paymentCard;

    /**
     * The parameters come in a different order than the field declarations, so subclasses must
     * pass the views in this parameter order. Each view is stored in the field of the same name.
     */
    protected ManagePaymentListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView balanceText, ConstraintLayout cardLayout, ImageView cardImage, LinearLayoutCompat paymentRow, TextView cardNumberText, LinearLayout paymentDetails, TextView paymentStatus, TextView rightImage, ImageView balanceIndicator, ImageView paymentIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceText = balanceText;
        this.cardLayout = cardLayout;
        this.cardImage = cardImage;
        this.paymentRow = paymentRow;
        this.cardNumberText = cardNumberText;
        this.paymentDetails = paymentDetails;
        this.paymentStatus = paymentStatus;
        this.rightImage = rightImage;
        this.balanceIndicator = balanceIndicator;
        this.paymentIcon = paymentIcon;
    }

    public abstract void setPaymentCard(@Nullable PaymentCardModel viewModel);

    public static ManagePaymentListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ManagePaymentListItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates adapter_manage_payment_list_item with the given component and returns the
        // binding generated for that layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_manage_payment_list_item, root, attachToRoot, component);
    }

}
