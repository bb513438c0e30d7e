package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixverix.android.dunkindonuts.dialogs.LocationPermissionsDialog;

/**
 * Binding of the top_tier_member_pop_up layout: its views with ids and its variables.
 */
public abstract class BenefitsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView benefitImage1;
    @NonNull
    public final android.widget.ImageView benefitImage2;
    @NonNull
    public final android.widget.ImageView benefitImage3;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout benefitRow1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout benefitRow2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout benefitRow3;
    @NonNull
    public final android.widget.TextView benefitText1;
    @NonNull
    public final android.widget.TextView benefitText2;
    @NonNull
    public final android.widget.TextView benefitText3;
    @NonNull
    public final android.widget.LinearLayout benefitsList;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.Button modalSkip;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.ImageButton shopToGetBtn;
    @NonNull
    public final android.widget.FrameLayout tvPaymentTitle;
    @NonNull
    public final android.widget.TextView message;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView title;

    @Bindable
    protected LocationPermissionsDialog.ClickHandler mModel;

    protected BenefitsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView benefitImage1, android.widget.ImageView benefitImage2, android.widget.ImageView benefitImage3, androidx.constraintlayout.widget.ConstraintLayout benefitRow1, androidx.constraintlayout.widget.ConstraintLayout benefitRow2, androidx.constraintlayout.widget.ConstraintLayout benefitRow3, android.widget.TextView benefitText1, android.widget.TextView benefitText2, android.widget.TextView benefitText3, android.widget.LinearLayout benefitsList, android.widget.TextView mboundView2, android.widget.Button modalSkip, android.widget.ImageView image, android.widget.ImageButton shopToGetBtn, android.widget.FrameLayout tvPaymentTitle, android.widget.TextView message, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.benefitImage1 = benefitImage1;
        this.benefitImage2 = benefitImage2;
        this.benefitImage3 = benefitImage3;
        this.benefitRow1 = benefitRow1;
        this.benefitRow2 = benefitRow2;
        this.benefitRow3 = benefitRow3;
        this.benefitText1 = benefitText1;
        this.benefitText2 = benefitText2;
        this.benefitText3 = benefitText3;
        this.benefitsList = benefitsList;
        this.mboundView2 = mboundView2;
        this.modalSkip = modalSkip;
        this.image = image;
        this.shopToGetBtn = shopToGetBtn;
        this.tvPaymentTitle = tvPaymentTitle;
        this.message = message;
        this.rootLayout = rootLayout;
        this.title = title;
    }

    public abstract void setModel(@Nullable LocationPermissionsDialog.ClickHandler model);

    @Nullable
    public LocationPermissionsDialog.ClickHandler getModel() {
        return mModel;
    }

    @NonNull
    public static BenefitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BenefitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BenefitsBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.top_tier_member_pop_up, root, attachToRoot, component);
    }

    @NonNull
    public static BenefitsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BenefitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BenefitsBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.top_tier_member_pop_up, null, false, component);
    }

    public static BenefitsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BenefitsBinding bind(@NonNull View view, @Nullable Object component) {
        return (BenefitsBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.top_tier_member_pop_up);
    }
}
