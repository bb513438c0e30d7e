package core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the offers applied to an order.
 */
public class OfferListAdapter extends BaseAdapter {

    private final Context context;
    private final List<?> offers;

    public OfferListAdapter(Context context, List<?> offers) {
        this.context = context;
        this.offers = offers != null ? offers : new ArrayList<>();
    }

    @Override
    public int getCount() {
        return offers.size();
    }

    @Override
    public Object getItem(int position) {
        return offers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        view.setText(String.valueOf(offers.get(position)));
        return view;
    }
}
