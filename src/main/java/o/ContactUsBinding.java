package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

/**
 * Binding of the contact_us layout: its views as final fields and handler as variables.
 */
public abstract class ContactUsBinding extends ViewDataBinding {

    @Bindable
    protected java.lang.Object handler;

    @NonNull
    public final android.widget.Button chatBotButton;
    @NonNull
    public final android.widget.ImageView arrowIcon;
    @NonNull
    public final android.widget.FrameLayout expandedSection;
    @NonNull
    public final android.widget.FrameLayout collapsedSection;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat secondToggle;
    @NonNull
    public final android.widget.FrameLayout secondSection;
    @NonNull
    public final android.view.View secondArrow;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat thirdToggle;
    @NonNull
    public final android.widget.FrameLayout thirdSection;
    @NonNull
    public final android.view.View thirdArrow;
    @NonNull
    public final android.widget.TextView cardHelpNumber;
    @NonNull
    public final android.widget.TextView cardHelpHours;
    @NonNull
    public final android.widget.TextView cardHelpDetails;
    @NonNull
    public final android.widget.TextView subHelpNumber;
    @NonNull
    public final android.widget.TextView subHelpHours;
    @NonNull
    public final android.widget.TextView subHelpDetails;
    @NonNull
    public final android.widget.TextView generalHelpNumber;
    @NonNull
    public final android.widget.TextView generalHelpHours;
    @NonNull
    public final android.widget.TextView generalHelpDetails;
    @NonNull
    public final android.widget.Button feedbackButton;

    protected ContactUsBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.Button chatBotButton
            , android.widget.ImageView arrowIcon
            , android.widget.FrameLayout expandedSection
            , android.widget.FrameLayout collapsedSection
            , androidx.appcompat.widget.SwitchCompat secondToggle
            , android.widget.FrameLayout secondSection
            , android.view.View secondArrow
            , androidx.appcompat.widget.SwitchCompat thirdToggle
            , android.widget.FrameLayout thirdSection
            , android.view.View thirdArrow
            , android.widget.TextView cardHelpNumber
            , android.widget.TextView cardHelpHours
            , android.widget.TextView cardHelpDetails
            , android.widget.TextView subHelpNumber
            , android.widget.TextView subHelpHours
            , android.widget.TextView subHelpDetails
            , android.widget.TextView generalHelpNumber
            , android.widget.TextView generalHelpHours
            , android.widget.TextView generalHelpDetails
            , android.widget.Button feedbackButton) {
        super(bindingComponent, root, localFieldCount);
        this.chatBotButton = chatBotButton;
        this.arrowIcon = arrowIcon;
        this.expandedSection = expandedSection;
        this.collapsedSection = collapsedSection;
        this.secondToggle = secondToggle;
        this.secondSection = secondSection;
        this.secondArrow = secondArrow;
        this.thirdToggle = thirdToggle;
        this.thirdSection = thirdSection;
        this.thirdArrow = thirdArrow;
        this.cardHelpNumber = cardHelpNumber;
        this.cardHelpHours = cardHelpHours;
        this.cardHelpDetails = cardHelpDetails;
        this.subHelpNumber = subHelpNumber;
        this.subHelpHours = subHelpHours;
        this.subHelpDetails = subHelpDetails;
        this.generalHelpNumber = generalHelpNumber;
        this.generalHelpHours = generalHelpHours;
        this.generalHelpDetails = generalHelpDetails;
        this.feedbackButton = feedbackButton;
    }

    public abstract void setHandler(@Nullable java.lang.Object handler);

    @Nullable
    public java.lang.Object getHandler() {
        return handler;
    }

    @NonNull
    public static ContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.contact_us, root, attachToRoot, null);
    }

    @NonNull
    public static ContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.contact_us, null, false, null);
    }

    public static ContactUsBinding bind(@NonNull View view) {
        return (ContactUsBinding) ViewDataBinding.bind(null, view, R.layout.contact_us);
    }
}
