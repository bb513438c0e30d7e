/*
 * Abstract data-binding base for a contact-support screen. It exposes a submit button, feedback
 * and email text views, and a support-info property that subclasses must set through
 * setSupportInfo.
 */
package app;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.fragments.ContactSupportFragment;

public abstract class ContactSupportBinding extends ViewDataBinding {
    @NonNull
    public final Button submitButton;
    @NonNull
    public final TextView feedbackText;
    @NonNull
    public final TextView emailText;
    @Bindable
    protected ContactSupportFragment.SupportInfo supportInfo;

    /**
     * i goes straight to ViewDataBinding as its count of locally observed fields.
     */
    protected ContactSupportBinding(Object component, View root, int i,
            Button submitButton, TextView feedbackText, TextView emailText) {
        super(component, root, i);
        this.submitButton = submitButton;
        this.feedbackText = feedbackText;
        this.emailText = emailText;
    }

    public abstract void setSupportInfo(
            @Nullable ContactSupportFragment.SupportInfo supportInfo);
}
