package common;

import android.content.Context;
import android.location.Location;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists stores; one of them is selected.
 */
public class StoreAdapter extends BaseAdapter {

    private final Context context;
    private final List<Object> stores = new ArrayList<>();
    private final Location location;
    private final boolean isOrderMode;
    private final boolean isLocationQuery;
    private int selectedPosition = -1;

    public StoreAdapter(Context context, List<?> stores, Location location, Object storeListener,
                        boolean isOrderMode, boolean isLocationQuery, boolean showFavorites, boolean showDistance,
                        Object actionListener, Object locationListener, Object header, Object cardListener,
                        boolean isFavoritesList) {
        this.context = context;
        if (stores != null) {
            this.stores.addAll(stores);
        }
        this.location = location;
        this.isOrderMode = isOrderMode;
        this.isLocationQuery = isLocationQuery;
    }

    public void setStores(List<?> updated) {
        stores.clear();
        if (updated != null) {
            stores.addAll(updated);
        }
        notifyDataSetChanged();
    }

    /** The row of the selected store; -1 when none is selected. */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return stores.size();
    }

    @Override
    public Object getItem(int position) {
        return stores.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        view.setText(String.valueOf(stores.get(position)));
        view.setSelected(position == selectedPosition);
        return view;
    }
}
