package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixverix.android.dunkindonuts.fragments.AddCardFragment;

/**
 * Binding of the add_dd_card_layout layout: its views with ids and its variables.
 */
public abstract class AddCardLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView description;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final RadioButton firstOptionButton;
    @NonNull
    public final TextView question;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final RadioGroup selectorGroup;
    @NonNull
    public final RelativeLayout upperText;
    @NonNull
    public final RadioButton secondOptionButton;

    @Bindable
    protected AddCardFragment.OnEnrollChangeListener handler;

    protected AddCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView description, FrameLayout fragmentContainer, RadioButton firstOptionButton, TextView question, ScrollView scrollView, RadioGroup selectorGroup, RelativeLayout upperText, RadioButton secondOptionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.fragmentContainer = fragmentContainer;
        this.firstOptionButton = firstOptionButton;
        this.question = question;
        this.scrollView = scrollView;
        this.selectorGroup = selectorGroup;
        this.upperText = upperText;
        this.secondOptionButton = secondOptionButton;
    }

    public abstract void setHandler(@Nullable AddCardFragment.OnEnrollChangeListener handler);

    @Nullable
    public AddCardFragment.OnEnrollChangeListener getHandler() {
        return handler;
    }

    @NonNull
    public static AddCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AddCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AddCardLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.add_dd_card_layout, root, attachToRoot, component);
    }

    @NonNull
    public static AddCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AddCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AddCardLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.add_dd_card_layout, null, false, component);
    }

    public static AddCardLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (AddCardLayoutBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.add_dd_card_layout);
    }
}
