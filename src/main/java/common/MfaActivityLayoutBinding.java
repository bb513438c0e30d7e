package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

/**
 * Binding of the mfa_activity_layout layout: its views as final fields and handler as variables.
 */
public abstract class MfaActivityLayoutBinding extends ViewDataBinding {

    @Bindable
    protected common.MfaClickHandler handler;

    @NonNull
    public final android.widget.TextView codeHeader;
    @NonNull
    public final android.widget.TextView resendCodeView;
    @NonNull
    public final android.widget.TextView noCodeView;
    @NonNull
    public final android.view.View touchArea;
    @NonNull
    public final android.widget.TextView errorText;
    @NonNull
    public final android.widget.EditText codeField1;
    @NonNull
    public final android.widget.EditText codeField2;
    @NonNull
    public final android.widget.EditText codeField3;
    @NonNull
    public final android.widget.EditText codeField4;
    @NonNull
    public final android.widget.EditText codeField5;
    @NonNull
    public final android.widget.EditText codeField6;
    @NonNull
    public final android.widget.FrameLayout buttonContainer;
    @NonNull
    public final android.widget.FrameLayout codeInputLayout;

    protected MfaActivityLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView codeHeader
            , android.widget.TextView resendCodeView
            , android.widget.TextView noCodeView
            , android.view.View touchArea
            , android.widget.TextView errorText
            , android.widget.EditText codeField1
            , android.widget.EditText codeField2
            , android.widget.EditText codeField3
            , android.widget.EditText codeField4
            , android.widget.EditText codeField5
            , android.widget.EditText codeField6
            , android.widget.FrameLayout buttonContainer
            , android.widget.FrameLayout codeInputLayout) {
        super(bindingComponent, root, localFieldCount);
        this.codeHeader = codeHeader;
        this.resendCodeView = resendCodeView;
        this.noCodeView = noCodeView;
        this.touchArea = touchArea;
        this.errorText = errorText;
        this.codeField1 = codeField1;
        this.codeField2 = codeField2;
        this.codeField3 = codeField3;
        this.codeField4 = codeField4;
        this.codeField5 = codeField5;
        this.codeField6 = codeField6;
        this.buttonContainer = buttonContainer;
        this.codeInputLayout = codeInputLayout;
    }

    public abstract void setHandler(@Nullable common.MfaClickHandler handler);

    @Nullable
    public common.MfaClickHandler getHandler() {
        return handler;
    }

    @NonNull
    public static MfaActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.mfa_activity_layout, root, attachToRoot, null);
    }

    @NonNull
    public static MfaActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.mfa_activity_layout, null, false, null);
    }

    public static MfaActivityLayoutBinding bind(@NonNull View view) {
        return (MfaActivityLayoutBinding) ViewDataBinding.bind(null, view, R.layout.mfa_activity_layout);
    }
}
