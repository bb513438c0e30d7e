package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the get_help_activity layout: its views with ids and its variables.
 */
public abstract class HelpBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btEmail;
    @NonNull
    public final LinearLayoutCompat bottomSection;
    @NonNull
    public final AppCompatButton btFeedback;
    @NonNull
    public final LinearLayoutCompat cardAndPerksHelpSubContainer;
    @NonNull
    public final AppCompatTextView cardHelpDescription;
    @NonNull
    public final AppCompatTextView cardHelpHours;
    @NonNull
    public final AppCompatTextView cardHelpNumber;
    @NonNull
    public final AppCompatButton btVirtualAssistant;
    @NonNull
    public final View chatWithVirtualAssistantDivider;
    @NonNull
    public final AppCompatImageView dnknLogo;
    @NonNull
    public final AppCompatButton facebookButton;
    @NonNull
    public final AppCompatImageView faqButton;
    @NonNull
    public final AppCompatButton issueWithLink;
    @NonNull
    public final AppCompatTextView followUsText;
    @NonNull
    public final AppCompatButton missingLink;
    @NonNull
    public final View missingPointsDivider;
    @NonNull
    public final AppCompatButton twitterButton;
    @NonNull
    public final View orderIssueDivider;
    @NonNull
    public final LinearLayoutCompat socialMediaLogos;
    @NonNull
    public final AppCompatImageView btCallUs;

    @Bindable
    protected HelpFragment fragment;

    protected HelpBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btEmail, LinearLayoutCompat bottomSection, AppCompatButton btFeedback, LinearLayoutCompat cardAndPerksHelpSubContainer, AppCompatTextView cardHelpDescription, AppCompatTextView cardHelpHours, AppCompatTextView cardHelpNumber, AppCompatButton btVirtualAssistant, View chatWithVirtualAssistantDivider, AppCompatImageView dnknLogo, AppCompatButton facebookButton, AppCompatImageView faqButton, AppCompatButton issueWithLink, AppCompatTextView followUsText, AppCompatButton missingLink, View missingPointsDivider, AppCompatButton twitterButton, View orderIssueDivider, LinearLayoutCompat socialMediaLogos, AppCompatImageView btCallUs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btEmail = btEmail;
        this.bottomSection = bottomSection;
        this.btFeedback = btFeedback;
        this.cardAndPerksHelpSubContainer = cardAndPerksHelpSubContainer;
        this.cardHelpDescription = cardHelpDescription;
        this.cardHelpHours = cardHelpHours;
        this.cardHelpNumber = cardHelpNumber;
        this.btVirtualAssistant = btVirtualAssistant;
        this.chatWithVirtualAssistantDivider = chatWithVirtualAssistantDivider;
        this.dnknLogo = dnknLogo;
        this.facebookButton = facebookButton;
        this.faqButton = faqButton;
        this.issueWithLink = issueWithLink;
        this.followUsText = followUsText;
        this.missingLink = missingLink;
        this.missingPointsDivider = missingPointsDivider;
        this.twitterButton = twitterButton;
        this.orderIssueDivider = orderIssueDivider;
        this.socialMediaLogos = socialMediaLogos;
        this.btCallUs = btCallUs;
    }

    public abstract void setFragment(@Nullable HelpFragment fragment);

    @Nullable
    public HelpFragment getFragment() {
        return fragment;
    }

    @NonNull
    public static HelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HelpBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.get_help_activity, root, attachToRoot, component);
    }

    @NonNull
    public static HelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HelpBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.get_help_activity, null, false, component);
    }

    public static HelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HelpBinding bind(@NonNull View view, @Nullable Object component) {
        return (HelpBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.get_help_activity);
    }
}
