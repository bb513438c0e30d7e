/*
 * Abstract data-binding base for a tile made of a frame container, an image, a text view and a
 * Lottie animation view. Concrete subclasses pass in the views they found, and these are stored
 * once as final fields.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class TileBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final FrameLayout container;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView image;

  @androidx.annotation.NonNull
  public final AppCompatTextView text;

  @androidx.annotation.NonNull
  public final LottieAnimationView animation;

  protected TileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, androidx.appcompat.widget.AppCompatImageView image, AppCompatTextView text,
      LottieAnimationView animation) {
    // The superclass is built first. The views then become public final fields, so subclasses and
    // callers can reach them without another lookup.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.image = image;
    this.text = text;
    this.animation = animation;
  }
}
