package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.ProgressViewBinding;
import app.StepViewBinding;

/**
 * Binding of the challenge_item_view layout: its views with ids and its variables.
 */
public abstract class ChallengeItemViewBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView challengeDesc;
    @NonNull
    public final LinearLayoutCompat topContainer;
    @NonNull
    public final AppCompatTextView challengeName;
    @NonNull
    public final FrameLayout endingSoon;
    @NonNull
    public final AppCompatTextView expDate;
    @NonNull
    public final ProgressViewBinding includeProgressView;
    @NonNull
    public final StepViewBinding includeStepView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView lockIcon;
    @NonNull
    public final View paddingEnd;
    @NonNull
    public final View paddingStart;
    @NonNull
    public final FrameLayout nestedContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView trophyIcon;

    protected ChallengeItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView challengeDesc, LinearLayoutCompat topContainer, AppCompatTextView challengeName, FrameLayout endingSoon, AppCompatTextView expDate, ProgressViewBinding includeProgressView, StepViewBinding includeStepView, androidx.appcompat.widget.AppCompatImageView lockIcon, View paddingEnd, View paddingStart, FrameLayout nestedContainer, androidx.appcompat.widget.AppCompatImageView trophyIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.challengeDesc = challengeDesc;
        this.topContainer = topContainer;
        this.challengeName = challengeName;
        this.endingSoon = endingSoon;
        this.expDate = expDate;
        this.includeProgressView = includeProgressView;
        this.includeStepView = includeStepView;
        this.lockIcon = lockIcon;
        this.paddingEnd = paddingEnd;
        this.paddingStart = paddingStart;
        this.nestedContainer = nestedContainer;
        this.trophyIcon = trophyIcon;
    }

    @NonNull
    public static ChallengeItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChallengeItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChallengeItemViewBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.challenge_item_view, root, attachToRoot, component);
    }

    @NonNull
    public static ChallengeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChallengeItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ChallengeItemViewBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.challenge_item_view, null, false, component);
    }

    public static ChallengeItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChallengeItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChallengeItemViewBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.challenge_item_view);
    }
}
