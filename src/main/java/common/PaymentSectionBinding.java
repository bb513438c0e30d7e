package common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.dunkinbrands.otgo.R;

/**
 * View binding of the checkout's payment section (payment_section layout): the saved card, Google
 * Pay and Paze layouts, the add-card / add-gift-card / wallet rows and the payment options button.
 */
public final class PaymentSectionBinding implements ViewBinding {

    @NonNull
    private final View rootView;
    @NonNull
    public final View cardLayout;
    @NonNull
    public final View googlePayLayout;
    @NonNull
    public final View pazeLayout;
    @NonNull
    public final CardViewBinding cardView;
    @NonNull
    public final SwitchCardBinding switchCard;
    @NonNull
    public final View paymentOptionsButton;
    @NonNull
    public final View savedPaymentContainer;
    @NonNull
    public final View walletPaymentContainer;
    @NonNull
    public final View addPaymentContainer;
    @NonNull
    public final Row addGiftCardRow;
    @NonNull
    public final Row addCreditCardRow;
    @NonNull
    public final Row walletPaymentRow;

    private PaymentSectionBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.cardLayout = rootView.findViewById(R.id.cardLayout);
        this.googlePayLayout = rootView.findViewById(R.id.googlePayLayout);
        this.pazeLayout = rootView.findViewById(R.id.pazeLayout);
        this.cardView = CardViewBinding.bind(rootView.findViewById(R.id.cardView));
        this.switchCard = SwitchCardBinding.bind(rootView.findViewById(R.id.switchCard));
        this.paymentOptionsButton = rootView.findViewById(R.id.paymentOptionsButton);
        this.savedPaymentContainer = rootView.findViewById(R.id.savedPaymentContainer);
        this.walletPaymentContainer = rootView.findViewById(R.id.walletPaymentContainer);
        this.addPaymentContainer = rootView.findViewById(R.id.addPaymentContainer);
        this.addGiftCardRow = Row.bind(rootView.findViewById(R.id.addGiftCardRow));
        this.addCreditCardRow = Row.bind(rootView.findViewById(R.id.addCreditCardRow));
        this.walletPaymentRow = Row.bind(rootView.findViewById(R.id.walletPaymentRow));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentSectionBinding bind(@NonNull View rootView) {
        return new PaymentSectionBinding(rootView);
    }

    /** View binding of one payment row (payment_section_row layout): icon, label, clickable container. */
    public static final class Row implements ViewBinding {
        @NonNull
        public final View container;
        @NonNull
        public final ImageView icon;
        @NonNull
        public final TextView label;

        private Row(@NonNull View container, @NonNull ImageView icon, @NonNull TextView label) {
            this.container = container;
            this.icon = icon;
            this.label = label;
        }

        @Override
        @NonNull
        public View getRoot() {
            return container;
        }

        @NonNull
        public static Row bind(@NonNull View rootView) {
            return new Row(rootView, rootView.findViewById(R.id.icon), rootView.findViewById(R.id.label));
        }
    }
}
