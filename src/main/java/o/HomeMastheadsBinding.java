package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for home_mastheads.xml. One home masthead card: its loading shimmer, the card with its image, header, title, text and button.
 */
public abstract class HomeMastheadsBinding extends ViewDataBinding {

    @NonNull
    public final databinding.ShimmerHomeMastheadsBinding cancelAll;
    @NonNull
    public final android.widget.LinearLayout cancel;
    @NonNull
    public final android.widget.ImageView INotificationSideChannel;
    @NonNull
    public final android.widget.TextView asInterface;
    @NonNull
    public final android.widget.TextView getDefaultImpl;
    @NonNull
    public final android.widget.TextView asBinder;
    @NonNull
    public final android.widget.TextView onTransact;

    protected HomeMastheadsBinding(Object _bindingComponent, View _root, int _localFieldCount, databinding.ShimmerHomeMastheadsBinding cancelAll, android.widget.LinearLayout cancel, android.widget.ImageView INotificationSideChannel, android.widget.TextView asInterface, android.widget.TextView getDefaultImpl, android.widget.TextView asBinder, android.widget.TextView onTransact) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelAll = cancelAll;
        this.cancel = cancel;
        this.INotificationSideChannel = INotificationSideChannel;
        this.asInterface = asInterface;
        this.getDefaultImpl = getDefaultImpl;
        this.asBinder = asBinder;
        this.onTransact = onTransact;
    }

    @NonNull
    public static HomeMastheadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeMastheadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeMastheadsBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.home_mastheads, root, attachToRoot, component);
    }

    @NonNull
    public static HomeMastheadsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeMastheadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HomeMastheadsBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.home_mastheads, null, false, component);
    }

    public static HomeMastheadsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeMastheadsBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeMastheadsBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.home_mastheads);
    }
}
