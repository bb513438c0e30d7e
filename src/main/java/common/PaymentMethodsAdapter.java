package common;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixverix.android.sdk.payment.creditcard.CreditCardPayment;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the user's credit cards; one of them is selected.
 */
public class PaymentMethodsAdapter extends RecyclerView.Adapter<PaymentMethodsAdapter.PaymentViewHolder> {

    /** Holds the label of one card. */
    public static class PaymentViewHolder extends RecyclerView.ViewHolder {
        final TextView label;

        PaymentViewHolder(TextView label) {
            super(label);
            this.label = label;
        }
    }

    private static final String GOOGLE_PAY = "Google Pay";

    private final Context context;
    private final List<CreditCardPayment> payments = new ArrayList<>();
    private PaymentMethodsListener listener;
    private CreditCardPayment selectedPayment;
    private int itemBackground;
    private int selectedItemBackground;

    public PaymentMethodsAdapter(Context context, List<CreditCardPayment> payments, PaymentMethodsListener listener) {
        this.context = context;
        if (payments != null) {
            this.payments.addAll(payments);
        }
        this.listener = listener;
        if (listener != null) {
            listener.editPaymentList(this.payments);
        }
    }

    public void setListener(PaymentMethodsListener listener) {
        this.listener = listener;
    }

    public void setItemBackground(int itemBackground) {
        this.itemBackground = itemBackground;
    }

    public void setSelectedItemBackground(int selectedItemBackground) {
        this.selectedItemBackground = selectedItemBackground;
    }

    public void addPayment(CreditCardPayment payment) {
        payments.add(payment);
        notifyDataSetChanged();
    }

    public void selectPayment(CreditCardPayment payment) {
        selectedPayment = payment;
        notifyDataSetChanged();
    }

    public CreditCardPayment getSelectedPayment() {
        return selectedPayment;
    }

    /** Forgets the security codes typed for the cards. */
    public void clearCvv() {
        for (CreditCardPayment payment : payments) {
            payment.setCvv("");
            payment.setCvvEntered(false);
        }
        if (listener != null) {
            listener.editRecentList(payments);
        }
        notifyDataSetChanged();
    }

    /** Whether a payment is chosen, so the amount can be paid. */
    public boolean isPaymentReady() {
        return selectedPayment != null;
    }

    /** Shows or hides the Google Pay row (a payment named "Google Pay") at the top of the list. */
    public void setAndroidPayEnabled(boolean enabled) {
        CreditCardPayment googlePay = null;
        for (CreditCardPayment payment : payments) {
            if (GOOGLE_PAY.equals(payment.getName())) {
                googlePay = payment;
                break;
            }
        }
        if (enabled && googlePay == null) {
            googlePay = new CreditCardPayment();
            googlePay.setCardType(GOOGLE_PAY);
            googlePay.setDisplayText(GOOGLE_PAY);
            payments.add(0, googlePay);
        } else if (!enabled && googlePay != null) {
            payments.remove(googlePay);
            if (selectedPayment == googlePay) {
                selectedPayment = null;
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PaymentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PaymentViewHolder(new TextView(context));
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentViewHolder holder, int position) {
        CreditCardPayment payment = payments.get(position);
        holder.itemView.setBackgroundResource(payment == selectedPayment ? selectedItemBackground : itemBackground);
        String number = payment.getCardNumber();
        String lastDigits = number == null || number.length() <= 4 ? number : number.substring(number.length() - 4);
        holder.label.setText(GOOGLE_PAY.equals(payment.getName()) ? GOOGLE_PAY
                : CardUtils.getCardDisplayText(context, payment.getCardType(), lastDigits));
        holder.itemView.setOnClickListener(v -> {
            selectPayment(payment);
            if (listener != null) {
                listener.onCardSelected();
            }
        });
    }

    @Override
    public int getItemCount() {
        return payments.size();
    }
}
