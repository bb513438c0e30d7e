package o;

import android.content.Context;
import android.location.Location;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through stores on the map; one of them is selected.
 */
public class StorePagerAdapter extends PagerAdapter {

    private final Context context;
    private final List<Object> stores = new ArrayList<>();
    private Location userLocation;
    private final boolean isOrder;
    private final boolean isLocationQuery;
    private int selected = -1;

    public StorePagerAdapter(Context context, List<?> stores, Location userLocation, boolean isOrder,
                             boolean isLocationQuery, Object storeListener, Object actionListener, Object cardListener) {
        this.context = context;
        if (stores != null) {
            this.stores.addAll(stores);
        }
        this.userLocation = userLocation;
        this.isOrder = isOrder;
        this.isLocationQuery = isLocationQuery;
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getStores() {
        return (List<T>) stores;
    }

    public void setStores(List<?> updated) {
        stores.clear();
        if (updated != null) {
            stores.addAll(updated);
        }
        notifyDataSetChanged();
    }

    public void setSelected(int position) {
        selected = position;
    }

    public void setUserLocation(Location userLocation) {
        this.userLocation = userLocation;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return stores.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        TextView view = new TextView(context);
        view.setText(String.valueOf(stores.get(position)));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
