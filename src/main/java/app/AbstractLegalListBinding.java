package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dunkin_legal_activity layout: its views with ids.
 */
public abstract class AbstractLegalListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ListView legalList;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    protected AbstractLegalListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ListView legalList, androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.legalList = legalList;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static AbstractLegalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AbstractLegalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AbstractLegalListBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.dunkin_legal_activity, root, attachToRoot, component);
    }

    @NonNull
    public static AbstractLegalListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AbstractLegalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AbstractLegalListBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.dunkin_legal_activity, null, false, component);
    }

    public static AbstractLegalListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractLegalListBinding bind(@NonNull View view, @Nullable Object component) {
        return (AbstractLegalListBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.dunkin_legal_activity);
    }
}
