package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the recipient_item layout (a row of RecipientAdapter: card image, name, e-mail or
 * SMS number and the selection indicator): its views with ids.
 */
public abstract class RecipientItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatImageView indicator;

    protected RecipientItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView image,
            AppCompatTextView nameText, AppCompatTextView titleText, AppCompatImageView indicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.nameText = nameText;
        this.titleText = titleText;
        this.indicator = indicator;
    }

    @NonNull
    public static RecipientItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecipientItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RecipientItemBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.recipient_item, root, attachToRoot, component);
    }

    @NonNull
    public static RecipientItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecipientItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RecipientItemBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.recipient_item, null, false, component);
    }

    public static RecipientItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecipientItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (RecipientItemBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.recipient_item);
    }
}
