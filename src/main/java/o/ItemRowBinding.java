package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the perks_reward_row layout: its views with ids.
 */
public abstract class ItemRowBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout view1;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView earningPoints;
    @NonNull
    public final ConstraintLayout earningPointsLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivWebImage;
    @NonNull
    public final ConstraintLayout layoutImage;
    @NonNull
    public final ConstraintLayout view0;
    @NonNull
    public final AppCompatTextView storeNameText;
    @NonNull
    public final AppCompatTextView view6;
    @NonNull
    public final AppCompatTextView view5;
    @NonNull
    public final TextView total;
    @NonNull
    public final TextView tvItemsCount;
    @NonNull
    public final AppCompatTextView tvViewDetailsCTA;

    protected ItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout view1, View divider, TextView earningPoints, ConstraintLayout earningPointsLayout, androidx.appcompat.widget.AppCompatImageView ivWebImage, ConstraintLayout layoutImage, ConstraintLayout view0, AppCompatTextView storeNameText, AppCompatTextView view6, AppCompatTextView view5, TextView total, TextView tvItemsCount, AppCompatTextView tvViewDetailsCTA) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view1 = view1;
        this.divider = divider;
        this.earningPoints = earningPoints;
        this.earningPointsLayout = earningPointsLayout;
        this.ivWebImage = ivWebImage;
        this.layoutImage = layoutImage;
        this.view0 = view0;
        this.storeNameText = storeNameText;
        this.view6 = view6;
        this.view5 = view5;
        this.total = total;
        this.tvItemsCount = tvItemsCount;
        this.tvViewDetailsCTA = tvViewDetailsCTA;
    }

    @NonNull
    public static ItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRowBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.perks_reward_row, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemRowBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.perks_reward_row, null, false, component);
    }

    public static ItemRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRowBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRowBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.perks_reward_row);
    }
}
