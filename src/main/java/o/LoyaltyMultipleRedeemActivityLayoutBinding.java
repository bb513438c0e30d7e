/*
 * Holds the two views of the loyalty multiple-redeem activity layout, a root constraint layout and
 * a frame layout, and inflates that layout through the data binding library. Callers choose the
 * parent and whether to attach, unlike bindings that always inflate detached.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LoyaltyMultipleRedeemActivityLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout;
    public final FrameLayout frameLayout;

    protected LoyaltyMultipleRedeemActivityLayoutBinding(Object obj, View view, int i, ConstraintLayout constraintLayout2, FrameLayout frameLayout2) {
        super(obj, view, i);
        this.constraintLayout = constraintLayout2;
        this.frameLayout = frameLayout2;
    }

    /**
     * Delegates with the default binding component; viewGroup may be null, and attaching needs a
     * non-null parent.
     */
    public static LoyaltyMultipleRedeemActivityLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoyaltyMultipleRedeemActivityLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The layout is inflated into viewGroup when z is true, otherwise only measured against
        // it; the result is cast to this binding type.
        return (LoyaltyMultipleRedeemActivityLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, com.dunkinbrands.otgo.R.layout.loyalty_multiple_redeem_activity_layout, viewGroup, z, obj);
    }
}
