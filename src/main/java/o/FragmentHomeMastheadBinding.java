/*
 * Abstract binding that exposes two MastheadItem views and inflates its layout resource through
 * the data binding library.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomeMastheadBinding extends ViewDataBinding {

    @NonNull
    public final MastheadItem titleView;
    public final MastheadItem subtitleView;

    /**
     * Subclasses must pass the title view first and the subtitle view second.
     */
    protected FragmentHomeMastheadBinding(Object _bindingComponent, View _root, int _localFieldCount, MastheadItem titleView2, MastheadItem subtitleView2) {
        super(_bindingComponent, _root, _localFieldCount);

        this.titleView = titleView2;
        this.subtitleView = subtitleView2;
    }

    /**
     * Uses the default binding component; the result has no parent and is not attached to one.
     */
    public static FragmentHomeMastheadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeMastheadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentHomeMastheadBinding) ViewDataBinding.inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.fragment_home_masthead, null, false, bindingComponent);
    }
}
