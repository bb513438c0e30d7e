package o;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the root layout and three included bindings. Each field is assigned once in the
 * constructor and never changes.
 */
public abstract class ItemBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final TitleBinding titleBinding;
    public final LeftIconBinding leftIconBinding;
    public final ShimmerBinding shimmerBinding;

    protected ItemBinding(Object obj, View view, int i, RelativeLayout relativeLayout, TitleBinding titleBinding, LeftIconBinding leftIconBinding, ShimmerBinding shimmerBinding) {
        super(obj, view, i);
        this.rootLayout = relativeLayout;
        this.titleBinding = titleBinding;
        this.leftIconBinding = leftIconBinding;
        this.shimmerBinding = shimmerBinding;
    }
}
