/*
 * An abstract data binding base for a row that exposes an initializeGrowth field named paint plus
 * primary and secondary TextViews. Each is assigned once in the constructor, from views that
 * subclasses pass in.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RowBinding extends ViewDataBinding {
   @NonNull
   public final initializeGrowth paint;
   @NonNull
   public final TextView primaryText;
   @NonNull
   public final TextView secondaryText;

   protected RowBinding(Object _bindingComponent, View _root, int _localFieldCount, initializeGrowth paint, TextView primaryText, TextView secondaryText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.paint = paint;
      this.primaryText = primaryText;
      this.secondaryText = secondaryText;
   }
}
