package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.activities.ProvidedFeedbackActivity;

/**
 * Binding for provided_feedback_layout.xml: the app feedback and store experience options, whose
 * clicks go to the screen's handler.
 */
public abstract class ProvidedFeedbackLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView appFeedbackOption;
    @NonNull
    public final TextView storeExperienceOption;

    @Bindable
    protected ProvidedFeedbackActivity.asInterface mHandler;

    protected ProvidedFeedbackLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView appFeedbackOption, TextView storeExperienceOption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appFeedbackOption = appFeedbackOption;
        this.storeExperienceOption = storeExperienceOption;
    }

    /** Sets the handler variable. */
    public abstract void onTransact(@Nullable ProvidedFeedbackActivity.asInterface handler);

    @Nullable
    public ProvidedFeedbackActivity.asInterface getHandler() {
        return mHandler;
    }

    @NonNull
    public static ProvidedFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProvidedFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProvidedFeedbackLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.provided_feedback_layout, root, attachToRoot, component);
    }

    public static ProvidedFeedbackLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProvidedFeedbackLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ProvidedFeedbackLayoutBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.provided_feedback_layout);
    }
}
