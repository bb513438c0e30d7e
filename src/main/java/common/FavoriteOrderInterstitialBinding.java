package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the favorite order message: image, title (editable), messages and button. Its one variable is the click handlers.
 */
public abstract class FavoriteOrderInterstitialBinding extends ViewDataBinding {

    public final View backgroundLayout;
    public final ImageView image;
    public final TextView title;
    public final EditText editTitle;
    public final View editTitleButton;
    public final TextView firstMessage;
    public final TextView message;
    public final Button button1;

    @Bindable
    protected Object mHandlers;

    protected FavoriteOrderInterstitialBinding(Object _bindingComponent, View _root, int _localFieldCount, View backgroundLayout, ImageView image, TextView title, EditText editTitle, View editTitleButton, TextView firstMessage, TextView message, Button button1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundLayout = backgroundLayout;
        this.image = image;
        this.title = title;
        this.editTitle = editTitle;
        this.editTitleButton = editTitleButton;
        this.firstMessage = firstMessage;
        this.message = message;
        this.button1 = button1;
    }

    public abstract void setHandlers(@Nullable Object handlers);

    @Nullable
    public Object getHandlers() {
        return mHandlers;
    }

    @NonNull
    public static FavoriteOrderInterstitialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FavoriteOrderInterstitialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FavoriteOrderInterstitialBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.favorite_order_interstitial, root, attachToRoot, component);
    }

    @NonNull
    public static FavoriteOrderInterstitialBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FavoriteOrderInterstitialBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.favorite_order_interstitial, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FavoriteOrderInterstitialBinding bind(@NonNull View view) {
        return (FavoriteOrderInterstitialBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.dunkinbrands.otgo.R.layout.favorite_order_interstitial);
    }
}
