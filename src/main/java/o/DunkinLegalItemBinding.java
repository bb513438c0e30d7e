package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dunkin_legal_item layout: its views with ids.
 */
public abstract class DunkinLegalItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat legalParentContainer;
    @NonNull
    public final TextView legalTitle;
    @NonNull
    public final ImageView navigationArrow;

    protected DunkinLegalItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat legalParentContainer, TextView legalTitle, ImageView navigationArrow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.legalParentContainer = legalParentContainer;
        this.legalTitle = legalTitle;
        this.navigationArrow = navigationArrow;
    }

    @NonNull
    public static DunkinLegalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DunkinLegalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DunkinLegalItemBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.dunkin_legal_item, root, attachToRoot, component);
    }

    @NonNull
    public static DunkinLegalItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DunkinLegalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DunkinLegalItemBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.dunkin_legal_item, null, false, component);
    }

    public static DunkinLegalItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DunkinLegalItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (DunkinLegalItemBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.dunkin_legal_item);
    }
}
