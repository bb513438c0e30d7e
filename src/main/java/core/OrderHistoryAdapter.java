package core;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dunkinbrands.otgo.R;
import com.ixverix.android.dunkindonuts.data.DunkinOrder;
import com.ixverix.android.sdk.store.StoreAddress;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The rows of the order history list, one per past order (view type 0, whose item is an
 * {@link OrderListItem}): the order number, date, store and total, and a reorder button that hands
 * the order to the listener. A tap on the row itself goes to the list's item click listener.
 */
public class OrderHistoryAdapter extends BaseAdapter {
    private final Context context;
    private final List<OrderListItem> items = new ArrayList<>();
    private final OrderActionListener listener;

    public OrderHistoryAdapter(Context context, List<DunkinOrder> orders, OrderActionListener listener) {
        this.context = context;
        this.listener = listener;
        if (orders != null) {
            for (DunkinOrder order : orders) {
                items.add(new OrderListItem(order));
            }
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public OrderListItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.order_history_row, parent, false);
        final DunkinOrder order = getItem(position).getOrder();
        TextView number = row.findViewById(R.id.orderNumberText);
        TextView date = row.findViewById(R.id.dateText);
        TextView address = row.findViewById(R.id.addressText);
        TextView price = row.findViewById(R.id.priceText);
        String check = order.getPosCheckNo();
        if (!TextUtils.isEmpty(check) && !"0".equals(check)) {
            // The last three digits of the check number, zero-padded: "7" shows as "007".
            String padded = "000" + check;
            number.setText(String.format(context.getString(R.string.orderNum), padded.substring(padded.length() - 3)));
        } else {
            number.setText(context.getString(R.string.orderHistory));
        }
        date.setText(order.getOrderDate() != null
                ? new SimpleDateFormat("MM/dd/yy - h:mmaa", Locale.getDefault()).format(order.getOrderDate()) : "");
        StoreAddress storeAddress = order.getStore() != null ? order.getStore().getAddress() : order.getAddress();
        address.setText(storeAddress != null && storeAddress.getLine1() != null ? storeAddress.getLine1() : "");
        price.setText(String.format(Locale.getDefault(), context.getString(R.string.priceDisplay), String.format(Locale.US, "%.2f", order.getTotal())));
        row.findViewById(R.id.reorderButton).setOnClickListener(v -> listener.reorder(order));
        return row;
    }
}
