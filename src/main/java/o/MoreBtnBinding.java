package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the more_button layout: its views with ids.
 */
public abstract class MoreBtnBinding extends ViewDataBinding {

    @NonNull
    public final Button moreBtn;
    @NonNull
    public final RelativeLayout moreBtnContainer;

    protected MoreBtnBinding(Object _bindingComponent, View _root, int _localFieldCount, Button moreBtn, RelativeLayout moreBtnContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moreBtn = moreBtn;
        this.moreBtnContainer = moreBtnContainer;
    }

    @NonNull
    public static MoreBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MoreBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MoreBtnBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.more_button, root, attachToRoot, component);
    }

    @NonNull
    public static MoreBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MoreBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MoreBtnBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.more_button, null, false, component);
    }

    public static MoreBtnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MoreBtnBinding bind(@NonNull View view, @Nullable Object component) {
        return (MoreBtnBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.more_button);
    }
}
