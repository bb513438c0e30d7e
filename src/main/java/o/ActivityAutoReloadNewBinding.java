/*
 * Typed data binding for the activity_auto_reload_new layout, exposing its single fragment
 * container view. Both inflate overloads end in ViewDataBinding.inflateInternal, and the shorter
 * one supplies the default binding component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dunkinbrands.otgo.R;

public abstract class ActivityAutoReloadNewBinding extends ViewDataBinding {
    public final FragmentContainerView fragmentContainer;

    protected ActivityAutoReloadNewBinding(Object obj, View view, int i, FragmentContainerView fragmentContainerView) {
        super(obj, view, i);
        this.fragmentContainer = fragmentContainerView;
    }

    public static ActivityAutoReloadNewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAutoReloadNewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The layout is inflated and bound in one step, and the result is cast to this abstract
        // type. z decides whether the root is attached to viewGroup.
        return (ActivityAutoReloadNewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_auto_reload_new, viewGroup, z, obj);
    }
}
