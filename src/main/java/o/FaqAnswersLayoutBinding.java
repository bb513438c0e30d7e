package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the faq_answers_layout layout: its views with ids and its variables.
 */
public abstract class FaqAnswersLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView answer;
    @NonNull
    public final AppCompatTextView question;

    protected FaqAnswersLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView answer, AppCompatTextView question) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answer = answer;
        this.question = question;
    }

    @NonNull
    public static FaqAnswersLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FaqAnswersLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FaqAnswersLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.faq_answers_layout, root, attachToRoot, component);
    }

    @NonNull
    public static FaqAnswersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FaqAnswersLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FaqAnswersLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.faq_answers_layout, null, false, component);
    }

    public static FaqAnswersLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FaqAnswersLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (FaqAnswersLayoutBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.faq_answers_layout);
    }
}
