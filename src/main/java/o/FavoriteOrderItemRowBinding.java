package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dunkinbrands.otgo.R;

/**
 * View binding of the favorite_order_item_row layout (one item of a favourite order).
 */
public final class FavoriteOrderItemRowBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView quantity;
    @NonNull
    public final TextView itemName;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView unavailableModifiers;
    @NonNull
    public final TextView unavailableText;

    private FavoriteOrderItemRowBinding(@NonNull LinearLayout rootView, @NonNull TextView quantity, @NonNull TextView itemName,
                                        @NonNull TextView titleText, @NonNull TextView unavailableModifiers,
                                        @NonNull TextView unavailableText) {
        this.rootView = rootView;
        this.quantity = quantity;
        this.itemName = itemName;
        this.titleText = titleText;
        this.unavailableModifiers = unavailableModifiers;
        this.unavailableText = unavailableText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FavoriteOrderItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.favorite_order_item_row, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FavoriteOrderItemRowBinding bind(@NonNull View rootView) {
        return new FavoriteOrderItemRowBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.quantity),
                rootView.findViewById(R.id.itemName),
                rootView.findViewById(R.id.titleText),
                rootView.findViewById(R.id.unavailableModifiers),
                rootView.findViewById(R.id.unavailableText));
    }
}
