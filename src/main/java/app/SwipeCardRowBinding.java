package app;

import com.daimajia.swipe.SwipeLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the txn_history_row layout: its views with ids and its variables.
 */
public abstract class SwipeCardRowBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView arrow;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView card;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton deleteBtn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton editBtn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView pazeText;
    @NonNull
    public final AppCompatTextView primary;
    @NonNull
    public final AppCompatCheckBox selected;
    @NonNull
    public final RelativeLayout swipeContainer;
    @NonNull
    public final SwipeLayout swipeLayout;
    @NonNull
    public final AppCompatTextView text;

    protected SwipeCardRowBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView arrow, androidx.appcompat.widget.AppCompatImageView card, androidx.appcompat.widget.AppCompatButton deleteBtn, androidx.appcompat.widget.AppCompatButton editBtn, androidx.appcompat.widget.AppCompatImageView pazeText, AppCompatTextView primary, AppCompatCheckBox selected, RelativeLayout swipeContainer, SwipeLayout swipeLayout, AppCompatTextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.card = card;
        this.deleteBtn = deleteBtn;
        this.editBtn = editBtn;
        this.pazeText = pazeText;
        this.primary = primary;
        this.selected = selected;
        this.swipeContainer = swipeContainer;
        this.swipeLayout = swipeLayout;
        this.text = text;
    }

    @NonNull
    public static SwipeCardRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SwipeCardRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SwipeCardRowBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.txn_history_row, root, attachToRoot, component);
    }

    @NonNull
    public static SwipeCardRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SwipeCardRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SwipeCardRowBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.txn_history_row, null, false, component);
    }

    public static SwipeCardRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SwipeCardRowBinding bind(@NonNull View view, @Nullable Object component) {
        return (SwipeCardRowBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.txn_history_row);
    }
}
