/*
 * Abstract holder for an animation card's views: a Lottie animation view, root and inner
 * constraint layouts, a card view and a close image. A subclass constructor finds them in the
 * inflated tree and passes them in once, and the final fields keep those references for the
 * binding's lifetime.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimationBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final CardView cvAnimation;
    @NonNull
    public final ConstraintLayout innerLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeButton;

    /**
     * The root argument goes to ViewDataBinding, root2 becomes this class's root field, and the
     * last argument, iconImage, is stored as closeButton.
     */
    protected AnimationBinding(Object bindingComponent, View root, int localFieldCount
            , LottieAnimationView animationView, ConstraintLayout root2
            , CardView cvAnimation, ConstraintLayout innerLayout
            , androidx.appcompat.widget.AppCompatImageView iconImage) {
        super(bindingComponent, root, localFieldCount);
        this.animationView = animationView;
        this.root = root2;
        this.cvAnimation = cvAnimation;
        this.innerLayout = innerLayout;
        this.closeButton = iconImage;
    }
}
