/*
 * Abstract view binding that exposes a single title TextView. Subclasses supply the view through
 * the constructor, and the binding component, root and local field count go on to ViewDataBinding.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {

    public final TextView title;

    protected TitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           TextView title
                          ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }


}
