package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dunkinbrands.otgo.R;

/**
 * View binding of the item_option layout: one option of an {@link OptionSelectionAdapter}, a check
 * box with the option's label.
 */
public final class ItemOptionBinding implements ViewBinding {

    @NonNull
    private final CheckBox rootView;
    @NonNull
    public final CheckBox checkBox;

    private ItemOptionBinding(@NonNull CheckBox rootView) {
        this.rootView = rootView;
        this.checkBox = rootView;
    }

    @Override
    @NonNull
    public CheckBox getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOptionBinding bind(@NonNull View rootView) {
        return new ItemOptionBinding((CheckBox) rootView);
    }
}
