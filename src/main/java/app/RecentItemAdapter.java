/*
 * Fills a list with recent items. getView inflates or reuses a data-bound row, fills it from the
 * item at its position and attaches a click listener that toggles that position's selection bit.
 * Each toggle redraws the list and reports the full selection to the listener. clearSelection
 * empties the bits and may report the clear. Unavailable items show a notice in place of a
 * checkbox and ignore clicks.
 */
package app;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.dunkinbrands.otgo.R;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

/**
 * List adapter whose row selection lives in one bit set, bit i for position i, so selection
 * follows positions, not items.
 */
public class RecentItemAdapter extends BaseAdapter {

    /**
     * Used for inflation, string formatting and color lookup.
     */
    private final Context context;
    /**
     * getCount reports zero rows when this list is null or empty.
     */
    private final List<RecentItem> items;
    // Each set bit marks the row at that position as selected, with no limit on row count.
    private final BitSet selectedRows = new BitSet();
    /**
     * May be null; then clicks change no bits and clearSelection reports nothing.
     */
    private final RecentItemSelectionListener selectionListener;

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    public RecentItemAdapter(Context context, List<RecentItem> items, RecentItemSelectionListener selectionListener) {
        this.context = context;
        this.items = items;
        this.selectionListener = selectionListener;
    }

    /**
     * Clears every bit and redraws. onItemsCleared fires only when a listener exists and
     * shouldUpdateInActivity is true.
     */
    public void clearSelection(Boolean shouldUpdateInActivity) {
        selectedRows.clear();
        notifyDataSetChanged();
        if (selectionListener != null && shouldUpdateInActivity) {
            selectionListener.onItemsCleared();
        }
    }

    @Override
    public int getCount() {
        return CollectionUtils.isEmpty(items) ? 0 : items.size();
    }

    public RecentItem getItemAt(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes if its position does.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled view keeps its holder in its tag, so inflation is skipped.
        if (view != null && view.getTag() instanceof ViewHolder) {
            // re-use the holder and simply change the data
            viewHolder = (ViewHolder) view.getTag();
        } else {
            RecentItemRowBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.recent_item_row, parent, false);
            view = viewDataBinding.getRoot();
            viewHolder = new ViewHolder(viewDataBinding);
            view.setTag(viewHolder);
        }

        final RecentItem menuItem = getItemAt(position);
        // A new listener on each bind captures the current item and position, so a recycled view's
        // click targets the row it now shows.
        view.setOnClickListener(new ItemClickListener(menuItem, position));

        // Falls back to the plain name when there is no display name.
        String itemTitle = menuItem.getDisplayName() != null ? menuItem.getDisplayName() : menuItem.getName();
        if (menuItem.isUnavailable()) {
            viewHolder.binding.unavailableText.setVisibility(View.VISIBLE);
            viewHolder.binding.unavailableText.setText(String.format(context.getString(R.string.is_currently_unavailable), itemTitle));
            // INVISIBLE hides the checkbox but keeps its space, so the title stays in place.
            viewHolder.binding.selectionCheckBox.setVisibility(View.INVISIBLE);
            viewHolder.binding.titleText.setText(itemTitle);
            viewHolder.binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.charcoal_grey));
            viewHolder.binding.descriptionText.setVisibility(View.GONE);
            viewHolder.binding.modifierUnavailableText.setVisibility(View.GONE);
        } else {
            viewHolder.binding.unavailableText.setVisibility(View.GONE);
            viewHolder.binding.selectionCheckBox.setVisibility(View.VISIBLE);
            // The box is checked only when the bit for this position is set in selectedRows.
            boolean checked = selectedRows.get(position);
            viewHolder.binding.selectionCheckBox.setChecked(checked);
            viewHolder.binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.header_black));
            viewHolder.binding.titleText.setText(itemTitle);

            StringBuilder itemDescription = new StringBuilder();
            itemDescription.append(menuItem.getDetails().getItemDescription());
            if (!itemDescription.toString().isEmpty()) {
                // Drops the last two characters; for "Hot, Large, " (length 12), indexes 10 to 12
                // go, leaving "Hot, Large".
                itemDescription.replace(itemDescription.length() - 2, itemDescription.length(), "");
                viewHolder.binding.descriptionText.setVisibility(View.VISIBLE);
                viewHolder.binding.descriptionText.setText(itemDescription.toString());
            } else {
                viewHolder.binding.descriptionText.setVisibility(View.GONE);
            }
            StringBuilder modifierSb = new StringBuilder();
            String modifierSbUnavailable = menuItem.getDetails().getModifierUnavailable();
            // TextUtils.isEmpty treats both null and "" as empty, and a trimmed value is shown
            // only when it is non-empty.
            if (!(TextUtils.isEmpty(modifierSbUnavailable))) {
                modifierSb.append(modifierSbUnavailable.trim());
            }

            if (!modifierSb.toString().isEmpty()) {
                viewHolder.binding.modifierUnavailableText.setVisibility(View.VISIBLE);
                viewHolder.binding.modifierUnavailableText.setText(String.format(context.getString(R.string.currently_unavailable), modifierSb));
            } else {
                viewHolder.binding.modifierUnavailableText.setVisibility(View.GONE);
            }
        }
        return view;
    }


    /**
     * Walks positions 0 to size-1, so the result keeps list order and ignores set bits past the
     * end.
     */
    public List<RecentItem> getSelectedItems() {
        List<RecentItem> selectedItems = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            boolean checked = selectedRows.get(i);
            if (checked)
                selectedItems.add(items.get(i));
        }
        return selectedItems;
    }

    /**
     * Caches the row binding so rebinding avoids view lookups.
     */
    static class ViewHolder {
        RecentItemRowBinding binding;

        public ViewHolder(RecentItemRowBinding binding) {
            this.binding = binding;
        }
    }


    class ItemClickListener implements View.OnClickListener {

        private final RecentItem item;
        private final int position;

        public ItemClickListener(RecentItem item, int position) {

            this.position = position;
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            // Without a listener, or for an unavailable item, the click does nothing.
            if (selectionListener != null && !item.isUnavailable()) {
                selectedRows.flip(position);
                // Redraw so every checkbox reflects the flipped bit before the listener reads the
                // selection.
                notifyDataSetChanged();
                selectionListener.onItemSelected(getSelectedItems());
            }
        }
    }
}
