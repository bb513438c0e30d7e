package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

/**
 * Binding for payment_header_view: the card image, the title and the description of the payment
 * header, in their container.
 */
public abstract class PaymentHeaderViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView cardImage;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final LinearLayout headerContainer;

    @NonNull
    public final TextView titleText;

    protected PaymentHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView cardImage, TextView descriptionText, LinearLayout headerContainer, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardImage = cardImage;
        this.descriptionText = descriptionText;
        this.headerContainer = headerContainer;
        this.titleText = titleText;
    }

    @NonNull
    public static PaymentHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.payment_header_view, root, attachToRoot);
    }

    public static PaymentHeaderViewBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
