package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the shimmer_loyalty_visit_tile layout: its views with ids.
 */
public abstract class VisitProgressBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView earnedVisit;
    @NonNull
    public final AppCompatImageView imgUnlockBoostedStatus;
    @NonNull
    public final AppCompatTextView rewardTextHead;
    @NonNull
    public final AppCompatTextView totalVisit;

    protected VisitProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView earnedVisit, AppCompatImageView imgUnlockBoostedStatus, AppCompatTextView rewardTextHead, AppCompatTextView totalVisit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.earnedVisit = earnedVisit;
        this.imgUnlockBoostedStatus = imgUnlockBoostedStatus;
        this.rewardTextHead = rewardTextHead;
        this.totalVisit = totalVisit;
    }

    @NonNull
    public static VisitProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VisitProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VisitProgressBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.shimmer_loyalty_visit_tile, root, attachToRoot, component);
    }

    @NonNull
    public static VisitProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VisitProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<VisitProgressBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.shimmer_loyalty_visit_tile, null, false, component);
    }

    public static VisitProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VisitProgressBinding bind(@NonNull View view, @Nullable Object component) {
        return (VisitProgressBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.shimmer_loyalty_visit_tile);
    }
}
