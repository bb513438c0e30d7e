package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding whose root is a FrameLayout.
 */
public final class FrameLayoutBinding implements ViewBinding {
  private final FrameLayout rootView;

  public FrameLayout getFrameLayout() {
    return rootView;
  }

  private FrameLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FrameLayoutBinding bind(@NonNull View rootView) {
    // Fails fast with the parameter name rather than a bare cast failure.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a FrameLayout.
    return new FrameLayoutBinding((FrameLayout) rootView);
  }
}
