package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

/**
 * Base for bindings whose layout exposes one FrameLayout, held in fm.
 * Binding base that exposes a single FrameLayout from its layout to subclasses; frameLayout is
 * the same view as fm.
 */
public abstract class FrameLayoutBinding extends ViewDataBinding {
    public final FrameLayout fm;
    public final FrameLayout frameLayout;

    protected FrameLayoutBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout fm) {
        super(bindingComponent, root, localFieldCount);
        this.fm = fm;
        this.frameLayout = fm;
    }

    /**
     * A view binding whose root is a FrameLayout.
     */
    public static final class RootBinding implements ViewBinding {
      private final FrameLayout rootView;

      public FrameLayout getFrameLayout() {
        return rootView;
      }

      private RootBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
      }

      @Override
      public View getRoot() {
        return rootView;
      }

      public static RootBinding bind(@NonNull View rootView) {
        // Fails fast with the parameter name rather than a bare cast failure.
        if (rootView == null) {
          throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a FrameLayout.
        return new RootBinding((FrameLayout) rootView);
      }
    }
}
