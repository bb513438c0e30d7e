package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

/**
 * Binding of the home_section_header layout: its views as final fields.
 */
public abstract class HomeSectionHeaderBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView asInterface;

    protected HomeSectionHeaderBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView asInterface) {
        super(bindingComponent, root, localFieldCount);
        this.asInterface = asInterface;
    }

    @NonNull
    public static HomeSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.home_section_header, root, attachToRoot, null);
    }

    @NonNull
    public static HomeSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.home_section_header, null, false, null);
    }

    public static HomeSectionHeaderBinding bind(@NonNull View view) {
        return (HomeSectionHeaderBinding) ViewDataBinding.bind(null, view, R.layout.home_section_header);
    }
}
