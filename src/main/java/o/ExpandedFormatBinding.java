/*
 * Abstract binding that holds a layout's action button, icon, container and label as public final
 * fields, set once in the constructor.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ExpandedFormatBinding extends ViewDataBinding {
   public final Button actionButton;
   public final ImageView icon;
   public final LinearLayout layout;
   public final TextView label;

   /**
    * The field count goes to ViewDataBinding unchanged; the view arguments are assigned in the
    * order given.
    */
   protected ExpandedFormatBinding(Object bindingComponent, View root, int localFieldCount, Button actionButton, ImageView icon, LinearLayout layout, TextView label) {
      super(bindingComponent, root, localFieldCount);
      this.actionButton = actionButton;
      this.icon = icon;
      this.layout = layout;
      this.label = label;
   }
}
