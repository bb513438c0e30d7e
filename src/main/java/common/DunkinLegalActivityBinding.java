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
 * Binding of the dunkin_legal_activity layout: its views as final fields.
 */
public abstract class DunkinLegalActivityBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ListView legalLinksList;

    protected DunkinLegalActivityBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.ListView legalLinksList) {
        super(bindingComponent, root, localFieldCount);
        this.legalLinksList = legalLinksList;
    }

    @NonNull
    public static DunkinLegalActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dunkin_legal_activity, root, attachToRoot, null);
    }

    @NonNull
    public static DunkinLegalActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dunkin_legal_activity, null, false, null);
    }

    public static DunkinLegalActivityBinding bind(@NonNull View view) {
        return (DunkinLegalActivityBinding) ViewDataBinding.bind(null, view, R.layout.dunkin_legal_activity);
    }
}
