package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dunkinbrands.otgo.R;

/**
 * View binding of layout order_history_item: one order of the transaction history (order number,
 * item count, price, store address, date, points) and the divider under it.
 */
public final class OrderHistoryItemBinding implements ViewBinding {

    @NonNull
    private final View rootView;
    @NonNull
    public final LinearLayout orderContainer;
    @NonNull
    public final TextView orderNumberText;
    @NonNull
    public final TextView itemCountText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView pointsText;
    @NonNull
    public final View divider;

    private OrderHistoryItemBinding(@NonNull View rootView, @NonNull LinearLayout orderContainer, @NonNull TextView orderNumberText, @NonNull TextView itemCountText, @NonNull TextView priceText, @NonNull TextView addressText, @NonNull TextView dateText, @NonNull TextView pointsText, @NonNull View divider) {
        this.rootView = rootView;
        this.orderContainer = orderContainer;
        this.orderNumberText = orderNumberText;
        this.itemCountText = itemCountText;
        this.priceText = priceText;
        this.addressText = addressText;
        this.dateText = dateText;
        this.pointsText = pointsText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.order_history_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderHistoryItemBinding bind(@NonNull View rootView) {
        return new OrderHistoryItemBinding(rootView,
                rootView.<LinearLayout>findViewById(R.id.orderContainer),
                rootView.<TextView>findViewById(R.id.orderNumberText),
                rootView.<TextView>findViewById(R.id.itemCountText),
                rootView.<TextView>findViewById(R.id.priceText),
                rootView.<TextView>findViewById(R.id.addressText),
                rootView.<TextView>findViewById(R.id.dateText),
                rootView.<TextView>findViewById(R.id.pointsText),
                rootView.<View>findViewById(R.id.divider));
    }
}
