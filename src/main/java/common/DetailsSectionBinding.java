package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

/**
 * Binding of the details_section layout: its views as final fields.
 */
public abstract class DetailsSectionBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView sectionView;

    protected DetailsSectionBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView sectionView) {
        super(bindingComponent, root, localFieldCount);
        this.sectionView = sectionView;
    }

    @NonNull
    public static DetailsSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.details_section, root, attachToRoot, null);
    }

    @NonNull
    public static DetailsSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.details_section, null, false, null);
    }

    public static DetailsSectionBinding bind(@NonNull View view) {
        return (DetailsSectionBinding) ViewDataBinding.bind(null, view, R.layout.details_section);
    }
}
