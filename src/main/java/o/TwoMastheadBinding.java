package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of a layout that includes home_masthead_container twice: the two included
 * bindings as final fields.
 */
public abstract class TwoMastheadBinding extends ViewDataBinding {
    @NonNull
    public final MastheadContainerBinding firstMasthead;
    @NonNull
    public final MastheadContainerBinding secondMasthead;

    /**
     * The second include comes first, as the implementation passes them.
     */
    protected TwoMastheadBinding(Object bindingComponent, View root, int localFieldCount, MastheadContainerBinding secondMasthead, MastheadContainerBinding firstMasthead) {
        super(bindingComponent, root, localFieldCount);
        this.secondMasthead = secondMasthead;
        this.firstMasthead = firstMasthead;
    }
}
