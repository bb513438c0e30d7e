package common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ixverix.android.sdk.payment.giftcard.Transaction;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

/**
 * The rows of a gift card's transaction history: each transaction's description, and its date
 * with its amount in dollars.
 */
public class TransactionAdapter extends ArrayAdapter<Transaction> {

    private final DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM);
    private final NumberFormat amountFormat = NumberFormat.getCurrencyInstance(Locale.US);

    public TransactionAdapter(Context context, List<Transaction> transactions) {
        super(context, android.R.layout.simple_list_item_2, android.R.id.text1, transactions);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        Transaction transaction = getItem(position);
        if (transaction != null) {
            ((TextView) row.findViewById(android.R.id.text1)).setText(transaction.getTransactionDescription());
            String date = transaction.getTransactionDate() != null
                    ? dateFormat.format(transaction.getTransactionDate()) + "  " : "";
            ((TextView) row.findViewById(android.R.id.text2))
                    .setText(date + amountFormat.format(transaction.getTransactionAmount()));
        }
        return row;
    }
}
