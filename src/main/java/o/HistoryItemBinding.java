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
 * View binding of layout points_history_item: one points history entry (icon or reward image,
 * title, date, points) and the divider under it.
 */
public final class HistoryItemBinding implements ViewBinding {

    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView imageView;
    /** The entry's title. */
    @NonNull
    public final TextView divider;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView pointsText;
    @NonNull
    public final View rowDivider;

    private HistoryItemBinding(@NonNull View rootView, @NonNull ImageView iconView, @NonNull ImageView imageView,
            @NonNull TextView divider, @NonNull TextView dateText, @NonNull TextView pointsText, @NonNull View rowDivider) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.imageView = imageView;
        this.divider = divider;
        this.dateText = dateText;
        this.pointsText = pointsText;
        this.rowDivider = rowDivider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.points_history_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HistoryItemBinding bind(@NonNull View rootView) {
        return new HistoryItemBinding(rootView,
                rootView.findViewById(R.id.iconView),
                rootView.findViewById(R.id.imageView),
                rootView.findViewById(R.id.divider),
                rootView.findViewById(R.id.dateText),
                rootView.findViewById(R.id.pointsText),
                rootView.findViewById(R.id.rowDivider));
    }
}
