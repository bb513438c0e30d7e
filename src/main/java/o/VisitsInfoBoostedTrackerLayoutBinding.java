package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the visits_info_boosted_tracker_layout layout: its views with ids and its variables.
 */
public abstract class VisitsInfoBoostedTrackerLayoutBinding extends ViewDataBinding {

    @NonNull
    public final SpendTrackerBinding spendTracker;
    @NonNull
    public final LinearLayoutCompat container;
    @NonNull
    public final AppCompatTextView tvOfferDescription;
    @NonNull
    public final AppCompatTextView tvVisitMessage;
    @NonNull
    public final VisitTrackerBinding visitTracker;

    protected VisitsInfoBoostedTrackerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, SpendTrackerBinding spendTracker, LinearLayoutCompat container, AppCompatTextView tvOfferDescription, AppCompatTextView tvVisitMessage, VisitTrackerBinding visitTracker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spendTracker = spendTracker;
        this.container = container;
        this.tvOfferDescription = tvOfferDescription;
        this.tvVisitMessage = tvVisitMessage;
        this.visitTracker = visitTracker;
    }

    @NonNull
    public static VisitsInfoBoostedTrackerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VisitsInfoBoostedTrackerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VisitsInfoBoostedTrackerLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.visits_info_boosted_tracker_layout, root, attachToRoot, component);
    }

    @NonNull
    public static VisitsInfoBoostedTrackerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VisitsInfoBoostedTrackerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<VisitsInfoBoostedTrackerLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.visits_info_boosted_tracker_layout, null, false, component);
    }

    public static VisitsInfoBoostedTrackerLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VisitsInfoBoostedTrackerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (VisitsInfoBoostedTrackerLayoutBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.visits_info_boosted_tracker_layout);
    }
}
