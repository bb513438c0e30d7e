/*
 * Renders a list of favorite order items as rows in an Android list view, one
 * FavoriteOrderItemRowBinding per row, reused through a ViewHolder kept in the row's tag. getView
 * takes an item either as unavailable, which shows only its name and an unavailable message in
 * grey, or as available, which shows its quantity, a trimmed description and any
 * unavailable-modifier message. Because rows are recycled, each branch sets the visibility of
 * every optional text view itself, so no state from an earlier item survives.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class FavoriteOrderItemsAdapter extends BaseAdapter {
    private final Context context;
    private final List<FavoriteOrderItem> items;

    public FavoriteOrderItemsAdapter(Context context, List<FavoriteOrderItem> list) {
        this.context = context;
        this.items = list;
    }

    @Override // android.widget.Adapter
    public int getCount() {
        return this.items.size();
    }

    @Override // android.widget.Adapter
    public Object getItem(int i) {
        return this.items.get(i);
    }

    @Override // android.widget.Adapter
    public long getItemId(int i) {
        // The position doubles as the id, so ids are stable only while the list order stays the
        // same.
        return i;
    }

    @Override // android.widget.Adapter
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A passed-in view is reused only when its tag holds a ViewHolder; any other view gets
        // replaced by a fresh inflation.
        if (view != null && (view.getTag() instanceof ViewHolder)) {
            Object tag = view.getTag();
            viewHolder = (ViewHolder) tag;
        } else {
            FavoriteOrderItemRowBinding inflate = FavoriteOrderItemRowBinding.inflate(LayoutInflater.from(this.context), viewGroup, false);
            View root = inflate.getRoot();
            viewHolder = new ViewHolder(inflate);
            // Storing the holder in the tag is what lets the reuse check above find it when this
            // row is recycled.
            root.setTag(viewHolder);
            view = root;
        }
        FavoriteOrderItem item = this.items.get(i);
        String name = item.getName();
        // A null name falls back to getFallbackName, and the chosen value is also what the
        // unavailable message formats.
        if (name == null) {
            name = item.getFallbackName();
        }
        viewHolder.getBinding().itemName.setText(name);
        if (item.isUnavailable()) {
            viewHolder.getBinding().unavailableText.setVisibility(0);
            TextView textView = viewHolder.getBinding().unavailableText;
            String string = this.context.getString(com.dunkinbrands.otgo.R.string.is_currently_unavailable);
            // The resource string is used as a format pattern, with the item name as its single
            // argument.
            String format = String.format(string, Arrays.copyOf(new Object[]{name}, 1));
            textView.setText(format);
            viewHolder.getBinding().itemName.setTextColor(ContextCompat.getColor(this.context, com.dunkinbrands.otgo.R.color.charcoal_grey));
            // Hiding title and modifier views here matters because this row may earlier have shown
            // an available item.
            viewHolder.getBinding().titleText.setVisibility(8);
            viewHolder.getBinding().unavailableModifiers.setVisibility(8);
        } else {
            TextView textView2 = viewHolder.getBinding().quantity;
            // The quantity is formatted with the default locale, so digits follow the device's
            // locale settings.
            String format2 = String.format(Locale.getDefault(), "%d", Arrays.copyOf(new Object[]{Integer.valueOf(item.getQuantity())}, 1));
            textView2.setText(format2);
            StringBuilder sb = new StringBuilder();
            sb.append(item.getDetails().getItemDescription());
            // With a description such as "Large, Hot, " (12 chars), removing the last two leaves
            // "Large, Hot", which becomes the visible title.
            if (sb.length() > 0) {
                // Drop the trailing two-character separator
                sb.replace(sb.length() - 2, sb.length(), "");
                viewHolder.getBinding().titleText.setVisibility(0);
                viewHolder.getBinding().titleText.setText(sb.toString());
            } else {
                viewHolder.getBinding().titleText.setVisibility(8);
            }
            StringBuilder sb2 = new StringBuilder();
            String modifierUnavailable = item.getDetails().getModifierUnavailable();
            // A null modifier text leaves sb2 empty, which hides the modifiers view below.
            if (modifierUnavailable != null) {
                sb2.append(KotlinStrings.cancel((CharSequence) modifierUnavailable).toString());
            }
            if (sb2.length() > 0) {
                viewHolder.getBinding().unavailableModifiers.setVisibility(0);
                TextView textView3 = viewHolder.getBinding().unavailableModifiers;
                String string2 = this.context.getString(com.dunkinbrands.otgo.R.string.currently_unavailable);
                String format3 = String.format(string2, Arrays.copyOf(new Object[]{sb2.toString()}, 1));
                textView3.setText(format3);
            } else {
                viewHolder.getBinding().unavailableModifiers.setVisibility(8);
            }
            // Both resets undo what the unavailable branch may have left on a recycled row.
            viewHolder.getBinding().unavailableText.setVisibility(8);
            viewHolder.getBinding().itemName.setTextColor(ContextCompat.getColor(this.context, com.dunkinbrands.otgo.R.color.header_black));
        }
        return view;
    }

    /**
     * Caches the row binding so recycled rows skip a second inflation and view lookup.
     */
    public static final class ViewHolder {
        private final FavoriteOrderItemRowBinding binding;

        public ViewHolder(FavoriteOrderItemRowBinding binding) {
            this.binding = binding;
        }

        public final FavoriteOrderItemRowBinding getBinding() {
            return this.binding;
        }
    }
}
