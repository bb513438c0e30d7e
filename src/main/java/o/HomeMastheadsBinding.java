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
 * Binding of the home_mastheads layout: its views as final fields.
 */
public abstract class HomeMastheadsBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View cancelAll;
    @NonNull
    public final android.view.View cancel;
    @NonNull
    public final android.widget.TextView asInterface;
    @NonNull
    public final android.widget.TextView getDefaultImpl;
    @NonNull
    public final android.widget.TextView asBinder;
    @NonNull
    public final android.widget.TextView onTransact;

    protected HomeMastheadsBinding(Object bindingComponent, View root, int localFieldCount
            , android.view.View cancelAll
            , android.view.View cancel
            , android.widget.TextView asInterface
            , android.widget.TextView getDefaultImpl
            , android.widget.TextView asBinder
            , android.widget.TextView onTransact) {
        super(bindingComponent, root, localFieldCount);
        this.cancelAll = cancelAll;
        this.cancel = cancel;
        this.asInterface = asInterface;
        this.getDefaultImpl = getDefaultImpl;
        this.asBinder = asBinder;
        this.onTransact = onTransact;
    }

    @NonNull
    public static HomeMastheadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.home_mastheads, root, attachToRoot, null);
    }

    @NonNull
    public static HomeMastheadsBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.home_mastheads, null, false, null);
    }

    public static HomeMastheadsBinding bind(@NonNull View view) {
        return (HomeMastheadsBinding) ViewDataBinding.bind(null, view, R.layout.home_mastheads);
    }
}
