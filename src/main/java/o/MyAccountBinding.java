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
 * Binding of the my_account layout: its views as final fields and listener as variables.
 */
public abstract class MyAccountBinding extends ViewDataBinding {

    @Bindable
    protected AccountMenuCallbacks listener;

    @NonNull
    public final android.widget.FrameLayout boostedContainer;
    @NonNull
    public final android.widget.TextView expiryText;
    @NonNull
    public final android.widget.TextView yourBoostedText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout boostedHeaderText;
    @NonNull
    public final android.widget.TextView boostedPointsText;

    protected MyAccountBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.FrameLayout boostedContainer
            , android.widget.TextView expiryText
            , android.widget.TextView yourBoostedText
            , androidx.constraintlayout.widget.ConstraintLayout boostedHeaderText
            , android.widget.TextView boostedPointsText) {
        super(bindingComponent, root, localFieldCount);
        this.boostedContainer = boostedContainer;
        this.expiryText = expiryText;
        this.yourBoostedText = yourBoostedText;
        this.boostedHeaderText = boostedHeaderText;
        this.boostedPointsText = boostedPointsText;
    }

    public abstract void setListener(@Nullable AccountMenuCallbacks listener);

    @Nullable
    public AccountMenuCallbacks getListener() {
        return listener;
    }

    @NonNull
    public static MyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.my_account, root, attachToRoot, null);
    }

    @NonNull
    public static MyAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.my_account, null, false, null);
    }

    public static MyAccountBinding bind(@NonNull View view) {
        return (MyAccountBinding) ViewDataBinding.bind(null, view, R.layout.my_account);
    }
}
