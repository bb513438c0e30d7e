package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.ExpandableHeaderView;
import com.ixverix.android.dunkindonuts.views.UnexpandableWidthRelativeLayout;

/**
 * Binding of the full-screen container layout: the fragment container, the expandable header and
 * the width-limited whole container. {@link WholeContainerBinding} fills it.
 */
public abstract class FullScreenContainerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final ExpandableHeaderView header;
    @NonNull
    public final UnexpandableWidthRelativeLayout wholeContainer;

    protected FullScreenContainerBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout fragmentContainer, ExpandableHeaderView header, UnexpandableWidthRelativeLayout wholeContainer) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.header = header;
        this.wholeContainer = wholeContainer;
    }
}
