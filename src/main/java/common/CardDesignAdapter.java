package common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import app.CardDesign;

/**
 * Shows the card designs in a grid; one of them is selected.
 */
public class CardDesignAdapter extends BaseAdapter {

    private final Context context;
    private final List<CardDesign> designs;
    private int selectedIndex = -1;

    public CardDesignAdapter(Context context, List<CardDesign> designs) {
        this.context = context;
        this.designs = designs != null ? designs : new ArrayList<>();
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    public void selectDesign(CardDesign design) {
        setSelectedIndex(designs.indexOf(design));
    }

    public CardDesign getSelectedItem() {
        return selectedIndex >= 0 && selectedIndex < designs.size() ? designs.get(selectedIndex) : null;
    }

    @Override
    public int getCount() {
        return designs.size();
    }

    @Override
    public Object getItem(int position) {
        return designs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        view.setSelected(position == selectedIndex);
        view.setAlpha(position == selectedIndex ? 1f : 0.6f);
        return view;
    }
}
