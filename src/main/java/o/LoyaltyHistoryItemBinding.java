package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dunkinbrands.otgo.R;

/**
 * View binding of layout loyalty_history_item: one loyalty entry of the transaction history (icon or
 * reward image, title, date, points) and the divider under it.
 */
public final class LoyaltyHistoryItemBinding implements ViewBinding {

    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView pointsText;
    @NonNull
    public final View divider;

    private LoyaltyHistoryItemBinding(@NonNull View rootView, @NonNull ImageView iconImage, @NonNull ImageView imageView, @NonNull TextView titleText, @NonNull TextView dateText, @NonNull TextView pointsText, @NonNull View divider) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.imageView = imageView;
        this.titleText = titleText;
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
    public static LoyaltyHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.loyalty_history_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoyaltyHistoryItemBinding bind(@NonNull View rootView) {
        return new LoyaltyHistoryItemBinding(rootView,
                rootView.<ImageView>findViewById(R.id.iconImage),
                rootView.<ImageView>findViewById(R.id.imageView),
                rootView.<TextView>findViewById(R.id.titleText),
                rootView.<TextView>findViewById(R.id.dateText),
                rootView.<TextView>findViewById(R.id.pointsText),
                rootView.<View>findViewById(R.id.divider));
    }
}
