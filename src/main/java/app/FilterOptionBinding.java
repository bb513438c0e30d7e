package app;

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
 * View binding of the filter_option layout: one option row of {@link FilterAdapter}, its frame and
 * its name.
 */
public final class FilterOptionBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout optionLayout;
    @NonNull
    public final TextView optionText;

    private FilterOptionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout optionLayout, @NonNull TextView optionText) {
        this.rootView = rootView;
        this.optionLayout = optionLayout;
        this.optionText = optionText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.filter_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterOptionBinding bind(@NonNull View rootView) {
        return new FilterOptionBinding((LinearLayout) rootView, rootView.findViewById(R.id.optionLayout), rootView.findViewById(R.id.optionText));
    }
}
