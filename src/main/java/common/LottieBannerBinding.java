/*
 * Holds the views of a banner layout built from a container, a frame, a LottieAnimationView, a
 * text label and an image view.
 */
package common;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBannerBinding  extends ViewDataBinding{
  public final ConstraintLayout container;
  public final FrameLayout frame;
  public final LottieAnimationView animation;
  public final AppCompatTextView label;
  public final AppCompatImageView imageView ;

    /**
     * imageView comes first here although it is declared last among the fields, so subclasses must
     * pass views in this parameter order.
     */
    protected LottieBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageView, ConstraintLayout container, FrameLayout frame, LottieAnimationView animation, AppCompatTextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.container = container;
        this.frame = frame;
        this.animation = animation;
        this.label = label;
    }
}
