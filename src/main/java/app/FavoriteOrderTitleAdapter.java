/*
 * Shows a list of title strings, each with a checkbox icon at its end that appears checked only on
 * the selected row. The selection is a single index set through setSelectedPosition, which redraws
 * the list. getView reuses rows by keeping a binding holder in each view's tag.
 */
package app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.dunkinbrands.otgo.R;

import java.util.List;

public class FavoriteOrderTitleAdapter extends BaseAdapter {
    private Context context;
    private List<String> items;
    private int selectedPosition = -1; // Initialize with -1 indicating no selection

    public FavoriteOrderTitleAdapter(Context context, List<String> items) {
        this.context = context;
        // The list is stored without copying, so later changes to it show only once the adapter is
        // notified.
        this.items = items;
    }

    /**
     * Any int is accepted; a value that matches no row leaves all rows unchecked.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view whose tag is not a ViewHolder is treated like no view, and a fresh row
        // is inflated.
        if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
            FavoriteOrderTitleItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.favorite_order_title_item, parent, false);
            convertView = binding.getRoot();
            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.binding.messageText.setText(items.get(position));

        if (position == selectedPosition) {
            // The drawable goes in the right slot. Both branches set it because a recycled row may
            // still carry the previous row's icon.
            holder.binding.messageText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.checkbox_selected), null);
        } else {
            holder.binding.messageText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.checkbox_open), null);
        }

        return convertView;
    }

    public class ViewHolder {
        private FavoriteOrderTitleItemBinding binding;

        public ViewHolder(FavoriteOrderTitleItemBinding binding) {
            this.binding = binding;
        }
    }
}
