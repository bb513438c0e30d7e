/*
 * Abstract binding base that holds two text views and a LinearLayout container; subclasses pass
 * these in after finding them in their layout.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ArrowHeadBinding extends ViewDataBinding {
    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final LinearLayout container;

    protected ArrowHeadBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView primaryText,
            TextView secondaryText,
            LinearLayout container
    ) {
        // The local field count tells ViewDataBinding how many observables the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.container = container;
    }
}
