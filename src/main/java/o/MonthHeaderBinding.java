package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dunkinbrands.otgo.R;

/**
 * View binding of layout points_history_month_header: the month title between points history
 * entries.
 */
public final class MonthHeaderBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;
    @NonNull
    public final TextView monthText;

    private MonthHeaderBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
        this.monthText = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static MonthHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.points_history_month_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MonthHeaderBinding bind(@NonNull View rootView) {
        if (!(rootView instanceof TextView)) {
            throw new NullPointerException("Missing required view with ID: monthText");
        }
        return new MonthHeaderBinding((TextView) rootView);
    }
}
