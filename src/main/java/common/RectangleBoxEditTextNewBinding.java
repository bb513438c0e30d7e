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
 * Binding of the newer boxed form field layout. Its one variable is the field's click handler.
 */
public abstract class RectangleBoxEditTextNewBinding extends ViewDataBinding {

    public final View rootLayout;
    public final TextInputLayout inputLayout;
    public final TextInputEditText editText;
    public final TextView errorView;
    public final ImageView imageView;
    public final ImageView sideImage;
    public final CheckBox passwordToggle;
    public final View clearButton;

    @Bindable
    protected Object mHandler;

    protected RectangleBoxEditTextNewBinding(Object _bindingComponent, View _root, int _localFieldCount, View rootLayout, TextInputLayout inputLayout, TextInputEditText editText, TextView errorView, ImageView imageView, ImageView sideImage, CheckBox passwordToggle, View clearButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.inputLayout = inputLayout;
        this.editText = editText;
        this.errorView = errorView;
        this.imageView = imageView;
        this.sideImage = sideImage;
        this.passwordToggle = passwordToggle;
        this.clearButton = clearButton;
    }

    public abstract void setHandler(@Nullable Object handler);

    @Nullable
    public Object getHandler() {
        return mHandler;
    }

    @NonNull
    public static RectangleBoxEditTextNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RectangleBoxEditTextNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RectangleBoxEditTextNewBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.rectangle_box_edit_text_new, root, attachToRoot, component);
    }

    @NonNull
    public static RectangleBoxEditTextNewBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<RectangleBoxEditTextNewBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.rectangle_box_edit_text_new, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static RectangleBoxEditTextNewBinding bind(@NonNull View view) {
        return (RectangleBoxEditTextNewBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.dunkinbrands.otgo.R.layout.rectangle_box_edit_text_new);
    }
}
