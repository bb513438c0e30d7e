/*
 * Abstract binding that holds a modifier item's description and name text views as public final
 * fields set at construction.
 */
package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ModifierItemBaseBinding extends ViewDataBinding {
   public final AppCompatTextView descriptionView;
   public final AppCompatTextView nameView;

   protected ModifierItemBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView descriptionView, AppCompatTextView nameView) {
      super(bindingComponent, root, localFieldCount);
      this.descriptionView = descriptionView;
      this.nameView = nameView;
   }
}
