package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the challenge_card_item layout: its views with ids. One challenge of the challenge list (ChallengeAdapter); the progress and steps panels are view bindings of their containers.
 */
public abstract class ChallengeCardBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout challengeContainer;
    @NonNull
    public final android.view.View topLine;
    @NonNull
    public final android.view.View highlightBar;
    @NonNull
    public final android.widget.ImageView statusView;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView expiryText;
    @NonNull
    public final ChallengeCardProgressBinding progressPanel;
    @NonNull
    public final android.widget.LinearLayout completedGroup;
    @NonNull
    public final ChallengeCardStepsBinding stepsPanel;
    @NonNull
    public final android.view.View footerGroup;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.view.View bottomLine;

    protected ChallengeCardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout challengeContainer, android.view.View topLine, android.view.View highlightBar, android.widget.ImageView statusView, android.widget.TextView nameText, android.widget.TextView expiryText, ChallengeCardProgressBinding progressPanel, android.widget.LinearLayout completedGroup, ChallengeCardStepsBinding stepsPanel, android.view.View footerGroup, android.widget.TextView titleText, android.view.View bottomLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.challengeContainer = challengeContainer;
        this.topLine = topLine;
        this.highlightBar = highlightBar;
        this.statusView = statusView;
        this.nameText = nameText;
        this.expiryText = expiryText;
        this.progressPanel = progressPanel;
        this.completedGroup = completedGroup;
        this.stepsPanel = stepsPanel;
        this.footerGroup = footerGroup;
        this.titleText = titleText;
        this.bottomLine = bottomLine;
    }

    @NonNull
    public static ChallengeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChallengeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChallengeCardBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.challenge_card_item, root, attachToRoot, component);
    }

    @NonNull
    public static ChallengeCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChallengeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ChallengeCardBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.challenge_card_item, null, false, component);
    }

    public static ChallengeCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChallengeCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChallengeCardBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.challenge_card_item);
    }
}
