package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText;

/**
 * Binding of the new_item_layout layout: its views with ids and its variables.
 */
public abstract class NewItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout containerHeaderParent;
    @NonNull
    public final AppCompatImageView dunkinLogo;
    @NonNull
    public final LinearLayoutCompat existingTextTitle;
    @NonNull
    public final FormFieldRectangleEditText firstName;
    @NonNull
    public final TextView joinTxt;
    @NonNull
    public final FormFieldRectangleEditText lastName;
    @NonNull
    public final TextView newTextTitle;
    @NonNull
    public final LinearLayoutCompat newTextTitleLayout;
    @NonNull
    public final TextView textMessage;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView todayTxt;

    protected NewItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, LinearLayout containerHeaderParent, AppCompatImageView dunkinLogo, LinearLayoutCompat existingTextTitle, FormFieldRectangleEditText firstName, TextView joinTxt, FormFieldRectangleEditText lastName, TextView newTextTitle, LinearLayoutCompat newTextTitleLayout, TextView textMessage, TextView textTitle, TextView todayTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.containerHeaderParent = containerHeaderParent;
        this.dunkinLogo = dunkinLogo;
        this.existingTextTitle = existingTextTitle;
        this.firstName = firstName;
        this.joinTxt = joinTxt;
        this.lastName = lastName;
        this.newTextTitle = newTextTitle;
        this.newTextTitleLayout = newTextTitleLayout;
        this.textMessage = textMessage;
        this.textTitle = textTitle;
        this.todayTxt = todayTxt;
    }

    @NonNull
    public static NewItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NewItemLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.new_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static NewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NewItemLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.new_item_layout, null, false, component);
    }

    public static NewItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (NewItemLayoutBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.new_item_layout);
    }
}
