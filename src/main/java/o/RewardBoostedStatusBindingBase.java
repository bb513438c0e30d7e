package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the earn_more_with_boosted_status_layout layout: its views with ids.
 */
public abstract class RewardBoostedStatusBindingBase extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat expDateLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat expiryDescLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView expiryDescSuffix;
    @NonNull
    public final android.widget.ImageView imgUnlockBoostedStatus;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView pendingVisits;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rewardTextHead;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rewardTextHeadBoostedExpiring;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rewardTextHeadDesc;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rewardTextHeadDescExpiry;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rewardTextHeadStayBoosted;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat contentBoostedLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView thisMonthText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDetails;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvExpDate;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat unlockBoostedStatusLayout;

    protected RewardBoostedStatusBindingBase(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.LinearLayoutCompat expDateLayout, androidx.appcompat.widget.LinearLayoutCompat expiryDescLayout, androidx.appcompat.widget.AppCompatTextView expiryDescSuffix, android.widget.ImageView imgUnlockBoostedStatus, androidx.appcompat.widget.AppCompatTextView pendingVisits, androidx.appcompat.widget.AppCompatTextView rewardTextHead, androidx.appcompat.widget.AppCompatTextView rewardTextHeadBoostedExpiring, androidx.appcompat.widget.AppCompatTextView rewardTextHeadDesc, androidx.appcompat.widget.AppCompatTextView rewardTextHeadDescExpiry, androidx.appcompat.widget.AppCompatTextView rewardTextHeadStayBoosted, androidx.appcompat.widget.LinearLayoutCompat contentBoostedLayout, androidx.appcompat.widget.AppCompatTextView thisMonthText, androidx.appcompat.widget.AppCompatTextView tvDetails, androidx.appcompat.widget.AppCompatTextView tvExpDate, androidx.appcompat.widget.LinearLayoutCompat unlockBoostedStatusLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expDateLayout = expDateLayout;
        this.expiryDescLayout = expiryDescLayout;
        this.expiryDescSuffix = expiryDescSuffix;
        this.imgUnlockBoostedStatus = imgUnlockBoostedStatus;
        this.pendingVisits = pendingVisits;
        this.rewardTextHead = rewardTextHead;
        this.rewardTextHeadBoostedExpiring = rewardTextHeadBoostedExpiring;
        this.rewardTextHeadDesc = rewardTextHeadDesc;
        this.rewardTextHeadDescExpiry = rewardTextHeadDescExpiry;
        this.rewardTextHeadStayBoosted = rewardTextHeadStayBoosted;
        this.contentBoostedLayout = contentBoostedLayout;
        this.thisMonthText = thisMonthText;
        this.tvDetails = tvDetails;
        this.tvExpDate = tvExpDate;
        this.unlockBoostedStatusLayout = unlockBoostedStatusLayout;
    }

    @NonNull
    public static RewardBoostedStatusBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RewardBoostedStatusBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RewardBoostedStatusBindingBase>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.earn_more_with_boosted_status_layout, root, attachToRoot, component);
    }

    @NonNull
    public static RewardBoostedStatusBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RewardBoostedStatusBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RewardBoostedStatusBindingBase>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.earn_more_with_boosted_status_layout, null, false, component);
    }

    public static RewardBoostedStatusBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RewardBoostedStatusBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (RewardBoostedStatusBindingBase) bind(component, view, com.dunkinbrands.otgo.R.layout.earn_more_with_boosted_status_layout);
    }
}
