package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of the boxed form field layout. Its one variable is the field's click handler.
 */
public abstract class RectangleBoxEditTextBinding extends ViewDataBinding {

    public final TextInputLayout inputLayout;
    public final TextInputEditText editText;
    public final TextView helperText;
    public final ImageView iconView;
    public final ImageView sideImage;
    public final CheckBox showPasswordToggle;
    public final View clearView;

    @Bindable
    protected Object mHandler;

    protected RectangleBoxEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputLayout inputLayout, TextInputEditText editText, TextView helperText, ImageView iconView, ImageView sideImage, CheckBox showPasswordToggle, View clearView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputLayout = inputLayout;
        this.editText = editText;
        this.helperText = helperText;
        this.iconView = iconView;
        this.sideImage = sideImage;
        this.showPasswordToggle = showPasswordToggle;
        this.clearView = clearView;
    }

    public abstract void setHandler(@Nullable Object handler);

    @Nullable
    public Object getHandler() {
        return mHandler;
    }

    @NonNull
    public static RectangleBoxEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RectangleBoxEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RectangleBoxEditTextBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.rectangle_box_edit_text, root, attachToRoot, component);
    }

    @NonNull
    public static RectangleBoxEditTextBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<RectangleBoxEditTextBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.rectangle_box_edit_text, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static RectangleBoxEditTextBinding bind(@NonNull View view) {
        return (RectangleBoxEditTextBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.dunkinbrands.otgo.R.layout.rectangle_box_edit_text);
    }
}
