/*
 * Abstract data binding for the in_app_message layout. It holds five animation views (three Lottie
 * views, one dynamic image and one video) passed in by a subclass constructor, plus a bindable
 * view model. Callers obtain an instance through inflate, which uses the default binding
 * component, and then hand the model to setViewModel, whose binding logic is left to a subclass.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.AnimationViewModel;
import com.airbnb.lottie.LottieAnimationView;
import com.ixverix.android.dunkindonuts.views.DynamicImageView;
import com.dunkinbrands.otgo.R;

public abstract class InAppMessageBinding extends ViewDataBinding
{
    /**
     * Protected so that the subclass implementing setViewModel can store the model and read it
     * when binding.
     */
    @Bindable
    protected AnimationViewModel viewModel;
    public final LottieAnimationView topAnimation;
    public final LottieAnimationView middleAnimation;
    public final LottieAnimationView bottomAnimation;
    public final DynamicImageView headerAnimation;
    public final VideoView footerAnimation;
    
    protected InAppMessageBinding(final Object component, final View view, final int localFieldCount, final LottieAnimationView topAnimation, final LottieAnimationView middleAnimation, final LottieAnimationView bottomAnimation, final DynamicImageView headerAnimation, final VideoView footerAnimation) {
        super(component, view, localFieldCount);
        this.topAnimation = topAnimation;
        this.middleAnimation = middleAnimation;
        this.bottomAnimation = bottomAnimation;
        this.headerAnimation = headerAnimation;
        this.footerAnimation = footerAnimation;
    }
    
    public static InAppMessageBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Delegates with the process-wide default component, so most callers never need to supply
        // one themselves.
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static InAppMessageBinding inflateWithComponent(@NonNull final LayoutInflater inflater, @Nullable final Object o) {
        // The parent is null and attachToParent is false, so the inflated root comes back detached
        // and the caller must add it to a view hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.in_app_message, null, false, o);
    }
    
    public abstract void setViewModel(@Nullable final AnimationViewModel p0);
}
