package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the favorite_order_title_item layout: its views with ids and its variables.
 */
public abstract class FavoriteOrderTitleItemBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout orderItem;
    @NonNull
    public final android.view.View topView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAmount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSubTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @NonNull
    public final android.view.View view;
    @NonNull
    public final android.widget.TextView messageText;

    protected FavoriteOrderTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.constraintlayout.widget.ConstraintLayout orderItem, android.view.View topView, androidx.appcompat.widget.AppCompatTextView tvAmount, androidx.appcompat.widget.AppCompatTextView tvCount, androidx.appcompat.widget.AppCompatTextView tvSubTitle, androidx.appcompat.widget.AppCompatTextView tvTitle, android.view.View view, android.widget.TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.orderItem = orderItem;
        this.topView = topView;
        this.tvAmount = tvAmount;
        this.tvCount = tvCount;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.view = view;
        this.messageText = messageText;
    }

    @NonNull
    public static FavoriteOrderTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FavoriteOrderTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FavoriteOrderTitleItemBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.favorite_order_title_item, root, attachToRoot, component);
    }

    @NonNull
    public static FavoriteOrderTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FavoriteOrderTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FavoriteOrderTitleItemBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.favorite_order_title_item, null, false, component);
    }

    public static FavoriteOrderTitleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FavoriteOrderTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (FavoriteOrderTitleItemBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.favorite_order_title_item);
    }
}
