package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixverix.android.dunkindonuts.views.MultiColorTextView;

/**
 * Binding of the perks_progress_bar layout (points toward a free beverage and the rewards badge):
 * its views with ids.
 */
public abstract class PerksProgressBarBinding extends ViewDataBinding {

    @NonNull
    public final View rootView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final MultiColorTextView pointsText;
    @NonNull
    public final TextView freeBevText;
    @NonNull
    public final View badge;
    @NonNull
    public final TextView badgeCount;

    protected PerksProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount, View rootView, ProgressBar progressBar, MultiColorTextView pointsText, TextView freeBevText, View badge, TextView badgeCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.pointsText = pointsText;
        this.freeBevText = freeBevText;
        this.badge = badge;
        this.badgeCount = badgeCount;
    }

    @NonNull
    public static PerksProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PerksProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PerksProgressBarBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.perks_progress_bar, root, attachToRoot, component);
    }

    public static PerksProgressBarBinding bind(@NonNull View view) {
        return (PerksProgressBarBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.dunkinbrands.otgo.R.layout.perks_progress_bar);
    }
}
