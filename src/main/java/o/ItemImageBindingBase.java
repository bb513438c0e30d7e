package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixverix.android.dunkindonuts.views.SquareImageView;

/**
 * Binding of the card_design_selector_item layout: its views with ids.
 */
public abstract class ItemImageBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView check;
    @NonNull
    public final SquareImageView img;

    protected ItemImageBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView check, SquareImageView img) {
        super(_bindingComponent, _root, _localFieldCount);
        this.check = check;
        this.img = img;
    }

    @NonNull
    public static ItemImageBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemImageBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemImageBindingBase>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.card_design_selector_item, root, attachToRoot, component);
    }

    @NonNull
    public static ItemImageBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemImageBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemImageBindingBase>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.card_design_selector_item, null, false, component);
    }

    public static ItemImageBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemImageBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (ItemImageBindingBase) bind(component, view, com.dunkinbrands.otgo.R.layout.card_design_selector_item);
    }
}
