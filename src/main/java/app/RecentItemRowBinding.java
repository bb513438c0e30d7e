package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of recent_item_row.xml, one row of a recent order's item list ({@link RecentItemAdapter}):
 * the pick box, the item's name and selections, and the unavailable notes.
 */
public abstract class RecentItemRowBinding extends ViewDataBinding {
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView modifierUnavailableText;
    @NonNull
    public final CheckBox selectionCheckBox;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView unavailableText;

    protected RecentItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView descriptionText, TextView modifierUnavailableText, CheckBox selectionCheckBox, TextView titleText, TextView unavailableText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionText = descriptionText;
        this.modifierUnavailableText = modifierUnavailableText;
        this.selectionCheckBox = selectionCheckBox;
        this.titleText = titleText;
        this.unavailableText = unavailableText;
    }

    @NonNull
    public static RecentItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RecentItemRowBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.recent_item_row, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RecentItemRowBinding bind(@NonNull View view) {
        return (RecentItemRowBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.dunkinbrands.otgo.R.layout.recent_item_row);
    }
}
