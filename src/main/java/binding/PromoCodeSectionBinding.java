package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.FormFieldRectangleWithButton;

import app.SectionHeaderBinding;

/**
 * Binding of the promo code section: an included sub-section header, the promo code field with
 * its button and a bottom view, under a LinearLayoutCompat root.
 */
public abstract class PromoCodeSectionBinding extends ViewDataBinding {

    @NonNull
    public final View bottomView;
    @NonNull
    public final FormFieldRectangleWithButton promoCode;
    /**
     * Binding of the included sub_section_header layout.
     */
    @NonNull
    public final SectionHeaderBinding childBinding;
    @NonNull
    public final LinearLayoutCompat rootLayout;

    protected PromoCodeSectionBinding(Object bindingComponent, View root, int localFieldCount,
            View bottomView, FormFieldRectangleWithButton promoCode,
            SectionHeaderBinding childBinding, LinearLayoutCompat rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.bottomView = bottomView;
        this.promoCode = promoCode;
        this.childBinding = childBinding;
        this.rootLayout = rootLayout;
    }
}
