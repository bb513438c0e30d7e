/*
 * Abstract data binding holder for a layout with an overlay, an animation area built around a
 * LottieAnimationView, an icon, a title, a subtitle, a message, a content area and a footer. The
 * protected constructor hands the binding component, root view and local field count to
 * ViewDataBinding and stores each view once in a public final field. A subclass must therefore
 * resolve all ten views before calling it.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View overlay;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final FrameLayout animationContainer;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final FrameLayout footer;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final AppCompatTextView message;

  protected LottieLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View overlay, FrameLayout container, AppCompatImageView icon, LottieAnimationView animation,
      FrameLayout animationContainer, AppCompatTextView title, FrameLayout footer,
      AppCompatTextView subtitle, RelativeLayout content, AppCompatTextView message) {
    // The superclass must be initialised first; after that the view fields stay fixed for the
    // binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.overlay = overlay;
    this.container = container;
    this.icon = icon;
    this.animation = animation;
    this.animationContainer = animationContainer;
    this.title = title;
    this.footer = footer;
    this.subtitle = subtitle;
    this.content = content;
    this.message = message;
  }
}
